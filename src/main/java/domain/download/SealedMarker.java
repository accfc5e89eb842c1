package domain.download;

/**
 * Has no members, so implementing it adds no methods.
 */
public interface SealedMarker {
}
