package app.settings.navigation;

import app.navigation.AppNavigator;

public final class TrackingEvents implements OnDoneListener {

	public final AppNavigator parentController;
	public final Y2.H_2 navigator;

	/**
	 * Both arguments go through g9.b_2.A before being stored; navigateBack needs both.
	 */
	public TrackingEvents(AppNavigator parentController, Y2.H_2 navigator) {
		g9.b_2.A(parentController, "parentController");
		g9.b_2.A(navigator, "navigator");
		this.parentController = parentController;
		this.navigator = navigator;
	}

	@Override
	public void navigateBack() {
		Y2.u_2 navHostController = navigator;
		// without a previous entry the parent controller handles the back step
		if (navHostController.k() == null) {
			parentController.navigateUp();
		} else {
			navHostController.n();
		}
	}

}
