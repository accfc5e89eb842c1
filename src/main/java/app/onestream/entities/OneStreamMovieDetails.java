/*
 * Pairs a MovieInfo with a Vod as one serializable movie-details record, built through a
 * seen-fields mask like the other entities here.
 */
package app.onestream.entities;

import kotlinx.serialization.Serializable;

@Serializable
public final class OneStreamMovieDetails {

	public static final OneStreamMovieDetailsCompanion Companion = new OneStreamMovieDetailsCompanion();

	public final MovieInfo info;

	public final Vod vod;

	/**
	 * Mask 3 covers bit 0 (info) and bit 1 (vod). A mask of 1 gives 1 & 3 = 1, so the g9.b_2.d1
	 * path runs and the throw null follows.
	 */
	public OneStreamMovieDetails(int seenFields, MovieInfo info, Vod vod) {
		// both elements are required
		if (3 != (seenFields & 3)) {
			g9.b_2.d1(seenFields, 3, OneStreamMovieDetailsSerializer.descriptor);
			throw null;
		} else {
			this.info = info;
			this.vod = vod;
		}
	}

	@Override
	public final String toString() {
		return "OneStreamMovieDetails(info=" + this.info + ", vod=" + this.vod + ")";
	}

	@Override
	public final int hashCode() {
		// A null part hashes to 0, so with info and vod both null the result is 0 * 31 + 0 = 0.
		int vodHash = 0;
		int infoHash = this.info == null ? 0 : this.info.hashCode();
		if (this.vod != null) {
			vodHash = this.vod.hashCode();
		}

		return infoHash * 31 + vodHash;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof OneStreamMovieDetails)) {
			return false;
		} else {
			OneStreamMovieDetails that = (OneStreamMovieDetails) other;
			if (!g9.b_2.m(this.info, that.info)) {
				return false;
			} else {
				return g9.b_2.m(this.vod, that.vod);
			}
		}
	}
}
