/*
 * Empty holder that ContentType.Companion points to; it declares no members or state.
 */
package tls.engine;

public final class ContentTypeCompanion {
}
