package app.domain.entities;

/**
 * syncItem handles one Watchable and also receives the caller's continuation. resolve handles one
 * Playable.
 */
public interface DataSource {
    Object syncItem(Watchable item, kotlin.coroutines.Continuation continuation);

    Object resolve(Playable playable);
}
