/*
 * Encodes and decodes LocalFile as a structure with download at index 0 and playback at index 1.
 * Download goes through DownloadSerializer with input.g and output.k. Playback, which LocalFile
 * allows to be null, is passed through g9.b_2.d0 in childSerializers and read and written with
 * input.t and output.q. The descriptor order, the loop branches and the write order must stay in
 * step.
 */
package app.domain.entities;

import domain.download.Download;
import domain.download.DownloadSerializer;

public final class LocalFileSerializer implements Ra.F_2 {
    public static final LocalFileSerializer INSTANCE = new LocalFileSerializer();
    public static final Ra.j0_2 descriptor;

    static {
        Ra.j0_2 desc = new Ra.j0_2("LocalFile", INSTANCE, 2);
        desc.k("download", false);
        desc.k("playback", false);
        descriptor = desc;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        Oa.b_2 nullablePlayback = g9.b_2.d0(PlaybackSerializer.INSTANCE);
        return new Oa.b_2[]{DownloadSerializer.INSTANCE, nullablePlayback};
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        Ra.j0_2 desc = descriptor;
        Qa.a input = decoder.c(desc);
        Download download = null;
        int notDone = 1;
        Playback playback = null;
        int bitMask = 0;
        // Fields may arrive in any order; bit 1 marks download and bit 2 playback, and an index
        // outside 0 and 1 throws Oa.o_2.
        while (notDone != 0) {
            int index = input.p(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new Oa.o_2(index);
                    }
                    playback = (Playback) input.t(desc, 1, PlaybackSerializer.INSTANCE, playback);
                    bitMask |= 2;
                    continue;
                }
                download = (Download) input.g(desc, 0, DownloadSerializer.INSTANCE, download);
                bitMask |= 1;
                continue;
            }
            notDone = 0;
        }
        input.b(desc);
        // A null playback still counts as present once index 1 was read. Only a field never read
        // leaves its bit clear and fails the constructor's check.
        return new LocalFile(bitMask, download, playback);
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object obj) {
        LocalFile value = (LocalFile) obj;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(value, "value");
        Ra.j0_2 desc = descriptor;
        Qa.b_2 output = encoder.c(desc);
        output.k(desc, 0, DownloadSerializer.INSTANCE, value.download);
        output.q(desc, 1, PlaybackSerializer.INSTANCE, value.playback);
        output.b(desc);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return Ra.h0_2.b;
    }
}
