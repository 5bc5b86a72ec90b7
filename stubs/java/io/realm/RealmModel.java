/*
 * Stand-in for Realm: the model type that model classes implement.
 */
package io.realm;

public interface RealmModel {}
