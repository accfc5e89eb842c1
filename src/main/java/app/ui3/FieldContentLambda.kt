/*
 * Stores every argument of one TextFieldImpl call so the call can be repeated with whatever
 * composer invoke receives.
 */
package app.ui3

// Restarts TextFieldImpl with the captured arguments when its scope is recomposed
class FieldContentLambda(val selected: Boolean, val onClick: () -> kotlin.Unit, val modifier: e0.q_2, val enabled: Boolean, val onLongClick: () -> kotlin.Unit, val elevation: Float, val shape: ContentShape, val syncRepository: SyncRepository, val itemModel: ItemModel, val textStyleSet: TextStyleSet, val episodeItem: EpisodeItem, val interactionSource: y.l_2, val content: kotlin.jvm.functions.Function3<*, *, *, *>, val changed: Int, val changed1: Int, val defaults: Int) : kotlin.jvm.internal.Lambda<kotlin.Unit>(2), kotlin.jvm.functions.Function2<S.o_2, Int, kotlin.Unit> {
  /**
   * changedFlags is ignored. The stored changed gets its lowest bit set before S.w_2.q, so a
   * changed of 4 is passed as q(5). changed1 goes through q unchanged, and defaults is passed as
   * is.
   */
  override fun invoke(composer: S.o_2, changedFlags: Int) {
    TextFieldImpl(selected, onClick, modifier, enabled, onLongClick, elevation, shape, syncRepository, itemModel, textStyleSet, episodeItem, interactionSource, content, composer, S.w_2.q(changed or 1), S.w_2.q(changed1), defaults)
  }
}
