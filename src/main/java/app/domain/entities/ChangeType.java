package app.domain.entities;

/**
 * A change to a movie or a series: details, favorite, playback or watched state.
 */
public interface ChangeType {
}
