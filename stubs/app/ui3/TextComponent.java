// Stand-in for TV Material 3's Text file class (not served) under the name the first commit's lowered code calls
// (app.ui3.TextComponent): ProvideTextStyle, as it is lowered, over the stand-in's text style local, and Text (the
// stand-in's, through TextCalls). R8 merged two more members into the class, as app/vod/ui's VodCardContent calls them:
// a size in sp, packed, and the app's card image (CardImage: images.NetworkImage).
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.TextStyle;
import androidx.tv.material3.MaterialThemeKt;
import coil.request.ImageRequest;
import images.NetworkImageKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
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

    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
     * lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style), lowered: colours and text units packed,
     * the composer, the changed bits and the defaults mask (bit i: argument i was not given).
     */
    public static void Text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
                            Object composer, int changed, int changed1, int defaults) {
        TextCalls.text(new Object[] {text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style},
                composer, defaults);
    }

    /** The same, as app/ui4's ScreenLambda names it. */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
                            Object composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** [value].sp, packed. */
    public static long sp(int value) {
        return TextCalls.sp(value);
    }

    /**
     * The app's image of a request (images.NetworkImage: modifier, request, contentScale, alignment, onState), lowered:
     * the composer, the changed bits and the defaults mask (bit 3 the alignment, bit 4 onState, left at their default).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void CardImage(Modifier modifier, ImageRequest request, ContentScale contentScale, Alignment alignment,
                                 Function1 onState, Composer composer, int changed, int defaults) {
        NetworkImageKt.NetworkImage(modifier, request, contentScale, alignment, onState, composer, changed, defaults);
    }
}
