/*
 * Declares an empty abstract base class with no members or behaviour.
 */
package app.realm.migration

abstract class ContextProperties
