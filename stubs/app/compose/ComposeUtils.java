// Stand-in names: navigation-compose's NavHost as app/flow2's restart lambdas call it (app.compose.ComposeUtils), the
// lowered call with the composer and the changed and default flags handed on to the real one; and the app's Entry
// (app/compose's ComposeContentLambda, kind 0) and Container (ApiRequestLambda, kind 0), composables whose bodies are
// not in the first commit, which throw.
package app.compose;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import app.content.Composer;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** NavHost(navController, startDestination, modifier, contentAlignment, route, the four transitions, sizeTransform, builder) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void navHost(NavHostController navController, String startDestination, Modifier modifier, Alignment contentAlignment,
            String route, Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition,
            Function1 popExitTransition, Function1 sizeTransform, Function1 builder, Composer composer, int changed,
            int changed1, int defaults) {
        NavHostKt.NavHost(navController, startDestination, modifier, contentAlignment, route, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, sizeTransform, builder, composer.real(), changed, changed1, defaults);
    }

    /** NavHost(navController, startDestination, modifier, contentAlignment, route, typeMap, ...): the type-safe routes' host. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void typedNavHost(NavHostController navController, Object startDestination, Modifier modifier, Alignment contentAlignment,
            KClass route, Map typeMap, Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition,
            Function1 popExitTransition, Function1 sizeTransform, Function1 builder, Composer composer, int changed,
            int changed1, int defaults) {
        NavHostKt.NavHost(navController, startDestination, modifier, contentAlignment, route, typeMap, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, sizeTransform, builder, composer.real(), changed, changed1, defaults);
    }

    /** An entry: its value, click, modifier, content state and change callback. Its body is not in the first commit. */
    @SuppressWarnings("rawtypes")
    public static void Entry(model.EntryValue value, kotlin.jvm.functions.Function0 onClick, Modifier modifier,
            ContentState state, Function1 onChange, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("ComposeUtils.Entry: its body is not in the first commit");
    }

    /** A container over a content state, its content a composable lambda. Its body is not in the first commit. */
    public static void Container(ContentState state, Modifier modifier, Object content, Composer composer, int changed,
            int defaults) {
        throw new UnsupportedOperationException("ComposeUtils.Container: its body is not in the first commit");
    }
}
