package app.ui5;

/** Compose's AnimationSpec of a float, as app/sync3's SpringPhysics gives its scroll animation. */
public interface AnimationSpec extends androidx.compose.animation.core.AnimationSpec<Float> {
}
