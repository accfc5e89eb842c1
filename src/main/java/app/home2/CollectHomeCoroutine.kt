/*
 * Builds a flow of scroll-position and layout pairs from the guide repository. The flow first
 * emits the current pair, then passes through ScrollPairTransform, distinctValues and
 * flowOnDispatcher on Dispatchers.Default. The result goes to a HomeScrollCollector bound to the
 * home view model.
 */
package app.home2

import app.cards.ui.CardsPredicateLambda
import app.guide.GuideRepository
import app.timeline.collectWith
import app.timeline.distinctValues
import app.timeline.flowOnDispatcher
import app.flows.mapEach
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import observation.observeValues

internal suspend fun CoroutineScope.collectHome(
		source: GuideRepository,
		homeState: HomeViewModel,
) {
	val activations = observeValues(
			CardsPredicateLambda(source, 2)
		)

	// start with the current position before the first observed change
	val triggers = activations.onStart {
		emit(Pair(source.scrollPosition.index(), source.layoutInfo()))
	}

	collectWith(
		flowOnDispatcher(
			distinctValues(
				mapEach(
					ScrollPairTransform(2, null),
					triggers
				)
			),
			Dispatchers.Default
		),
		HomeScrollCollector(homeState, null)
	)
}
