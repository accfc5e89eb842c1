/*
 * Singleton outcome meaning nothing resulted; it equals any NoneOutcome, such as a deserialized
 * copy, and has a constant hash to match.
 */
package app.ui2;

public final class NoneOutcome implements Outcome {

    public static final NoneOutcome INSTANCE = new NoneOutcome();

    public String toString() {
        return "None";
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof NoneOutcome);
    }

    @Override
    public int hashCode() {
        return 1607722445;
    }

}
