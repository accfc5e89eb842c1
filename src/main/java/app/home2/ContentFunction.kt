/*
 * Acts as a Compose lambda that chooses by kind: 0 renders HomeContent, any other kind renders
 * HomeGroupsContent. Both get the stored scope and view model, with the saved flags OR 1 passed
 * through updateChangedFlags.
 */
package app.home2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.timeline.HomeGroupsContent
import app.ui.lambda.SurfaceScope
import kotlin.jvm.functions.Function2

class ContentFunction(
val modifierHolder: SurfaceScope,
val group: HomeViewModel,
val flags: Int,
val kind: Int,
) : Function2<Composer, Int, Unit> {
	override fun invoke(p1: Composer, p2: Int) {
		when (kind) {
			0 -> HomeContent(modifierHolder, group, p1, updateChangedFlags(flags or 1))
			else -> HomeGroupsContent(modifierHolder, group, p1, updateChangedFlags(flags or 1))
		}
	}
}
