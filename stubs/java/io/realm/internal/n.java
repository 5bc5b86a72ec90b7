/*
 * Stand-in for Realm: a row of a table, short name.
 */
package io.realm.internal;

public class n {}
