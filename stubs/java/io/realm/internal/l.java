/*
 * Stand-in for Realm: marks a managed proxy object, short name.
 */
package io.realm.internal;

public interface l {}
