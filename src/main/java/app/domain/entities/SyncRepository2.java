package app.domain.entities;

/**
 * A change to a user group: add, remove or replace channels, rename, create or delete it.
 */
public interface SyncRepository2 {
}
