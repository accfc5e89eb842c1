/*
 * BundleCodec built from two Kotlin functions: encode passes the value to the encoder and casts
 * the result to Bundle, while decode passes the Bundle to the decoder and returns whatever it
 * gives back.
 */
package app.navigation;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FunctionBundleCodec implements BundleCodec {

    public final Function1 decoder;

    public final Function1 encoder;

    public FunctionBundleCodec(Function1 encoder, Function1 decoder) {
        this.encoder = encoder;
        this.decoder = decoder;
    }

    /**
     * Takes the two functions through references to the properties that hold them, as
     * BundleConverter::unitToBundle gives them.
     */
    public FunctionBundleCodec(Function0 encoder, Function0 decoder) {
        // Each Function0 is invoked once, right here, and its result is cast to Function1; a
        // result of any other type throws ClassCastException during construction.
        this((Function1) encoder.invoke(), (Function1) decoder.invoke());
    }

    @Override
    public final Object decode(Bundle bundle) {
        return this.decoder.invoke(bundle);
    }

    @Override
    public final Bundle encode(Object data) {
        // An encoder result that is not a Bundle throws ClassCastException at this cast.
        return (Bundle) this.encoder.invoke(data);
    }
}
