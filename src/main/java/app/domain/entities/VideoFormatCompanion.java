package app.domain.entities;

public final class VideoFormatCompanion {
    /**
     * TsVideoFormat.Companion also points here, so both yield the shared VideoFormat serializer.
     */
    public final Oa.b_2 serializer() {
        return VideoFormatSerializer.INSTANCE;
    }
}
