/*
 * Stand-in for Realm: marks a managed proxy object.
 */
package io.realm.internal;

public interface RealmObjectProxy {}
