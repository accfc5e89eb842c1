package app.billing;

import app.domain.entities.CatalogSpec;
import app.domain.entities.CategoryKey;

/**
 * Combines series and provider access with per-category status observation and playlist updates.
 */
public interface PlaylistSource extends SeriesRepository, ProviderDataSource {
    Fa.l_2 observeStatus(CategoryKey categoryKey);

    Object updatePlaylist(CatalogSpec catalogSpec, boolean z, kotlin.coroutines.Continuation continuation);
}
