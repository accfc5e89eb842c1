/*
 * Holds five prebuilt composable blocks. Each pairs a fixed integer key with a body from
 * DetailLambdaBodies and a false flag. They are created once, during class initialization.
 */
package app.detail;

import lambdas.ComposableBlock;
import lambdas.ComposableBlocks;

public abstract class ComposableLambdas {
    static {
        // Reading this field triggers its class initialization before the lambdas are built.
        Object composableBlocks = ComposableBlocks.INSTANCE;
    }

    /**
     * Static initializers run in textual order, so these fields are built only after the static
     * block above has read ComposableBlocks.INSTANCE.
     */
    public static final ComposableBlock composableLambda1 = new ComposableBlock(-1794274939, DetailLambdaBodies.composableLambda1Body, false);
    public static final ComposableBlock composableLambda2 = new ComposableBlock(-1095507588, DetailLambdaBodies.composableLambda2Body, false);
    public static final ComposableBlock composableLambda3 = new ComposableBlock(127095037, DetailLambdaBodies.composableLambda3Body, false);
    public static final ComposableBlock composableLambda4 = new ComposableBlock(-1281559218, DetailLambdaBodies.composableLambda4Body, false);
    public static final ComposableBlock composableLambda5 = new ComposableBlock(-973716822, DetailLambdaBodies.composableLambda5Body, false);
}
