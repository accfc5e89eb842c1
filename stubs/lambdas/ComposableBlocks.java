// The Compose runtime's ComposableLambdaKt under the bucket name app/detail's ComposableLambdas and
// ScreenComposableLambdas read before building their lambdas (lambdas.ComposableBlocks.INSTANCE): a0.q_2's
// empty slot marker, as composable.ComposableBlocks.sentinel is for app/ui's ComposeLambdas.
package lambdas;

public final class ComposableBlocks {
    public static final Object INSTANCE = a0.q_2.a;

    private ComposableBlocks() {
    }
}
