package sections

import androidx.compose.runtime.Composer
import models.SectionTab

/**
 * A titled section's content for a tab, as app/ui/screens' SwitchLambda (its last kind) composes it, the composer and
 * its bits passed by hand; written from it. Its body is not in the first commit, so it throws.
 */
fun SectionContent(title: String, tab: SectionTab, composer: Composer, changed: Int): Unit =
    throw UnsupportedOperationException("SectionContent: its body is not in the first commit")
