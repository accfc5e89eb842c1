/*
 * Holds five prebuilt composable blocks, each pairing a fixed integer key with a body and a false
 * flag. Four bodies come from DetailLambdaBodies, and screenLambda2's comes from ComposeLambdas.
 */
package app.detail;

import lambdas.ComposableBlock;
import lambdas.ComposableBlocks;

public abstract class ScreenComposableLambdas {
    static {
        // Reading this field triggers its class initialization before the lambdas are built.
        Object composableBlocks = ComposableBlocks.INSTANCE;
    }

    /**
     * These are built in textual order, after the static block has read ComposableBlocks.INSTANCE.
     */
    public static final ComposableBlock screenLambda1 = new ComposableBlock(1917701382, DetailLambdaBodies.screenLambda1Body, false);
    public static final ComposableBlock screenLambda2 = new ComposableBlock(1492778699, ComposeLambdas.screenLambda2Body, false);
    public static final ComposableBlock screenLambda3 = new ComposableBlock(-592520309, DetailLambdaBodies.screenLambda3Body, false);
    public static final ComposableBlock screenLambda4 = new ComposableBlock(711822452, DetailLambdaBodies.screenLambda4Body, false);
    public static final ComposableBlock screenLambda5 = new ComposableBlock(-736752849, DetailLambdaBodies.screenLambda5Body, false);
}
