// The app's image (images.NetworkImage: a Coil request drawn at a content scale and alignment, each state of its load
// handed on) through its JVM method, the composer and its bits passed by hand (W6/h_2.kt's `s`).
package W6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import coil.request.ImageRequest;
import images.NetworkImageKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
final class ImageBridge {
    private ImageBridge() {
    }

    static void image(Modifier modifier, ImageRequest request, ContentScale contentScale, Alignment alignment,
            Function1 onState, Composer composer, int changed, int defaults) {
        NetworkImageKt.NetworkImage(modifier, request, contentScale, alignment, onState, composer, changed, defaults);
    }
}
