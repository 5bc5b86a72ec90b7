/*
 * Stand-in for Realm: a row of a table.
 */
package io.realm.internal;

public class Row {}
