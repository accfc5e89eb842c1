/*
 * A frame rate as one float; the unknown variant reports -1.
 */
package player.media;

public interface FrameRate {
    float getValue();
}
