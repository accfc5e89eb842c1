// Stand-in for kotlin's NoWhenBranchMatchedException under the name the decompiled code throws on
// an impossible `when` branch; the two ints are the minified build's merged-constructor ids.
package app.errors;

public final class UnexpectedBranchException extends kotlin.NoWhenBranchMatchedException {
    public UnexpectedBranchException(int kind, int unused) {
        super();
    }
}
