// The Compose runtime's Composer under the names the lowered code of the guide takes it by (app.content.Composer,
// Composer2, ComposerImpl): ComposerImpl wraps the real composer, and the bridges that call lowered code from
// Compose hand it one (ComposerImpl.wrap) and take the real one back (real()).
package app.content;

public interface Composer {
    /** The composer this one stands for. */
    androidx.compose.runtime.Composer real();
}
