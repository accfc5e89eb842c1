/*
 * Reads and writes Series as a structure of fifteen indexed elements, from identifier at 0 to
 * badMetaData at 14; episodes have no index and are never written. The static descriptor lists
 * element names in index order, and childSerializers supplies one serializer per index.
 * deserialize and serialize walk the same indexes, so all four must change together. Decoding
 * gathers values and a presence bitmask, then leaves the completeness check to the Series decoding
 * constructor.
 */
package app.domain.entities;

public final class SeriesSerializer implements Ra.F_2 {

    public static final SeriesSerializer INSTANCE = new SeriesSerializer();

    public static final Ra.j0_2 descriptor;

    static {
        // The element count 15 must equal the number of k calls that follow, which is the highest
        // index plus one.
        Ra.j0_2 pluginGeneratedSerialDescriptor = new Ra.j0_2("ser", INSTANCE, 15);
        pluginGeneratedSerialDescriptor.k("identifier", false);
        pluginGeneratedSerialDescriptor.k("hasDetails", false);
        pluginGeneratedSerialDescriptor.k("category", false);
        pluginGeneratedSerialDescriptor.k("tmdbId", false);
        pluginGeneratedSerialDescriptor.k("name", false);
        pluginGeneratedSerialDescriptor.k("favoriteStatus", false);
        pluginGeneratedSerialDescriptor.k("visibility", false);
        pluginGeneratedSerialDescriptor.k("duration", false);
        pluginGeneratedSerialDescriptor.k("ratingTenBased", false);
        pluginGeneratedSerialDescriptor.k("releaseDate", false);
        pluginGeneratedSerialDescriptor.k("visual", false);
        pluginGeneratedSerialDescriptor.k("description", false);
        pluginGeneratedSerialDescriptor.k("lastModificationDate", false);
        pluginGeneratedSerialDescriptor.k("youtubeTrailer", false);
        pluginGeneratedSerialDescriptor.k("badMetaData", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        // Entry i serves element i. Indexes 3, 5, 6, 7, 8, 9 and 13 are the nullable fields and
        // pass through g9.b_2.d0. These are the same indexes read with input.t and written with
        // output.q, while the rest use input.g or input.j and output.k or output.v.
        return new Oa.b_2[]{IdentifierSerializer.INSTANCE, Ra.g_2.a, IdentifierSerializer.INSTANCE, g9.b_2.d0(Ra.T_2.a), VodNameSerializer.INSTANCE, g9.b_2.d0(FavoriteStatusSerializer.INSTANCE), g9.b_2.d0(VisibilitySerializer.INSTANCE), g9.b_2.d0(Ra.y_2.a_2), g9.b_2.d0(Ra.x_2.a), g9.b_2.d0(Na.c_2.a), VisualSerializer.INSTANCE, DescriptionSerializer.INSTANCE, Na.b_2.a, g9.b_2.d0(Ra.v0_2.a), Ra.g_2.a};
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        Ra.j0_2 serialDescriptor = descriptor;
        // Every field starts at null or false, so a value absent from the input stays at that
        // default until the Series constructor rejects the missing bit.
        Qa.a input = decoder.c(serialDescriptor);
        kotlinx.datetime.LocalDate releaseDate = null;
        CategoryKey identifier = null;
        ItemKey name = null;
        FavoriteStatus favoriteStatus = null;
        int seen = 0;
        boolean badMetaData = false;
        Visual visual = null;
        Description description = null;
        boolean decodeBooleanElement = false;
        kotlinx.datetime.Instant lastModificationDate = null;
        String youtubeTrailer = null;
        boolean decoding = true;
        CategoryKey category = null;
        Long tmdbId = null;
        Visibility visibility = null;
        kotlin.time.Duration duration = null;
        Double ratingTenBased = null;
        // Elements may arrive in any order: the loop asks for the next index each time and stops
        // when it receives -1.
        while (decoding) {
            int p = input.p(serialDescriptor);
            switch (p) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // A repeated index reassigns the variable from the latest read. Its bit is
                    // already set, so OR-ing it again changes nothing.
                    identifier = (CategoryKey) input.g(serialDescriptor, 0, IdentifierSerializer.INSTANCE, identifier);
                    // Each element records bit 1 << index: index 0 sets 1, index 4 sets 16 and
                    // index 14 sets 16384.
                    seen |= 1;
                    break;
                case 1:
                    // hasDetails is read into decodeBooleanElement and passed as the constructor's
                    // third argument.
                    decodeBooleanElement = input.j(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    category = (CategoryKey) input.g(serialDescriptor, 2, IdentifierSerializer.INSTANCE, category);
                    seen |= 4;
                    break;
                case 3:
                    tmdbId = (Long) input.t(serialDescriptor, 3, Ra.T_2.a, tmdbId);
                    seen |= 8;
                    break;
                case 4:
                    name = (ItemKey) input.g(serialDescriptor, 4, VodNameSerializer.INSTANCE, name);
                    seen |= 16;
                    break;
                case 5:
                    favoriteStatus = (FavoriteStatus) input.t(serialDescriptor, 5, FavoriteStatusSerializer.INSTANCE, favoriteStatus);
                    seen |= 32;
                    break;
                case 6:
                    visibility = (Visibility) input.t(serialDescriptor, 6, VisibilitySerializer.INSTANCE, visibility);
                    seen |= 64;
                    break;
                case 7:
                    duration = (kotlin.time.Duration) input.t(serialDescriptor, 7, Ra.y_2.a_2, duration);
                    seen |= 128;
                    break;
                case 8:
                    ratingTenBased = (Double) input.t(serialDescriptor, 8, Ra.x_2.a, ratingTenBased);
                    seen |= 256;
                    break;
                case 9:
                    releaseDate = (kotlinx.datetime.LocalDate) input.t(serialDescriptor, 9, Na.c_2.a, releaseDate);
                    seen |= 512;
                    break;
                case 10:
                    visual = (Visual) input.g(serialDescriptor, 10, VisualSerializer.INSTANCE, visual);
                    seen |= 1024;
                    break;
                case 11:
                    description = (Description) input.g(serialDescriptor, 11, DescriptionSerializer.INSTANCE, description);
                    seen |= 2048;
                    break;
                case 12:
                    lastModificationDate = (kotlinx.datetime.Instant) input.g(serialDescriptor, 12, Na.b_2.a, lastModificationDate);
                    seen |= 4096;
                    break;
                case 13:
                    youtubeTrailer = (String) input.t(serialDescriptor, 13, Ra.v0_2.a, youtubeTrailer);
                    seen |= 8192;
                    break;
                case 14:
                    badMetaData = input.j(serialDescriptor, 14);
                    seen |= 16384;
                    break;
                default:
                    // An index outside 0 to 14 aborts decoding with Oa.o_2 carrying that index.
                    throw new Oa.o_2(p);
            }
        }
        // input.b runs before construction, so a bad seen mask is reported only after the loop has
        // consumed every element.
        input.b(serialDescriptor);
        // A payload holding every element except youtubeTrailer leaves seen at 0x5fff (bit 13
        // clear), and the constructor rejects it even though that field is nullable.
        return new Series(seen, identifier, decodeBooleanElement, category, tmdbId, name, favoriteStatus, visibility, duration, ratingTenBased, releaseDate, visual, description, lastModificationDate, youtubeTrailer, badMetaData);
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object obj) {
        g9.b_2.A(encoder, "encoder");
        // The cast to Series makes any other object fail with a ClassCastException before anything
        // is written.
        g9.b_2.A((Series) obj, "value");
        Ra.j0_2 serialDescriptor = descriptor;
        Qa.b_2 output = encoder.c(serialDescriptor);
        // Writes elements 0 to 14 in index order, using output.q for the nullable ones and
        // output.k or output.v for the rest; episodes are never written.
        output.k(serialDescriptor, 0, IdentifierSerializer.INSTANCE, ((Series) obj).identifier);
        output.v(serialDescriptor, 1, ((Series) obj).hasDetails);
        output.k(serialDescriptor, 2, IdentifierSerializer.INSTANCE, ((Series) obj).category);
        output.q(serialDescriptor, 3, Ra.T_2.a, ((Series) obj).tmdbId);
        output.k(serialDescriptor, 4, VodNameSerializer.INSTANCE, ((Series) obj).name);
        output.q(serialDescriptor, 5, FavoriteStatusSerializer.INSTANCE, ((Series) obj).favoriteStatus);
        output.q(serialDescriptor, 6, VisibilitySerializer.INSTANCE, ((Series) obj).visibility);
        output.q(serialDescriptor, 7, Ra.y_2.a_2, ((Series) obj).duration);
        output.q(serialDescriptor, 8, Ra.x_2.a, ((Series) obj).ratingTenBased);
        output.q(serialDescriptor, 9, Na.c_2.a, ((Series) obj).releaseDate);
        output.k(serialDescriptor, 10, VisualSerializer.INSTANCE, ((Series) obj).visual);
        output.k(serialDescriptor, 11, DescriptionSerializer.INSTANCE, ((Series) obj).description);
        output.k(serialDescriptor, 12, Na.b_2.a, ((Series) obj).lastModificationDate);
        output.q(serialDescriptor, 13, Ra.v0_2.a, ((Series) obj).youtubeTrailer);
        output.v(serialDescriptor, 14, ((Series) obj).badMetaData);
        output.b(serialDescriptor);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return Ra.h0_2.b;
    }
}
