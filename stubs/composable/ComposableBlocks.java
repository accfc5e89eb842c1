// The Compose runtime's ComposableLambdaKt under the bucket name app/ui's ComposeLambdas reads its empty slot marker by
// (composable.ComposableBlocks.sentinel): a0.q_2's, Composer.Empty.
package composable;

public final class ComposableBlocks {
    public static final Object sentinel = a0.q_2.a;

    private ComposableBlocks() {
    }
}
