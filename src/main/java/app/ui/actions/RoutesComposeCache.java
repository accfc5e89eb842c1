/*
 * Builds one static option at class load from the routes tab content, a fixed integer key and
 * false.
 */
package app.ui.actions;

public abstract class RoutesComposeCache {

    public static final a0.p_2 option;

    static {
        ScreenTransitionContent routes = ScreenTransitionContent.Companion.getTAB_ROUTES_CONTENT();
        Object composeMarker = a0.q_2.a;
        option = new a0.p_2(197574928, routes, false);
    }
}
