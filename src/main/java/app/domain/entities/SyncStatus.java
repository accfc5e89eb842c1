/*
 * Common type of LinkedToAccount and NotSynced; Companion points at
 * CloudSyncDataSerializer.instance.
 */
package app.domain.entities;

@Oa.i_2
public interface SyncStatus {
    CloudSyncDataSerializer Companion = CloudSyncDataSerializer.instance;
}
