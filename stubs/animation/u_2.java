// Stand-in for the Compose runtime's ComposerImpl under its minified name as animation's DefaultsKt (Java) calls it
// (animation.u_2): each member hands on to the real composer. The TV colour scheme a local gives comes back as
// animation.w_2, the scheme as Java reads it (the Kotlin callers' app.ui3.w_2 is an alias javac can't see).
package animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.tv.material3.ColorScheme;

public final class u_2 implements o_2 {
    private final Composer composer;

    public u_2(Composer composer) {
        this.composer = composer;
    }

    @Override
    public Composer real() {
        return composer;
    }

    /** startReplaceGroup(key) */
    public void V(int key) {
        composer.startReplaceGroup(key);
    }

    /** endReplaceGroup(); the flag is the inline group's, unused. */
    public void r(boolean inline) {
        composer.endReplaceGroup();
    }

    /** consume(local): the local's current value. */
    public Object l(CompositionLocal<?> local) {
        Object value = composer.consume(local);
        return value instanceof ColorScheme ? new w_2((ColorScheme) value) : value;
    }
}
