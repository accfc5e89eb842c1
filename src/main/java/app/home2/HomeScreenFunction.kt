/*
 * Packs four callbacks into one Function1 chosen by kind, with one shared instance of each in the
 * companion: a content draw that masks the content with two gradients, a cache-draw hook that
 * installs that draw, a card-to-key mapper, and a restorer that rebuilds a HomeViewModel from the
 * Bundle keys written by HomeStateFunction's saver.
 */
package app.home2

import android.os.Bundle
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.domain.entities.TypedItem
import app.flow3.ViewState
import app.timeline.fromBundle
import app.vod.ui.CardItem
import kotlin.jvm.functions.Function1

class HomeScreenFunction(	val kind: Int
) : Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any? {
		when (kind) {
			0 -> {p1 as ContentDrawScope
			p1.drawContent()
			// fade the lower half and the left side of the content out
			p1.drawRect(brush = Brush.verticalGradient(fadeColors, p1.size.height / 2f, p1.size.height), topLeft = Offset(0f, p1.size.height / 2f), blendMode = BlendMode.DstIn)
				// This second DstIn mask covers only the left 60% of the width and uses the colour
				// order reversed from the vertical mask.
				p1.drawRect(brush = Brush.horizontalGradient(fadeColors.reversed(), 0f, p1.size.width * .6f), topLeft = Offset(0f, 0f), blendMode = BlendMode.DstIn)
			return Unit}
			1 -> {p1 as CacheDrawScope
				@Suppress("UNCHECKED_CAST")
				return p1.onDrawWithContent(contentDrawer as ContentDrawScope.() -> Unit)}
			2 -> {p1 as CardItem?
				return p1?.let(ViewState::cardKey) }
			else -> {p1 as Bundle
			return HomeViewModel(p1.getBoolean("can_split"), p1.getInt("span_count")).apply {
				// The non-null assertion makes a bundle without selected_group throw.
				val groupBundle = p1.getBundle("selected_group")!!
				// A missing or unrecognised class_name reaches error() and throws an
				// IllegalStateException.
				selectedGroupState.value = groupBundle.getString("class_name").let {
					when (it) {
						HomeDestination::class.qualifiedName -> HomeDestination.instance

						GroupDestination::class.qualifiedName -> GroupDestination(TypedItem.Companion.fromBundle(groupBundle.getBundle("group")!!))

						else -> error("Cannot construct HomeGroup with clazz [$it]")
					}
				}
				// The saver writes 0 for the row index unless the group was HomeDestination, and 0
				// for the grid index when it was, so the unused one restores as 0.
				selectedRowIndex.intValue = p1.getInt("selected_row_index")
				selectedGridIndex.intValue = p1.getInt("selected_grid_index")}
				}
		}
	}

	companion object {
		val contentDrawer = HomeScreenFunction(0)
		val cacheDrawer = HomeScreenFunction(1)
		val groupMapper = HomeScreenFunction(2)
		val bundleRestorer= HomeScreenFunction(3)
	}
}
