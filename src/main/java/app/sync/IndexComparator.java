/*
 * Sorts movies or series by the position of their tmdbId in a list of external items, so callers
 * can keep the order that list gives. For every compared pair the list is scanned from its start
 * once per side, so one comparison can cost two full passes over it. When an id occurs more than
 * once, the first occurrence decides the position. Both positions, with unmatched entries given
 * Integer.MAX_VALUE, are handed to j_2.q.
 */
package app.sync;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.domain.entities.Movie;
import app.domain.entities.Series;
import app.billing.ExternalItem;

import x5.j_2;

/**
 * Orders entries by where their id first appears in the given list; type 0 compares movies
 * by tmdbId, any other type compares series by tmdbId.
 */
public final class IndexComparator implements Comparator {
    public final int type;
    public final List items;

    public IndexComparator(int i, List list) {
        this.type = i;
        this.items = list;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Movie chan = (Movie) obj;
                Movie chan2 = (Movie) obj2;
                List items = this.items;
                Iterator it = items.iterator();
                int i = 0;
                // i counts the items passed before the match, so a match on the third item leaves
                // i at 2.
                while (true) {
                    if (it.hasNext()) {
                        long id = ((ExternalItem) it.next()).id;
                        // A null tmdbId never matches, so that entry goes after all matched ones.
                        if (chan.tmdbId != null && id == chan.tmdbId) {
                            break;
                        }
                        i++;
                    } else {
                        // Reaching the end without a match marks the movie as not found.
                        i = -1;
                        break;
                    }
                }
                // Not found becomes Integer.MAX_VALUE: with list ids [7, 9], tmdbId 9 gives 1
                // while tmdbId 5 gives MAX_VALUE.
                if (i == -1) {
                    i = Integer.MAX_VALUE;
                }
                // The second movie is located by the same scan, starting again from the beginning.
                Iterator it2 = items.iterator();
                int i2 = 0;
                while (true) {
                    if (it2.hasNext()) {
                        long id = ((ExternalItem) it2.next()).id;
                        if (chan2.tmdbId != null && id == chan2.tmdbId) {
                            break;
                        }
                        i2++;
                    } else {
                        i2 = -1;
                        break;
                    }
                }
                if (i2 == -1) {
                    i2 = Integer.MAX_VALUE;
                }
                // Two movies that are both missing get equal positions, MAX_VALUE and MAX_VALUE.
                return j_2.q(i, i2);
            default:
                // Any type other than 0 casts both objects to Series, so passing movies here
                // throws ClassCastException.
                Series series = (Series) obj;
                Series series2 = (Series) obj2;
                List s = this.items;
                Iterator it3 = s.iterator();
                int i3 = 0;
                // Same first-match scan as for movies: with ids [4, 8, 8], tmdbId 8 gives 1.
                while (true) {
                    if (it3.hasNext()) {
                        long id = ((ExternalItem) it3.next()).id;
                        // A null tmdbId never matches and is sorted last, the same as in the
                        // movie case.
                        if (series.tmdbId != null && id == series.tmdbId) {
                            break;
                        }
                        i3++;
                    } else {
                        i3 = -1;
                        break;
                    }
                }
                if (i3 == -1) {
                    i3 = Integer.MAX_VALUE;
                }
                // The second series is looked up by a fresh scan from the start.
                Iterator it4 = s.iterator();
                int i4 = 0;
                while (true) {
                    if (it4.hasNext()) {
                        long id = ((ExternalItem) it4.next()).id;
                        if (series2.tmdbId != null && id == series2.tmdbId) {
                            break;
                        }
                        i4++;
                    } else {
                        i4 = -1;
                        break;
                    }
                }
                if (i4 == -1) {
                    i4 = Integer.MAX_VALUE;
                }
                return j_2.q(i3, i4);
        }
    }
}
