/*
 * Switch lookup table that gives each PlaybackState its case number: Playing 1, Buffering 2,
 * Paused 3, Stopped 4 and EndOfFile 5, with any other constant left at 0.
 */
package app.display;

import player.media.PlaybackState;

public abstract class PlaybackStateMap {
  public static final int[] $SwitchMap$player$media$PlaybackState;

  static {
    int[] iArr = new int[PlaybackState.values().length];
    // Each assignment is guarded, so a constant missing at runtime only leaves its slot at 0 and
    // does not fail class initialization.
    try {
      iArr[PlaybackState.Playing.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      iArr[PlaybackState.Buffering.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      iArr[PlaybackState.Paused.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      iArr[PlaybackState.Stopped.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      iArr[PlaybackState.EndOfFile.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$player$media$PlaybackState = iArr;
  }
}
