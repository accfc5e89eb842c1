/*
 * Converts Movie to and from a structure named Movie with seventeen fields whose indices 0 to 16
 * follow Movie's declaration order. deserialize keeps each field in a local as composite.p yields
 * its index, ORs in bit 1 shifted by that index, and on -1 calls composite.b and builds the Movie
 * through its mask-checking constructor. serialize writes every field in the same index order.
 * Index 12, extensions, is the only one whose serializer comes from Movie's static serializers
 * array.
 */
package app.domain.entities;

import java.util.List;

public final class MovieSerializer implements Ra.F_2 {
    public static final MovieSerializer INSTANCE = new MovieSerializer();
    public static final Ra.j0_2 descriptor;

    static {
        // The count 17 must match the seventeen names below and indices 0 to 16; adding a field
        // means updating these names, childSerializers, both the read switch and the writes, the
        // length of Movie.serializers and the 0x1ffff mask in Movie.
        final Ra.j0_2 serialDescriptor = new Ra.j0_2("Movie", MovieSerializer.INSTANCE, 17);
        serialDescriptor.k("identifier", false);
        serialDescriptor.k("category", false);
        serialDescriptor.k("tmdbId", false);
        serialDescriptor.k("name", false);
        serialDescriptor.k("favoriteStatus", false);
        serialDescriptor.k("visibility", false);
        serialDescriptor.k("duration", false);
        serialDescriptor.k("ratingTenBased", false);
        serialDescriptor.k("releaseDate", false);
        serialDescriptor.k("visual", false);
        serialDescriptor.k("description", false);
        serialDescriptor.k("lastModificationDate", false);
        serialDescriptor.k("extensions", false);
        serialDescriptor.k("playback", false);
        serialDescriptor.k("hasDetails", false);
        serialDescriptor.k("badMetaData", false);
        serialDescriptor.k("youtubeTrailer", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        // One serializer per index in descriptor order; identifier and category both use
        // IdentifierSerializer. The eight entries passed through g9.b_2.d0, at indices 2, 4 to 8,
        // 13 and 16, are the same indices that deserialize reads with composite.t and serialize
        // writes with composite.q, so these three lists must change together.
        final Oa.b_2[] serializers = Movie.serializers;
        return new Oa.b_2[]{IdentifierSerializer.INSTANCE, IdentifierSerializer.INSTANCE, g9.b_2.d0(Ra.T_2.a), VodNameSerializer.INSTANCE, g9.b_2.d0(FavoriteStatusSerializer.INSTANCE), g9.b_2.d0(VisibilitySerializer.INSTANCE), g9.b_2.d0(Ra.y_2.a_2), g9.b_2.d0(Ra.x_2.a), g9.b_2.d0(Na.c_2.a), VisualSerializer.INSTANCE, DescriptionSerializer.INSTANCE, Na.b_2.a, serializers[12], g9.b_2.d0(PlaybackSerializer.INSTANCE), Ra.g_2.a, Ra.g_2.a, g9.b_2.d0(Ra.v0_2.a)};
    }

    @Override
    public final Object deserialize(final Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        final Ra.j0_2 descriptor = MovieSerializer.descriptor;
        final Qa.a composite = decoder.c(descriptor);
        // Read once before the loop so every read of index 12 uses the same element of
        // Movie.serializers as serialize and childSerializers.
        final Oa.b_2[] serializers = Movie.serializers;
        // Each Object local is passed as the last argument of its own read and takes the result,
        // keeping the latest value across loop passes; the casts to field types happen only at
        // construction.
        Object identifier = null;
        Object category = null;
        Object tmdbId = null;
        Object name = null;
        Object favoriteStatus = null;
        Object visibility = null;
        Object duration = null;
        Object ratingTenBased = null;
        Object releaseDate = null;
        Object visual = null;
        Object description = null;
        Object lastModificationDate = null;
        Object extensions = null;
        Object playback = null;
        Object youtubeTrailer = null;
        // Bit i is set when index i is read, e.g. reading only identifier and playback gives 0x1 |
        // 0x2000 = 0x2001; Movie's constructor needs all 17 bits, 0x1ffff.
        int seen = 0;
        // An int flag: 1 keeps the loop going, and the -1 case sets it to 0.
        int running = 1;
        // These false defaults never reach a Movie unread, because a missing index 14 or 15 leaves
        // its bit clear and the mask check fails.
        boolean hasDetails = false;
        boolean badMetaData = false;
        while (running != 0) {
            // The switch handles indices in whatever order composite.p returns them; a repeated
            // index overwrites its local and sets the same bit again.
            final int index = composite.p(descriptor);
            switch (index) {
                case -1: {
                    running = 0;
                    break;
                }
                case 0: {
                    identifier = composite.g(descriptor, 0, IdentifierSerializer.INSTANCE, identifier);
                    seen |= 0x1;
                    break;
                }
                case 1: {
                    category = composite.g(descriptor, 1, IdentifierSerializer.INSTANCE, category);
                    seen |= 0x2;
                    break;
                }
                case 2: {
                    tmdbId = composite.t(descriptor, 2, Ra.T_2.a, tmdbId);
                    seen |= 0x4;
                    break;
                }
                case 3: {
                    name = composite.g(descriptor, 3, VodNameSerializer.INSTANCE, name);
                    seen |= 0x8;
                    break;
                }
                case 4: {
                    favoriteStatus = composite.t(descriptor, 4, FavoriteStatusSerializer.INSTANCE, favoriteStatus);
                    seen |= 0x10;
                    break;
                }
                case 5: {
                    visibility = composite.t(descriptor, 5, VisibilitySerializer.INSTANCE, visibility);
                    seen |= 0x20;
                    break;
                }
                case 6: {
                    duration = composite.t(descriptor, 6, Ra.y_2.a_2, duration);
                    seen |= 0x40;
                    break;
                }
                case 7: {
                    ratingTenBased = composite.t(descriptor, 7, Ra.x_2.a, ratingTenBased);
                    seen |= 0x80;
                    break;
                }
                case 8: {
                    releaseDate = composite.t(descriptor, 8, Na.c_2.a, releaseDate);
                    seen |= 0x100;
                    break;
                }
                case 9: {
                    visual = composite.g(descriptor, 9, VisualSerializer.INSTANCE, visual);
                    seen |= 0x200;
                    break;
                }
                case 10: {
                    description = composite.g(descriptor, 10, DescriptionSerializer.INSTANCE, description);
                    seen |= 0x400;
                    break;
                }
                case 11: {
                    lastModificationDate = composite.g(descriptor, 11, Na.b_2.a, lastModificationDate);
                    seen |= 0x800;
                    break;
                }
                case 12: {
                    // The only read whose serializer comes from Movie.serializers instead of a
                    // fixed instance.
                    extensions = composite.g(descriptor, 12, serializers[12], extensions);
                    seen |= 0x1000;
                    break;
                }
                case 13: {
                    playback = composite.t(descriptor, 13, PlaybackSerializer.INSTANCE, playback);
                    seen |= 0x2000;
                    break;
                }
                case 14: {
                    // The two flags use composite.j and go straight into primitives, with no prior
                    // value passed.
                    hasDetails = composite.j(descriptor, 14);
                    seen |= 0x4000;
                    break;
                }
                case 15: {
                    badMetaData = composite.j(descriptor, 15);
                    seen |= 0x8000;
                    break;
                }
                case 16: {
                    youtubeTrailer = composite.t(descriptor, 16, Ra.v0_2.a, youtubeTrailer);
                    seen |= 0x10000;
                    break;
                }
                default: {
                    // Any index outside -1 to 16 aborts decoding with an exception carrying that
                    // index.
                    throw new Oa.o_2(index);
                }
            }
        }
        composite.b(descriptor);
        // Missing fields are caught only inside this constructor, after composite.b; extensions is
        // cast to a raw List, so its element type is whatever the index 12 serializer produced.
        return new Movie(seen, (CategoryKey) identifier, (CategoryKey) category, (Long) tmdbId, (ItemKey) name, (FavoriteStatus) favoriteStatus, (Visibility) visibility, (kotlin.time.Duration) duration, (Double) ratingTenBased, (kotlinx.datetime.LocalDate) releaseDate, (Visual) visual, (Description) description, (kotlinx.datetime.Instant) lastModificationDate, (List) extensions, (Playback) playback, hasDetails, badMetaData, (String) youtubeTrailer);
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return MovieSerializer.descriptor;
    }

    @Override
    public final void serialize(final Qa.d_2 encoder, final Object value) {
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(value, "value");
        final Ra.j0_2 descriptor = MovieSerializer.descriptor;
        final Qa.b_2 composite = encoder.c(descriptor);
        final MovieCompanion companion = Movie.Companion;
        // One write per index from 0 to 16 in order, each with the same serializer and call form
        // that childSerializers and deserialize use for that index.
        composite.k(descriptor, 0, IdentifierSerializer.INSTANCE, ((Movie)value).identifier);
        composite.k(descriptor, 1, IdentifierSerializer.INSTANCE, ((Movie)value).category);
        composite.q(descriptor, 2, Ra.T_2.a, ((Movie)value).tmdbId);
        composite.k(descriptor, 3, VodNameSerializer.INSTANCE, ((Movie)value).name);
        composite.q(descriptor, 4, FavoriteStatusSerializer.INSTANCE, ((Movie)value).favoriteStatus);
        composite.q(descriptor, 5, VisibilitySerializer.INSTANCE, ((Movie)value).visibility);
        composite.q(descriptor, 6, Ra.y_2.a_2, ((Movie)value).duration);
        composite.q(descriptor, 7, Ra.x_2.a, ((Movie)value).ratingTenBased);
        composite.q(descriptor, 8, Na.c_2.a, ((Movie)value).releaseDate);
        composite.k(descriptor, 9, VisualSerializer.INSTANCE, ((Movie)value).visual);
        composite.k(descriptor, 10, DescriptionSerializer.INSTANCE, ((Movie)value).description);
        composite.k(descriptor, 11, Na.b_2.a, ((Movie)value).lastModificationDate);
        // extensions goes through Movie.serializers[12] here too, read from the static array
        // directly rather than through a local.
        composite.k(descriptor, 12, Movie.serializers[12], ((Movie)value).extensions);
        composite.q(descriptor, 13, PlaybackSerializer.INSTANCE, ((Movie)value).playback);
        // The flags go through composite.v as primitive values.
        composite.v(descriptor, 14, ((Movie)value).hasDetails);
        composite.v(descriptor, 15, ((Movie)value).badMetaData);
        composite.q(descriptor, 16, Ra.v0_2.a, ((Movie)value).youtubeTrailer);
        composite.b(descriptor);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return Ra.h0_2.b;
    }
}
