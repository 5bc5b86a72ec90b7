/*
 * Stand-in for Realm: a row of a table; also an n.
 */
package io.realm.internal;

public class Row extends n {}
