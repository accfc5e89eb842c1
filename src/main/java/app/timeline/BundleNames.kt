package app.timeline

import android.os.Bundle
import app.domain.entities.Group
import app.domain.entities.TypedItem
import app.domain.entities.TypedItemCompanion

/** A channel group as a saved bundle (FlowUtils.groupToBundle), as Home's saver imports it. */
fun groupToBundle(group: TypedItem): Bundle = FlowUtils.groupToBundle(group)

/** A channel group from a saved bundle (FlowUtils.groupFromBundle), as Home's restorer reads it. */
fun TypedItemCompanion.fromBundle(bundle: Bundle): Group = FlowUtils.groupFromBundle(this, bundle)
