/*
 * Action carrying a submitted non-null string. Equality and hash depend only on that string, and
 * describe uses the same shared helper as CancelledAction.
 */
package app.ui2;

import app.guide.LazyListItems;
import app.home3.PlaybackProgress;
import app.lang.Checks;

public final class SubmitAction implements Action {

    public final String value;

    public SubmitAction(String value) {
        Checks.checkParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public String toString() {
        // A helper adds the value and a closing parenthesis to the prefix.
        return LazyListItems.appendAndClose(new StringBuilder("Submit(value="), value, ")");
    }

    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmitAction)) {
            return false;
        }
        SubmitAction submitAction = (SubmitAction) obj;
        return Checks.areEqual(value, submitAction.value);
    }

    @Override
    public String describe() {
        return PlaybackProgress.describeAction(this);
    }

}
