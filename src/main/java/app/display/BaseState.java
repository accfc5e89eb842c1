/*
 * Empty abstract base type with no members or behavior of its own.
 */
package app.display;

public abstract class BaseState {}
