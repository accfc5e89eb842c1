// Stand-in for kotlin's Result under the name some Java continuation frames box a finished call's result by
// (outcomes.ResultBox; kotlin's Result.box-impl, which Java can't call): it holds the box (outcome.ResultBox).
package outcomes;

public final class ResultBox {
    public final outcome.ResultBox box;

    public ResultBox(Object value) {
        this.box = outcome.ResultBox.box(value);
    }
}
