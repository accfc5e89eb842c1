/*
 * Maps a format name to a VideoFormat and gives access to the VideoFormat serializer. fromString
 * lower-cases the name with Locale.ROOT and switches on the hash of the lowered string. It
 * confirms each candidate with equals, since different strings can share a hash. Known names give
 * Mp4, Mkv, Ts or M3u8 formats. Every other name, including a hash match that fails equals, gives
 * an UnknownVideoFormat holding the lowered text.
 */
package app.domain.entities;

import java.util.Locale;

public final class VideoFormatCompanion {
    public static VideoFormat fromString(final String value) {
        g9.b_2.A(value, "value");
        // Locale.ROOT keeps the lowering independent of the device language.
        final String lowerCase = value.toLowerCase(Locale.ROOT);
        g9.b_2.z(lowerCase, "toLowerCase(...)");
        VideoFormat format = null;
        // Each case label is the String.hashCode of the literal tested inside it; for example, mp4
        // gives 109*961 + 112*31 + 52 = 108273.
        switch (lowerCase.hashCode()) {
            default: {
                final Object unknownCompanion = UnknownVideoFormat.Companion;
                final String lowerCaseValue = value.toLowerCase(Locale.ROOT);
                g9.b_2.z(lowerCaseValue, "toLowerCase(...)");
                // The stored text equals lowerCase, so MOV becomes UnknownVideoFormat holding mov.
                format = new UnknownVideoFormat(lowerCaseValue);
                break;
            }
            case 108273: {
                if (lowerCase.equals("mp4")) {
                    format = new Mp4VideoFormat();
                    break;
                }
                final Object unknownCompanion = UnknownVideoFormat.Companion;
                final String lowerCaseValue = value.toLowerCase(Locale.ROOT);
                g9.b_2.z(lowerCaseValue, "toLowerCase(...)");
                format = new UnknownVideoFormat(lowerCaseValue);
                break;
            }
            case 108184: {
                // MKV lowers to mkv, hashes to 108184, passes equals and yields MkvVideoFormat.
                if (lowerCase.equals("mkv")) {
                    format = new MkvVideoFormat();
                    break;
                }
                final Object unknownCompanion = UnknownVideoFormat.Companion;
                final String lowerCaseValue = value.toLowerCase(Locale.ROOT);
                g9.b_2.z(lowerCaseValue, "toLowerCase(...)");
                format = new UnknownVideoFormat(lowerCaseValue);
                break;
            }
            case 3711: {
                if (lowerCase.equals("ts")) {
                    format = new TsVideoFormat();
                    break;
                }
                final Object unknownCompanion = UnknownVideoFormat.Companion;
                final String lowerCaseValue = value.toLowerCase(Locale.ROOT);
                g9.b_2.z(lowerCaseValue, "toLowerCase(...)");
                format = new UnknownVideoFormat(lowerCaseValue);
                break;
            }
            case 3299913: {
                if (lowerCase.equals("m3u8")) {
                    format = new M3u8VideoFormat();
                    break;
                }
                final Object unknownCompanion = UnknownVideoFormat.Companion;
                final String lowerCaseValue = value.toLowerCase(Locale.ROOT);
                g9.b_2.z(lowerCaseValue, "toLowerCase(...)");
                format = new UnknownVideoFormat(lowerCaseValue);
                break;
            }
        }
        return format;
    }

    public final Oa.b_2 serializer() {
        // Returns the value of VideoFormat.serializerLazy, cast to Oa.b_2.
        return (Oa.b_2)VideoFormat.serializerLazy.getValue();
    }
}
