/*
 * Keeps a fixed map from resolution labels to pixel counts; FHD is 1920 by 1080, giving 2073600.
 */
package player.media;

import collections.CollectionsUtils;
import tuples.IdAndTimestamp;

import java.util.Map;

/**
 * The listed values do not ascend: 2k at 2211840 pixels is smaller than QHD at 3686400.
 */
public abstract class ResolutionPresets {
    // Pixel count (width * height) for each resolution label.
    public static final Map presets = CollectionsUtils.mapOf(
            new IdAndTimestamp("SD", 307200),
            new IdAndTimestamp("HD", 921600),
            new IdAndTimestamp("FHD", 2073600),
            new IdAndTimestamp("QHD", 3686400),
            new IdAndTimestamp("2k", 2211840),
            new IdAndTimestamp("4k", 8294400),
            new IdAndTimestamp("8k", 33177600));
}
