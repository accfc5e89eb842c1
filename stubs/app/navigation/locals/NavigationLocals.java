// The app's navigator local (app.locals.LocalAppNavigator) under the name the lowered guide card reads it by
// (app.navigation.locals.NavigationLocals.navigator).
package app.navigation.locals;

import androidx.compose.runtime.CompositionLocal;

public final class NavigationLocals {
    public static final CompositionLocal<?> navigator = app.locals.LocalAppNavigatorKt.getLocalAppNavigator();

    private NavigationLocals() {
    }
}
