/*
 * Holds an immutable description of a video track: id, selection state, codec, default flag,
 * dimensions, frame rate and name. A second constructor derives the name, and withFrameRate copies
 * a track with an estimated rate swapped in. Equality and hashing cover all nine fields, including
 * the FrameRate object. A Real and an Estimated rate with the same number therefore make tracks
 * unequal.
 */
package player.media;

import guide.HashCodes;
import app.guide.LazyListItems;
import kotlin.jvm.internal.Intrinsics;

public final class VideoTrack implements Track {
  public final Object trackId; // id
  public final boolean selected;
  public final String codec;
  public final String codecDescription;
  public final TrackFlag defaultFlag; // default
  public final int height;
  public final int width;

  public final FrameRate frameRate;

  public final String name;

  public VideoTrack(
      Object trackId,
      boolean selected,
      String codec,
      String codecDescription,
      TrackFlag defaultFlag,
      int height,
      int width,
      FrameRate frameRate,
      String name) {
    // Only default and name are checked. frameRate is not, yet hashCode and the name-deriving
    // constructor both dereference it.
    Intrinsics.checkNotNullParameter(defaultFlag, "default");
    Intrinsics.checkNotNullParameter(name, "name");
    this.trackId = trackId;
    this.selected = selected;
    this.codec = codec;
    this.codecDescription = codecDescription;
    this.defaultFlag = defaultFlag;
    this.height = height;
    this.width = width;
    this.frameRate = frameRate;
    this.name = name;
  }

  // Builds the name as "<width>x<height> @ <frame rate> Hz".
  public VideoTrack(
      Object trackId,
      boolean selected,
      String codec,
      String codecDescription,
      TrackFlag defaultFlag,
      int height,
      int width,
      FrameRate frameRate) {
    // Height comes before width in the parameters, while the name puts width first. For example,
    // height 1080, width 1920 and RealFrameRate(25f) give "1920x1080 @ 25.0 Hz"; UnknownFrameRate
    // gives "@ -1.0 Hz".
    this(
        trackId,
        selected,
        codec,
        codecDescription,
        defaultFlag,
        height,
        width,
        frameRate,
        width + "x" + height + " @ " + frameRate.getValue() + " Hz");
  }

  @Override
  public final String getCodec() {
    return this.codec;
  }

  @Override
  public final String getName() {
    return this.name;
  }

  public final FrameRate getFrameRate() {
    return this.frameRate;
  }

  @Override
  public final boolean equals(Object o1) {
    if (this == o1) {
      return true;
    }
    if (!(o1 instanceof VideoTrack)) {
      return false;
    }
    VideoTrack video = (VideoTrack) o1;
    Object otherTrackId = video.trackId;
    if (!Intrinsics.areEqual(this.trackId, otherTrackId)) {
      return false;
    }
    if (this.selected != video.selected) {
      return false;
    }
    if (!Intrinsics.areEqual(this.codec, video.codec)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.codecDescription, video.codecDescription)) {
      return false;
    }
    if (this.defaultFlag != video.defaultFlag) {
      return false;
    }
    if (this.height != video.height) {
      return false;
    }
    if (this.width != video.width) {
      return false;
    }
    // FrameRate objects compare with their own equals, so the subtype matters as well as the
    // value.
    if (!Intrinsics.areEqual(this.frameRate, video.frameRate)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, video.name)) {
      return false;
    }
    return true;
  }

  @Override
  public final String toString() {
    return LazyListItems.build(
        new StringBuilder()
            .append("Video(id=")
            .append(this.trackId)
            .append(", selected=")
            .append(this.selected)
            .append(", codec=")
            .append(this.codec)
            .append(", codecDescription=")
            .append(this.codecDescription)
            .append(", default=")
            .append(this.defaultFlag)
            .append(", height=")
            .append(this.height)
            .append(", width=")
            .append(this.width)
            .append(", frameRate=")
            .append(this.frameRate)
            .append(", name="),
        this.name,
        ")");
  }

  @Override
  public final int hashCode() {
    // trackId must be non-null because it is dereferenced without a check. Selected adds 1231 or
    // 1237.
    int result = (this.trackId.hashCode() * 31 + (this.selected ? 1231 : 1237)) * 31;
    result = HashCodes.combine(this.codec, result, 31);
    result = HashCodes.combine(this.codecDescription, result, 31);
    // Folds in the flag, height and width with multiplier 31. With running value r and flag hash
    // f, height 1080 and width 1920 give ((((f + r) * 31 + 1080) * 31 + 1920) * 31, wrapping on
    // overflow.
    result = (((this.defaultFlag.hashCode() + result) * 31 + this.height) * 31 + this.width) * 31;
    result = (this.frameRate.hashCode() + result) * 31;
    // name needs no null branch because the main constructor rejects null names.
    return this.name.hashCode() + result;
  }

  /**
   * Returns a new track equal to the input except that its frame rate is the given estimate; the
   * input is untouched. Each copied reference field is null-checked first. This call therefore
   * requires a non-null id, codec and codecDescription, even though the constructor accepts nulls
   * for them.
   */
  public static VideoTrack withFrameRate(VideoTrack track, EstimatedFrameRate estimated) {
    Object id = track.trackId;
    Intrinsics.checkNotNullParameter(id, "id");
    String codec = track.codec;
    Intrinsics.checkNotNullParameter(codec, "codec");
    String codecDescription = track.codecDescription;
    Intrinsics.checkNotNullParameter(codecDescription, "codecDescription");
    TrackFlag defaultFlag = track.defaultFlag;
    Intrinsics.checkNotNullParameter(defaultFlag, "default");
    String name = track.name;
    Intrinsics.checkNotNullParameter(name, "name");

    return new VideoTrack(
        id,
        track.selected,
        codec,
        codecDescription,
        defaultFlag,
        track.height,
        track.width,
        estimated,
        name);
  }
}
