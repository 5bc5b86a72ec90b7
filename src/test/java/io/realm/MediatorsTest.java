/*
 * Checks that the two Realm module mediators route each per-model call to that model's proxy
 * class, using a test Realm whose tables compare as lists. routesEachModel loads a mediator by
 * name and walks each model class through table naming, schema info, validation, proxy creation,
 * copy and insert. It ends with the errors expected for classes outside the module.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.weldedex.cymera.data.BasicInfo.BannerInfo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

import org.junit.Test;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediatorsTest {
    /**
     * A model no module lists, used to provoke the unknown-class errors.
     */
    static class Outside implements RealmModel {}

    private static BannerInfo banner(int id) {
        BannerInfo banner = new BannerInfo();
        banner.id = id;
        banner.imageUrl = "http://127.0.0.1/" + id;
        return banner;
    }

    /** Runs every model class of the module through each routed call and checks its own proxy. */
    private static void routesEachModel(String name, int models) throws Exception {
        Realm realm = new Realm(name);
        RealmProxyMediator mediator = (RealmProxyMediator) Class.forName("io.realm." + name).getDeclaredConstructor().newInstance();
        assertEquals(models, mediator.getModelClasses().size());
        for (Class<? extends RealmModel> model : mediator.getModelClasses()) {
            String table = "class_" + model.getSimpleName();
            assertEquals(table, mediator.getTableName(model));
            assertEquals(table, mediator.getExpectedObjectSchemaInfoMap().get(model).className);
            assertEquals(table, mediator.validateTable(model, new SharedRealm(), false).tableName);
            RealmModel created = mediator.newInstance(model, realm, new Row(), new ColumnInfo(table), false, Collections.emptyList());
            assertTrue(created instanceof RealmObjectProxy);
            // Each proxy directly subclasses its model.
            assertSame(model, created.getClass().getSuperclass());

            RealmModel object = model.getDeclaredConstructor().newInstance();
            Map<RealmModel, RealmObjectProxy> cache = new HashMap<>();
            RealmModel copy = mediator.copyOrUpdate(realm, object, false, cache);
            assertSame(created.getClass(), copy.getClass());
            // The second call reuses the same cache and must return the very same copy even with
            // update true.
            assertSame(copy, mediator.copyOrUpdate(realm, object, true, cache));
            // a managed proxy resolves to its model class
            mediator.insertAll(realm, List.of(copy, object, model.getDeclaredConstructor().newInstance()));
            mediator.insert(realm, copy, new HashMap<>());
            // Rows keep insertion order, and insert appends copy again as the fourth row.
            assertEquals(List.of(copy, object, realm.table(table).get(2), copy), realm.table(table));
        }
        // BannerInfo is routed by both mediators, and its fields carry over to the proxy.
        BannerInfo copy = mediator.copyOrUpdate(realm, banner(7), false, new HashMap<>());
        assertEquals(7, copy.id);
        assertEquals("http://127.0.0.1/7", copy.imageUrl);

        assertThrows(IllegalArgumentException.class, () -> mediator.getTableName(Outside.class));
        // A proxy class is not itself a registered model, so it is rejected like an unrelated
        // class.
        assertThrows(IllegalArgumentException.class, () -> mediator.getTableName(BannerInfoRealmProxy.class));
        assertThrows(IllegalArgumentException.class, () -> mediator.insert(realm, new Outside(), new HashMap<>()));
        assertThrows(NullPointerException.class, () -> mediator.getTableName(null));
        mediator.insertAll(realm, Collections.emptyList());
        // The empty insertAll added nothing, leaving the four rows from the loop.
        assertEquals(4, realm.table("class_BannerInfo").size());
    }

    @Test
    public void defaultModuleRoutesEachModelToItsOwnProxy() throws Exception {
        routesEachModel("DefaultRealmModuleMediator", 18);
    }

    @Test
    public void basicInfoModuleRoutesEachModelToItsOwnProxy() throws Exception {
        routesEachModel("BasicInfoModuleMediator", 7);
    }
}
