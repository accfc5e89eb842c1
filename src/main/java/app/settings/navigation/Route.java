/*
 * Common supertype of this package's routes, whose Companion holds RouteCompanion.INSTANCE.
 */
package app.settings.navigation;

@Oa.i_2
public interface Route {

	RouteCompanion Companion = RouteCompanion.INSTANCE;

}
