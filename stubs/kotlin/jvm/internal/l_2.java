// Stand-in for an R8-merged bucket of helpers placed under a kotlin package name (kotlin.jvm.internal.l_2): the
// members the code calls, each handing on to the library member it stands for.
package kotlin.jvm.internal;

import org.kodein.di.DI;

public final class l_2 {
    private l_2() {
    }

    /** Kodein's DI.Builder.importOnce(module): app/di's DiModuleInitializer imports the core translators once. */
    public static void R(DI.Builder builder, DI.Module module) {
        builder.importOnce(module, false);
    }

    /** Media3's DataSourceUtil.closeQuietly(dataSource): app/media/extractor's InitializationChunk closes its source. */
    public static void p(androidx.media3.datasource.DataSource dataSource) {
        androidx.media3.datasource.DataSourceUtil.closeQuietly(dataSource);
    }
}
