/*
 * Pairs a NavTarget with its ScreenBuilder. Both must be non-null at construction and cannot
 * change afterwards.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;
import screens.ScreenBuilder;

public final class NavRegistration {

    public final NavTarget navigator;

    public final ScreenBuilder builder;

    public NavRegistration(NavTarget navTarget, ScreenBuilder screenBuilder) {
        Intrinsics.checkNotNullParameter(navTarget, "navigator");
        Intrinsics.checkNotNullParameter(screenBuilder, "builder");
        this.navigator = navTarget;
        this.builder = screenBuilder;
    }
}
