/*
 * Holds four required fields, three nullable strings and a links map, with kotlinx.serialization
 * support through VodSerializer, which Companion returns. VodSerializer decodes into locals,
 * builds a seen-fields mask and calls the constructor, which rejects any mask that lacks one of
 * the four low bits.
 */
package app.onestream.entities;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Map;

@Serializable
public final class Vod {

	public static final VodCompanion Companion = new VodCompanion();
	public static final KSerializer[] typeSerializers;

	public final String streamId;

	public final String name;

	public final String added;

	public final Map links;

	static {
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		// Only slot 3, for links, holds a serializer, built from two StringSerializer instances;
		// VodSerializer reads it at index 3 in childSerializers, deserialize and serialize.
		typeSerializers = new KSerializer[]{null, null, null, new Ra.H_2(stringSerializer, stringSerializer, 1)};
	}

	/**
	 * Mask 15 = 0b1111, one bit per element. A payload lacking links gives 7, and 7 & 15 = 7,
	 * which is not 15, so the g9.b_2.d1 path runs.
	 */
	public Vod(int seenFields, String streamId, String name, String added, Map links) {
		// all 4 elements are required
		if (15 != (seenFields & 15)) {
			g9.b_2.d1(seenFields, 15, VodSerializer.descriptor);
			throw null;
		} else {
			this.streamId = streamId;
			this.name = name;
			this.added = added;
			this.links = links;
		}
	}

	@Override
	public final String toString() {
		return "Vod(stream_id=" + this.streamId + ", name=" + this.name + ", added=" + this.added + ", links=" + this.links + ")";
	}

	@Override
	public final int hashCode() {
		int result = this.streamId == null ? 0 : this.streamId.hashCode();
		result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
		result = result * 31 + (this.added == null ? 0 : this.added.hashCode());
		// links is hashed without a null check, unlike the three strings.
		return result * 31 + this.links.hashCode();
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof Vod)) {
			return false;
		} else {
			Vod that = (Vod) other;
			if (!g9.b_2.m(this.streamId, that.streamId)) {
				return false;
			} else if (!g9.b_2.m(this.name, that.name)) {
				return false;
			} else if (!g9.b_2.m(this.added, that.added)) {
				return false;
			} else {
				return g9.b_2.m(this.links, that.links);
			}
		}
	}
}
