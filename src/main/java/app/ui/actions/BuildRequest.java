/*
 * Builds a QR request Result for the source URL whenever it runs. invokeSuspend hands a fresh
 * Builder, wrapped in a RequestScope, to a RequestFactory made from type, client, context and
 * timeout. The factory fills the builder, and its shape, color, frame and option fields are then
 * packed into one Config. The Result pairs that Config with a Url holding source's text and a null
 * third argument, and is returned directly because nothing suspends.
 */
package app.ui.actions;

import android.content.Context;

import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambdaBase;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.net.HttpUrl;
import app.qr.Builder;
import app.qr.Config;
import app.qr.Result;
import app.qr.colors.ColorSet;
import app.qr.colors.Options;
import app.qr.data.CodeOptions;
import app.qr.data.Frame;
import app.qr.data.Url;
import app.qr.scope.RequestScope;
import syvaren.QrVectorShapes;
import app.qr.shapes.Shape;
import app.qr.shapes.ShapeSet;
import app.qr.shapes.ShapeStyle;
import app.results.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import app.ui3.Client;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BuildRequest extends SuspendLambdaBase implements Function2<Object, Object, Object> {

    public final HttpUrl source;

    public final int type;

    public final Client client;

    public final Context context;

    public final long timeout;

    public BuildRequest(int type, long timeout, Context context, Client client, HttpUrl source, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.type = type;
        this.client = client;
        this.context = context;
        this.timeout = timeout;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The coroutine scope passed as obj is not kept; each run needs only the five captured
        // values.
        return new BuildRequest(type, timeout, context, client, source, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuationObj) {
        Continuation cont = (Continuation) continuationObj;
        return ((BuildRequest) create((CoroutineScope) coroutineScope, cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        final int t = type;
        final Client client = this.client;
        final Context context = this.context;
        final long time = timeout;
        final RequestFactory factory = new RequestFactory(t, client, context, time);
        final Builder builder = new Builder();
        // The builder fields are read only after this call, so whatever the factory set on them is
        // what goes into the Config.
        factory.invoke(new RequestScope(builder));
        final QrVectorShapes shapes = builder.shapes;
        final ColorSet colors = builder.colors;
        final Shape shape = builder.shape;
        final ShapeStyle shapeStyle = builder.shapeStyle;
        final Frame frame = builder.frame;
        final Options options = builder.options;
        final ShapeSet shapeSet = builder.shapeSet;
        final CodeOptions codeOptions = builder.codeOptions;
        // Arguments follow Config's constructor order, which differs from the order in which the
        // fields are read above.
        final Config config = new Config(options, shapes, colors, shape, shapeStyle, shapeSet, codeOptions, frame);
        // A new Builder and Config are made on every run, so repeated runs share no configuration
        // objects; source.toString() supplies the URL text.
        final String url = source.toString();
        final Url urlWrapper = new Url(url);
        return new Result(urlWrapper, config, null);
    }
}
