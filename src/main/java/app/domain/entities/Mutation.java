package app.domain.entities;

/**
 * A change that records a playback state.
 */
public interface Mutation {
}
