// Stand-in for kotlin.text's MatchResult under the name app/handshake's HandshakeFailureMapper uses.
package text;

import collections.IndexedList;
import kotlin.text.MatchResult;

public final class RegexMatch {
    private final MatchResult match;

    public RegexMatch(MatchResult match) {
        this.match = match;
    }

    /** MatchResult.groupValues: the whole match, then each group's value ("" where a group matched nothing) */
    public IndexedList getGroupValues() {
        return new IndexedList(match.getGroupValues());
    }
}
