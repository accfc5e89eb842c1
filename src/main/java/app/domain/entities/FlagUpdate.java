package app.domain.entities;

/**
 * A change to a channel's flags: favorite, watched state or playback reset.
 */
public interface FlagUpdate {
}
