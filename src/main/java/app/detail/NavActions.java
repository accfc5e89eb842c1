/*
 * Thin wrapper that forwards navigation requests to an AppNavigator and passes null as the second
 * argument of each navigate call.
 */
package app.detail;

import app.navigation.AppNavigator;
import app.navigation.Destination;
import kotlin.jvm.internal.Intrinsics;

public final class NavActions {
    public final AppNavigator navController;

    public NavActions(AppNavigator nav) {
        // A null navigator is rejected at construction.
        Intrinsics.checkNotNullParameter(nav, "nav");
        this.navController = nav;
    }

    public final void navigate(Destination destination) {
        this.navController.navigate(destination, null);
    }
}
