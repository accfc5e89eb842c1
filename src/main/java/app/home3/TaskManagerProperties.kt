/*
 * Declares an empty abstract base type with no members or state.
 */
package app.home3

abstract class TaskManagerProperties
