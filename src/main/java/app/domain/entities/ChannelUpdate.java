/*
 * Member-less subtype of ChangeType; ProviderUpdate, ResetPlayback and SetBadMetaData implement
 * it.
 */
package app.domain.entities;

public interface ChannelUpdate extends ChangeType {
}
