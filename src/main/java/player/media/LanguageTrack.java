/*
 * A Track that also reports a language string; audio and text tracks implement it.
 */
package player.media;

public interface LanguageTrack extends Track {
    String getLanguage();
}
