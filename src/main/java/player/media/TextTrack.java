/*
 * Holds an immutable description of one text track: id, selection state, codec, codec description,
 * default and forced flags, name and language. Equality compares every field, and hashCode folds
 * the same fields with multiplier 31, so equal tracks hash alike. Only the two flags are
 * null-checked on construction. toString passes the labelled field list, the language and a
 * closing parenthesis to LazyListItems.build.
 */
package player.media;

import guide.HashCodes;
import app.guide.LazyListItems;
import kotlin.jvm.internal.Intrinsics;

public final class TextTrack implements LanguageTrack {
  public final Object trackId;
  public final boolean selected;
  public final String codec;
  public final String codecDescription;
  public final TrackFlag defaultFlag;
  public final TrackFlag forcedFlag;
  public final String name;
  public final String language;

  public TextTrack(
      Object trackId,
      boolean selected,
      String codec,
      String codecDescription,
      TrackFlag defaultFlag,
      TrackFlag forcedFlag,
      String name,
      String language) {

    // Both flags must be non-null because hashCode calls their hashCode. Each check fails fast
    // with an exception naming "default" or "forced".
    Intrinsics.checkNotNullParameter(defaultFlag, "default");
    Intrinsics.checkNotNullParameter(forcedFlag, "forced");
    this.trackId = trackId;
    this.selected = selected;
    this.codec = codec;
    this.codecDescription = codecDescription;
    this.defaultFlag = defaultFlag;
    this.forcedFlag = forcedFlag;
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
    if (!(o1 instanceof TextTrack)) {
      return false;
    }
    TextTrack text = (TextTrack) o1;
    Object otherTrackId = text.trackId;
    // Intrinsics.areEqual is null-safe, so two null ids, codecs, descriptions, names or languages
    // count as equal.
    if (!Intrinsics.areEqual(this.trackId, otherTrackId)) {
      return false;
    }
    if (this.selected != text.selected) {
      return false;
    }
    if (!Intrinsics.areEqual(this.codec, text.codec)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.codecDescription, text.codecDescription)) {
      return false;
    }
    // Enum flags compare by identity; a track that differs only in default or forced is a
    // different value.
    if (this.defaultFlag != text.defaultFlag) {
      return false;
    }
    if (this.forcedFlag != text.forcedFlag) {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, text.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.language, text.language)) {
      return false;
    }
    return true;
  }

  @Override
  public final String toString() {
    return LazyListItems.build(
        new StringBuilder()
            .append("Text(id=")
            .append(this.trackId)
            .append(", selected=")
            .append(this.selected)
            .append(", codec=")
            .append(this.codec)
            .append(", codecDescription=")
            .append(this.codecDescription)
            .append(", default=")
            .append(this.defaultFlag)
            .append(", forced=")
            .append(this.forcedFlag)
            .append(", name=")
            .append(this.name)
            .append(", lang="),
        this.language,
        ")");
  }

  @Override
  public final int hashCode() {
    // Starts the chain with multiplier 31. Selected adds 1231 or 1237, as Boolean.hashCode does.
    // trackId must be non-null because it is dereferenced without a check.
    int result = (this.trackId.hashCode() * 31 + (this.selected ? 1231 : 1237)) * 31;
    result = HashCodes.combine(this.codec, result, 31);
    result = HashCodes.combine(this.codecDescription, result, 31);
    // Each flag is added and then multiplied by 31 in turn. With running value r, default hash d
    // and forced hash f, the result is ((d + r) * 31 + f) * 31, and overflow wraps.
    result = (this.defaultFlag.hashCode() + result) * 31;
    result = (this.forcedFlag.hashCode() + result) * 31;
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
