// Stand-in for the minified build's merged bucket of library helpers under its minified name:
// B is kotlin's enumEntries, R Ktor's URLBuilder.path.
package S4;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLBuilderKt;
import kotlin.enums.EnumEntriesKt;

public final class f_2 {
    private f_2() {
    }

    /** enumEntries(values) */
    public static <E extends Enum<E>> f9.a<E> B(E[] values) {
        return f9.a.of(EnumEntriesKt.enumEntries(values));
    }

    /** URLBuilder.path(segments) */
    public static void R(URLBuilder url, String... segments) {
        URLBuilderKt.path(url, segments);
    }
}
