/*
 * Holds two static option objects built once at class load, each pairing a fixed integer key with
 * a content object and false.
 */
package app.ui.actions;

public abstract class ComposeCache {

    public static final a0.p_2 firstOption;
    public static final a0.p_2 secondOption;

    static {
        ScreenTransitionContent tabs = ScreenTransitionContent.Companion.getTAB_TABS_CONTENT();
        Object composeMarker = a0.q_2.a;
        firstOption = new a0.p_2(568059299, tabs, false);
        IconButtonContent iconButtonContent = IconButtonContent.ICON_BUTTON_CONTENT;
        secondOption = new a0.p_2(-1175093822, iconButtonContent, false);
    }
}
