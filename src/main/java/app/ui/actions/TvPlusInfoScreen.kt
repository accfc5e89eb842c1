/*
 * Renders a screen with a two-tone heading and three title and description rows in a column 45
 * percent wide, beside an action panel. Repositories come from the DI container and products load
 * through produceState. The actions are rebuilt by derivedStateOf whenever a state read inside
 * tvPlusActionsLambda changes. errorState is shared by product loading, purchase, the actions and
 * the panel.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.billing.BillingRepository
import app.billing.UserRepository
import app.injection.appDI
import app.theme.screenPadding
import app.ui.listeners.LocalOnDoneListener
import app.ui.locals.LocalAppNavigator
import com.rtx.nextv.R
import kotlinx.coroutines.CoroutineScope
import org.kodein.di.direct
import org.kodein.di.instance

@Composable
fun renderTvPlusInfo() {
    val listener = LocalOnDoneListener.current
    val navigator = LocalAppNavigator.current
    // Keying on a constant null makes each repository get fetched once when the screen enters
    // composition and reused on recomposition.
    val userRepository: UserRepository = remember(null) { appDI().direct.instance() }
    val billingRepository: BillingRepository = remember(null) { appDI().direct.instance() }
    val errorState = remember { mutableStateOf<Throwable?>(null) }
    val context = LocalContext.current
    val loadingState = remember { mutableStateOf(false) }
    val selectedProduct = remember { mutableStateOf<Any?>(null) }
    // Starts as an empty list; loadProductsLambda runs in a coroutine bound to this composition
    // and receives the ProduceStateScope through which the list can be set. It is cancelled when
    // the screen leaves.
    val products = produceState(emptyList<Any>()) {
        loadProductsLambda(this, billingRepository, errorState)
    }
    // Remembered without keys, so the lambda and the context, navigator and listener it captures
    // stay those of the first composition.
    val purchase: suspend CoroutineScope.() -> Unit = remember {
        { purchaseLambda(context, billingRepository, selectedProduct, navigator, errorState, listener) }
    }
    val actions = remember {
        // Reruns tvPlusActionsLambda only when a State object it reads changes; products,
        // selectedProduct, loadingState and errorState are passed in. The outer remember keeps the
        // derived state object stable.
        derivedStateOf {
            tvPlusActionsLambda(
                context,
                userRepository,
                products,
                selectedProduct,
                purchase,
                loadingState,
                billingRepository,
                navigator,
                errorState
            )
        }
    }
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The strings are resolved once and remembered, so recomposition does not reread
        // resources; three pairs give three rows below.
        val arguments = remember {
            listOf(
                Pair(
                    context.getString(R.string.nextvplusArgTitleOne),
                    context.getString(R.string.nextvPlusArgOne)
                ),
                Pair(
                    context.getString(R.string.nextvplusArgTitleTwo),
                    context.getString(R.string.nextvPlusArgTwo)
                ),
                Pair(
                    context.getString(R.string.nextvplusArgTitleThree),
                    context.getString(R.string.nextvPlusArgThree)
                )
            )
        }
        // fillMaxWidth(0.45f) takes 45 percent of the Box width, so a 1920 px wide Box gives an
        // 864 px column.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.45f)
                .align(e0.b_2.d)
                .padding(screenPadding())
        ) {
            // This spacer and the one after the loop both have weight 1f and split the free height
            // equally, which centres the content vertically.
            Spacer(Modifier.weight(1f))
            val colors = MaterialTheme.colorScheme
            Text(
                text = buildAnnotatedString {
                    // Two spans coloured from different colour-scheme members give the heading two
                    // tones; the 48 dp bottom padding separates it from the rows.
                    withStyle(SpanStyle(color = colors.d())) { append("Nex") }
                    withStyle(SpanStyle(color = colors.i())) { append("Tv+") }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 48.dp),
                fontWeight = FontWeight.E,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.a
            )
            // The 20 dp top padding on each title and 8 dp on each description keep a description
            // closer to its own title than to the previous row.
            for ((title, description) in arguments) {
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .fillMaxWidth(),
                    style = MaterialTheme.typography.m
                )
                Text(
                    text = description,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    style = MaterialTheme.typography.l
                )
            }
            Spacer(Modifier.weight(1f))
        }
        // Drawn after the Column in the Box, so it is on top where they overlap; it receives the
        // derived State itself, not its current value.
        TvPlusActionPanel(actions = actions, errorState = errorState)
    }
}
