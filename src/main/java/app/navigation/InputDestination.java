/*
 * Navigation target for a text-input dialog with a title, a current value and an optional request
 * id. All three fields take part in equality and the hash, and toString finishes through
 * LazyListItems.finish.
 */
package app.navigation;

import app.guide.LazyListItems;
import app.guide.MessageUtils;
import kotlin.jvm.internal.Intrinsics;

public final class InputDestination implements Destination {

    public final String requestId;

    public final String title;

    public final String value;

    public InputDestination(String title, String value, String requestId) {
        // title and value must be non-null because hashCode and MessageUtils.combine use them
        // without checks.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(value, "value");
        this.title = title;
        this.value = value;
        // requestId is unchecked; hashCode treats a null requestId as zero.
        this.requestId = requestId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InputDestination)) return false;
        InputDestination inputDestination = (InputDestination) other;
        if (!Intrinsics.areEqual(this.title, inputDestination.title)) return false;
        if (!Intrinsics.areEqual(this.value, inputDestination.value)) return false;
        // The null-aware comparison makes two inputs with null request ids equal when their title
        // and value match.
        if (!Intrinsics.areEqual(this.requestId, inputDestination.requestId)) return false;
        return true;
    }

    public final int hashCode() {
        // title.hashCode()*31 is the seed that MessageUtils.combine folds value into with factor
        // 31; the request id's hash is added afterwards without a multiplier.
        return (this.requestId == null ? 0 : this.requestId.hashCode()) + MessageUtils.combine(this.value, this.title.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Input(title=");
        sb.append(this.title);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", requestId=");
        // LazyListItems.finish appends the request id and the closing parenthesis to a builder
        // that already holds title and value.
        return LazyListItems.finish(sb, this.requestId, ")");
    }
}
