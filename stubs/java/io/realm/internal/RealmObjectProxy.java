/*
 * Stand-in for Realm: marks a managed proxy object; also an l.
 */
package io.realm.internal;

public interface RealmObjectProxy extends l {}
