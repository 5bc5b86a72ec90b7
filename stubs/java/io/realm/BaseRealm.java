/*
 * Stand-in for Realm: the realm base; also an i.
 */
package io.realm;

public abstract class BaseRealm extends i {
    public static final class RealmObjectContext extends i.b {}
}
