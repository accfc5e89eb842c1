package app.domain.entities;

/**
 * syncItem handles one Watchable and also receives the caller's continuation. resolve handles one
 * Playable.
 */
public interface DataSource {
    Object syncItem(Watchable item, c9.e_2 continuation);

    Object resolve(Playable playable);
}
