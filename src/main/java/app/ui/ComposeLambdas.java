/*
 * Builds, once at class load, a composable block that wraps the RightPaneDefaultContent singleton,
 * and keeps it in a static field for reuse.
 */
package app.ui;

import app.compose.ComposableBlock;
import composable.ComposableBlocks;

public abstract class ComposeLambdas {

    public static final ComposableBlock cachedLambda;

    static {
        RightPaneDefaultContent content = RightPaneDefaultContent.INSTANCE;
        Object sentinel = ComposableBlocks.sentinel;
        cachedLambda = new ComposableBlock(-1521017997, content, false);
    }
}
