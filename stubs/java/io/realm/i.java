/*
 * Stand-in for Realm: the realm base, short name, with the context that newInstance fills.
 */
package io.realm;

import io.realm.internal.c_2;
import io.realm.internal.n;

import java.util.List;

public abstract class i {
    static final ThreadLocal<BaseRealm.RealmObjectContext> fkB = ThreadLocal.withInitial(BaseRealm.RealmObjectContext::new);

    /** What a proxy built by newInstance belongs to. */
    static class b {
        i realm;
        n row;
        c_2 columnInfo;
        boolean acceptDefaultValue;
        List<String> excludeFields;

        final void a(i realm, n row, c_2 columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        final void clear() {
            a(null, null, null, false, null);
        }
    }
}
