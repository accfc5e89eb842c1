/*
 * Holds the value that DrawableCallback casts to Handler to post and cancel drawable callbacks.
 */
package app.mainthread;

import app.core.LazyMode;
import app.core.LazyValueHolder;
import app.groups.ui.DurationConverter;

public abstract class HandlerHolder {
    public static final LazyValueHolder mainHandler = DurationConverter.createLazyValue(LazyMode.NONE, MainHandlerFactory.instance);
}
