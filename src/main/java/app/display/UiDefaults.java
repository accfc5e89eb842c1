package app.display;

import composition.ComposeEmpty;
import composition.Style;

/**
 * Holds the Style shared by UI code.
 */
public abstract class UiDefaults {
  public static final Style defaultStyle;

  static {
    AnimatedVisibilityContent content = AnimatedVisibilityContent.INSTANCE;
    // Reading the field makes sure ComposeEmpty is initialized before the style is built.
    Object empty = ComposeEmpty.DEFAULT;
    // Built once when the class is first loaded.
    defaultStyle = new Style(525317031, content, false);
  }
}
