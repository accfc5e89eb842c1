// Stand-in for TV Material 3's Text file class (not served) under the name the first commit's lowered code calls
// (app.ui3.TextComponent): ProvideTextStyle, as it is lowered, over the stand-in's text style local.
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.tv.material3.MaterialThemeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComponent {
    private TextComponent() {
    }

    /** ProvideTextStyle(style, content): the content under the current text style merged with [style]. */
    public static void provideTextStyle(TextStyle style, Function2<? super Composer, ? super Integer, Unit> content,
                                        Composer composer, int changed) {
        ProvidableCompositionLocal<TextStyle> local = MaterialThemeKt.getLocalTextStyle();
        TextStyle merged = composer.consume(local).merge(style);
        CompositionLocalKt.CompositionLocalProvider(local.provides(merged), content, composer, 0);
    }
}
