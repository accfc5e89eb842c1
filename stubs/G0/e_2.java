// Stand-in for kotlin.NoWhenBranchMatchedException under its minified name (R8 merged its
// constructors into one taking two unused ints).
package G0;

public final class e_2 extends kotlin.NoWhenBranchMatchedException {
    public e_2(int unused, int unused2) {
    }
}
