/*
 * Singleton status with no fields, so every NotFound equals every other and all share one fixed
 * hash. serializer() reads serializerLazy, whose value is built through NotFoundInitializer.
 */
package domain.download;

@Oa.i_2
public final class NotFound implements DownloadStatus {

    public static final Y8.i_2 serializerLazy;

    public static final NotFound INSTANCE = new NotFound();

    static {
        Y8.i_2 lazyValue = app.groups.ui.DurationConverter.I0(Y8.k_2.PUBLICATION, NotFoundInitializer.INSTANCE);
        serializerLazy = lazyValue;
    }

    public final Oa.b_2 serializer() {
        return (Oa.b_2) serializerLazy.getValue();
    }

    @Override
    public String toString() {
        return "NotFound";
    }

    @Override
    public int hashCode() {
        return 1703584043;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotFound)) {
            return false;
        }
        return true;
    }
}
