/*
 * Common type of download sources; Episode and Movie implement it here.
 */
package domain.download;

@Oa.i_2
public interface Origin {
    OriginCompanion Companion = OriginCompanion.INSTANCE;
}
