/*
 * Holds one shared spacing value, 20, for the home header.
 */
package app.home2;

import app.ui.lambda.g_2;
import app.ui.lambda.l_2;

public abstract class HomeHeaderDimens {
    public static final g_2 spacing = l_2.g(20);
}
