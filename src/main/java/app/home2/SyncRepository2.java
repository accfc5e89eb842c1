package app.home2;

import kotlin.jvm.functions.Function0;

/** The default of HomeRowsUtils' composition local, read where no value is provided: none. */
final class SyncRepository2 implements Function0<Object> {
    public static final SyncRepository2 instance = new SyncRepository2();

    @Override
    public Object invoke() {
        return null;
    }
}
