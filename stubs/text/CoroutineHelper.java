// Stand-in for kotlin.text's Regex under the name app/handshake's HandshakeFailureMapper uses.
package text;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class CoroutineHelper {
    private final Regex regex;

    public CoroutineHelper(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** Regex.find(input): the first match, or null */
    public RegexMatch find(CharSequence input) {
        MatchResult match = regex.find(input, 0);
        return match == null ? null : new RegexMatch(match);
    }
}
