package A

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.tv.material3.Text
import app.home2.HomeHeaderState
import app.home2.HomeViewModel
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/*
 * An app lambda under its minified name (A.i_2), of which only kind 2 is used: HomeContent's logo, its
 * SubcomposeAsyncImage's error content. When the logo fails, the selected header's title is shown as text.
 */

private val logoFallback: @Composable (String) -> Unit = { title -> Text(title) }

class i_2(private val viewModel: HomeViewModel, private val kind: Int) :
    Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Error, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: SubcomposeAsyncImageScope, error: AsyncImagePainter.State.Error, composer: Composer, changed: Int) {
        check(kind == 2) { "A.i_2 kind $kind: no file holds it" }
        val title = (viewModel.selectedGroup.value as? HomeHeaderState)?.title ?: ""
        unchecked<(String, Composer, Int) -> Unit>(logoFallback)(title, composer, 0)
    }
}

@Suppress("UNCHECKED_CAST") private fun <T> unchecked(lambda: Any): T = lambda as T
