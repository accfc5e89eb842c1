/*
 * Keeps one shared instance holding two insertion-ordered maps, one indexed by key and one by id.
 */
package app.sync;

import java.util.LinkedHashMap;

public final class CacheHolder {
    public static final CacheHolder INSTANCE = new CacheHolder();
    public final LinkedHashMap entriesByKey = new LinkedHashMap();
    public final LinkedHashMap entriesById = new LinkedHashMap();

}
