// Stand-in of what the decompiled code throws where a `when` over a closed set of kinds meets none of them
// (app/flow3's PageLoader, app/schema's ClassSchema): kotlin's NoWhenBranchMatchedException; the two ints the
// calls pass carry nothing.
package errors;

public final class InvalidRealmValueException extends kotlin.NoWhenBranchMatchedException {
    public InvalidRealmValueException(int unused1, int unused2) {
        super();
    }
}
