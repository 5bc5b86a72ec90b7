/*
 * Stand-in for Realm (its engine is native and not served here): the model type, short name.
 */
package io.realm;

public interface au {}
