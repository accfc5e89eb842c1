/*
 * Builds routeLocal once, at class load, around UnreachableAction.Companion.getInstance().
 */
package app.settings.navigation;

import S.A1_2;

public abstract class RouteLocals {
	public static final A1_2 routeLocal;
	
	static {
		UnreachableAction defaultValue = UnreachableAction.Companion.getInstance();
		routeLocal = new A1_2(defaultValue);
	}
	
}
