/*
 * Stand-in for Realm: the model type that model classes implement; also an au.
 */
package io.realm;

public interface RealmModel extends au {}
