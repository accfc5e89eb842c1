package app.ui.actions;

import app.ui.compose.ComposeDefaults;
import app.ui.compose.ComposeStyle;

/**
 * Builds one ComposeStyle when the class loads, from the TAB_SWITCH_CONTENT screen transition,
 * with its own integer key and false as its last argument.
 */
public abstract class DefaultStyleHolder {
    public static final ComposeStyle defaultStyle;

    static {
        ScreenTransitionContent tabSwitch = ScreenTransitionContent.Companion.getTAB_SWITCH_CONTENT();
        Object defaults = ComposeDefaults.DEFAULT;
        defaultStyle = new ComposeStyle(-699445700, tabSwitch, false);
    }
}
