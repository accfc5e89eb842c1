/*
 * Outgoing content subtype that adds no body accessor of its own.
 */
package app.http.content;

public abstract class EmptyContent extends OutgoingContent {}
