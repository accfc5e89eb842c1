/*
 * Outcome carrying an integer index; equality compares only the index, and the hash is the index
 * itself, so an instance with index 3 hashes to 3.
 */
package app.ui2;

import app.guide.MessageUtils;

public final class SuccessOutcome implements Outcome {

    public final int index;

    public SuccessOutcome(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }

    public String toString() {
        return MessageUtils.appendAndClose(new StringBuilder("Success(index="), index, ")");
    }

    public int hashCode() {
        return index;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessOutcome)) {
            return false;
        }
        SuccessOutcome success = (SuccessOutcome) obj;
        return index == success.index;
    }

}
