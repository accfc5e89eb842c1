/*
 * Navigation target for a confirmation dialog with a title, a message, two button labels and an
 * optional request id. Equality checks all five fields one by one. The hash folds the four
 * required strings together through MessageUtils.combine and then adds the request id's hash, and
 * toString hands its tail to LazyListItems.finish.
 */
package app.navigation;

import app.guide.LazyListItems;
import app.guide.MessageUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationDestination implements Destination {

    public final String negativeLabel;

    public final String message;

    public final String positiveLabel;

    public final String requestId;

    public final String title;

    /**
     * title, message and both labels must be non-null, since hashCode and combine use them
     * directly; requestId is the only optional field.
     */
    public ConfirmationDestination(String title, String message, String positiveLabel, String negativeLabel, String requestId) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(positiveLabel, "positiveLabel");
        Intrinsics.checkNotNullParameter(negativeLabel, "negativeLabel");
        this.title = title;
        this.message = message;
        this.positiveLabel = positiveLabel;
        this.negativeLabel = negativeLabel;
        // requestId may be null here; hashCode treats a null requestId as contributing 0 to the
        // hash.
        this.requestId = requestId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfirmationDestination)) return false;
        ConfirmationDestination confirmationDestination = (ConfirmationDestination) other;
        if (!Intrinsics.areEqual(this.title, confirmationDestination.title)) return false;
        if (!Intrinsics.areEqual(this.message, confirmationDestination.message)) return false;
        if (!Intrinsics.areEqual(this.positiveLabel, confirmationDestination.positiveLabel)) return false;
        if (!Intrinsics.areEqual(this.negativeLabel, confirmationDestination.negativeLabel)) return false;
        // requestId goes through the null-aware Intrinsics.areEqual, so two confirmations with
        // null ids are equal when their other four fields match.
        if (!Intrinsics.areEqual(this.requestId, confirmationDestination.requestId)) return false;
        return true;
    }

    public final int hashCode() {
        // Read from the inside out: title.hashCode()*31 is the seed, message is combined into it,
        // then positiveLabel, then negativeLabel, each with factor 31; the requestId hash is added
        // at the end rather than combined with a factor.
        return (this.requestId == null ? 0 : this.requestId.hashCode()) + MessageUtils.combine(this.negativeLabel, MessageUtils.combine(this.positiveLabel, MessageUtils.combine(this.message, this.title.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Confirmation(title=");
        sb.append(this.title);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", positiveLabel=");
        sb.append(this.positiveLabel);
        sb.append(", negativeLabel=");
        sb.append(this.negativeLabel);
        sb.append(", requestId=");
        // LazyListItems.finish takes the builder already holding the other fields, along with the
        // request id and the closing parenthesis, and its String result is returned.
        return LazyListItems.finish(sb, this.requestId, ")");
    }
}
