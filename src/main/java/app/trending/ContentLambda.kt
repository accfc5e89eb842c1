package app.trending

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import app.domain.entities.CatalogSpec

/**
 * Lambdas shared by the trending screen: the content transform used for
 * animated content and the key selector applied to the current catalog.
 */
object ContentLambda {

  /**
   * A lambda to produce a content transform for an AnimatedContent target:
   * the new content fades in while the old one fades out.
   */
  val contentTransform: Function1<AnimatedContentTransitionScope<*>, ContentTransform>
    get() = { fadeIn().togetherWith(fadeOut()) }

  /**
   * A lambda to extract the ID from a CatalogSpec; null when there is none.
   */
  val valueSelector: Function1<CatalogSpec?, String?>
    get() = { spec -> spec?.id }
}
