/*
 * Runs one SAX parse of a gzip-compressed catalog file as a coroutine body that feeds a producer
 * scope. The parse drives the shared PageCallback, which emits the batches. On normal completion
 * the producer channel is closed, on a failure the scope is cancelled, and an abort raised by the
 * callback ends the parse quietly. Opened streams are closed before the method returns or
 * rethrows.
 */
package app.database;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.ProducerScope;






import domain.download.CatalogSource;

import java.io.FileInputStream;
import java.util.zip.GZIPInputStream;

import javax.xml.parsers.SAXParser;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PageParseTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CatalogSource source;
    public final SAXParser parser;
    public final PageCallback handler;
    public final ProducerScope completion;

    public PageParseTask(CatalogSource catalogSource, SAXParser saxParser, PageCallback pageCallback, ProducerScope scope, Continuation continuation) {
        super(2, continuation);
        source = catalogSource;
        parser = saxParser;
        handler = pageCallback;
        completion = scope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PageCallback pageCallback = handler;
        ProducerScope scope = completion;
        // The new instance shares the parser, handler and scope, so its batches go to the same
        // callback and channel.
        return new PageParseTask(source, parser, pageCallback, scope, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PageParseTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ProducerScope scope = completion;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            FileInputStream fileStream = new FileInputStream(source.file);
            GZIPInputStream gzipStream;
            try {
                // Input that is not valid gzip makes this constructor throw; the file stream is
                // closed here because no later close would reach it.
                gzipStream = new GZIPInputStream(fileStream);
            } catch (Throwable e) {
                fileStream.close();
                throw e;
            }
            try {
                parser.parse(gzipStream, handler);
                ProducerScope channel = scope;
                channel.getClass();
                // A null cause closes the channel normally, so the consumer sees that no more
                // batches follow.
                channel.close(null);
            } catch (Throwable e2) {
                try {
                    // An abort from the handler leaves the scope running. Any other error cancels
                    // the scope with that error as the cause.
                    if (!(e2 instanceof ParseAbortException)) {
                        CoroutineScopeKt.cancel(scope, "Parsing failed", e2);
                    }
                } catch (Throwable th) {
                    gzipStream.close();
                    fileStream.close();
                    throw th;
                }
            }
            gzipStream.close();
            fileStream.close();
            return Unit.INSTANCE;
        } catch (Throwable th2) {
            // Rethrows checked IO or SAX exceptions as they are, without wrapping them.
            throw sneakyThrow(th2);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
