/*
 * Stand-in for Realm: the native realm that column info is read from; nothing is native here.
 */
package io.realm.internal;

public final class SharedRealm {}
