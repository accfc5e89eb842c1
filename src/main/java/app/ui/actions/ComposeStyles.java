/*
 * Holds three ComposeStyle constants built once when the class loads. The header and footer styles
 * come from PlayerViewModel constants and the chip style from the AUTH_CONTENT screen transition.
 * Each has its own integer key and passes false as its last argument.
 */
package app.ui.actions;

import app.ui.compose.ComposeDefaults;
import app.ui.compose.ComposeStyle;

public abstract class ComposeStyles {
    public static final ComposeStyle headerStyle;
    public static final ComposeStyle footerStyle;
    public static final ComposeStyle chipStyle;

    static {
        PlayerViewModel headerContent = PlayerViewModel.HEADER_CONTENT;
        Object defaults = ComposeDefaults.DEFAULT;
        headerStyle = new ComposeStyle(-332169055, headerContent, false);
        PlayerViewModel footerContent = PlayerViewModel.FOOTER_CONTENT;
        footerStyle = new ComposeStyle(-823929014, footerContent, false);
        ScreenTransitionContent authContent = ScreenTransitionContent.Companion.getAUTH_CONTENT();
        chipStyle = new ComposeStyle(-678976333, authContent, false);
    }
}
