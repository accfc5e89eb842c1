/*
 * Holds an immutable description of one audio track: id, selection state, codec, codec
 * description, default flag, channel count, name and language. Equality covers every field, and
 * hashCode folds the same fields with multiplier 31, so equal tracks hash alike. Only the default
 * flag is null-checked on construction. toString passes the labelled field list, the language and
 * a closing parenthesis to LazyListItems.build.
 */
package player.media;

import guide.HashCodes;
import app.guide.LazyListItems;
import kotlin.jvm.internal.Intrinsics;

public final class AudioTrack implements LanguageTrack {
  public final Object trackId;
  public final boolean selected;
  public final String codec;
  public final String codecDescription;
  public final TrackFlag defaultFlag;
  public final int channelCount;
  public final String name;
  public final String language;

  public AudioTrack(
      Object trackId,
      boolean selected,
      String codec,
      String codecDescription,
      TrackFlag defaultFlag,
      int channelCount,
      String name,
      String language) {

    // defaultFlag must be non-null because hashCode calls its hashCode. The Kotlin check fails
    // fast with an exception naming the parameter "default".
    Intrinsics.checkNotNullParameter(defaultFlag, "default");
    this.trackId = trackId;
    this.selected = selected;
    this.codec = codec;
    this.codecDescription = codecDescription;
    this.defaultFlag = defaultFlag;
    this.channelCount = channelCount;
    this.name = name;
    this.language = language;
  }

  @Override
  public final String getCodec() {
    return this.codec;
  }

  @Override
  public final String getName() {
    return this.name;
  }

  @Override
  public final boolean equals(Object o1) {
    if (this == o1) {
      return true;
    }
    if (!(o1 instanceof AudioTrack)) {
      return false;
    }
    AudioTrack audio = (AudioTrack) o1;
    Object otherTrackId = audio.trackId;
    // Intrinsics.areEqual is null-safe, so two null ids, codecs, descriptions, names or languages
    // count as equal here.
    if (!Intrinsics.areEqual(this.trackId, otherTrackId)) {
      return false;
    }
    if (this.selected != audio.selected) {
      return false;
    }
    if (!Intrinsics.areEqual(this.codec, audio.codec)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.codecDescription, audio.codecDescription)) {
      return false;
    }
    // Enum flags compare by identity, which is exact for enum constants.
    if (this.defaultFlag != audio.defaultFlag) {
      return false;
    }
    if (this.channelCount != audio.channelCount) {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, audio.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.language, audio.language)) {
      return false;
    }
    return true;
  }

  @Override
  public final String toString() {
    return LazyListItems.build(
        new StringBuilder()
            .append("Audio(id=")
            .append(this.trackId)
            .append(", selected=")
            .append(this.selected)
            .append(", codec=")
            .append(this.codec)
            .append(", codecDescription=")
            .append(this.codecDescription)
            .append(", default=")
            .append(this.defaultFlag)
            .append(", channelCount=")
            .append(this.channelCount)
            .append(", name=")
            .append(this.name)
            .append(", lang="),
        this.language,
        ")");
  }

  @Override
  public final int hashCode() {
    // Starts the chain with multiplier 31. Selected adds 1231 or 1237, the same values
    // Boolean.hashCode uses. trackId must be non-null here because it is dereferenced directly.
    int result = (this.trackId.hashCode() * 31 + (this.selected ? 1231 : 1237)) * 31;
    result = HashCodes.combine(this.codec, result, 31);
    result = HashCodes.combine(this.codecDescription, result, 31);
    // Folds in defaultFlag and then channelCount. With running value r and flag hash f, r becomes
    // ((f + r) * 31 + channelCount) * 31, and int overflow simply wraps.
    result = ((this.defaultFlag.hashCode() + result) * 31 + this.channelCount) * 31;
    result = HashCodes.combine(this.name, result, 31);
    String lang = this.language;
    // A null language adds 0 instead of throwing.
    return result + (lang == null ? 0 : lang.hashCode());
  }

  @Override
  public final String getLanguage() {
    return this.language;
  }
}
