package app.onestream.entities;

public final class VodInfoCompanion {
    /**
     * Returns the shared VodInfoSerializer.INSTANCE on every call.
     */
    public final Oa.b_2 serializer() {
        return VodInfoSerializer.INSTANCE;
    }
}
