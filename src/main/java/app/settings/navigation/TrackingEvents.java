/*
 * Routes the back action of a NavHostController to an AppNavigator above it when needed. Both are
 * stored at construction, and each navigateBack call checks the inner back stack at that moment
 * before choosing which one navigates up.
 */
package app.settings.navigation;

import app.navigation.AppNavigator;

public final class TrackingEvents implements OnDoneListener {

	public final AppNavigator parentController;
	public final androidx.navigation.NavHostController navigator;

	public TrackingEvents(AppNavigator parentController, androidx.navigation.NavHostController navigator) {
		g9.b_2.A(parentController, "parentController");
		g9.b_2.A(navigator, "navigator");
		this.parentController = parentController;
		this.navigator = navigator;
	}

	@Override
	public void navigateBack() {
		androidx.navigation.NavController navHostController = navigator;
		// without a previous entry the parent controller handles the back step
		if (navHostController.getPreviousBackStackEntry() == null) {
			parentController.navigateUp();
		} else {
			// A previous entry exists, so the inner host pops.
			navHostController.navigateUp();
		}
	}

}
