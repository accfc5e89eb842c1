/*
 * Wraps android.util.Log under one tag. The constructor builds a bracketed prefix from optional
 * labels, rejects tags longer than 23 characters and checks once for the lowest loggable priority.
 * formatMessage formats and prefixes each message. Verbose and debug output is gated by that
 * level, while warnings and errors are not.
 */
package app.logging;

import android.util.Log;

import java.util.Locale;

public final class TaggedLogger {
    public final int logLevel;
    public final String prefix;
    public final String tag;

    public TaggedLogger(String tag, String... strArr) {
        String prefixText;
        // With labels "a" and "b" the prefix becomes "[a,b] "; with no labels it is empty.
        if (strArr.length == 0) {
            prefixText = "";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            for (String str : strArr) {
                if (sb.length() > 1) {
                    sb.append(",");
                }
                sb.append(str);
            }
            sb.append("] ");
            prefixText = sb.toString();
        }
        this.prefix = prefixText;
        this.tag = tag;
        if (tag.length() > 23) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", new Object[]{tag, 23}));
        }
        // Lowest priority (from VERBOSE up to ASSERT) that is loggable for this tag
        int i2 = 2;
        // Tries priorities 2 to 7 in turn; if none is loggable the loop ends at 8, which disables
        // both verbose and debug output.
        while (true) {
            if (i2 > 7 || Log.isLoggable(tag, i2)) {
                break;
            }
            i2 = i2 + 1;
        }
        this.logLevel = i2;
    }

    public final String formatMessage(String str, Object... objArr) {
        // Without arguments the text is used as is, so a literal % needs no escaping.
        if (objArr.length > 0) {
            str = String.format(Locale.US, str, objArr);
        }
        return this.prefix.concat(str);
    }

    public final void logVerbose(String str, Object... objArr) {
        if (this.logLevel <= 2) {
            Log.v(this.tag, formatMessage(str, objArr));
        }
    }

    public final void logDebug(String str, Object... objArr) {
        if (this.logLevel <= 3) {
            Log.d(this.tag, formatMessage(str, objArr));
        }
    }

    public final void logError(String str, Object... objArr) {
        Log.e(this.tag, formatMessage(str, objArr));
    }

    public final void logError(String str, Object[] objArr, Exception exc) {
        Log.e(this.tag, formatMessage(str, objArr), exc);
    }

    public final void logWarning(String str, Object... objArr) {
        Log.w(this.tag, formatMessage(str, objArr));
    }
}
