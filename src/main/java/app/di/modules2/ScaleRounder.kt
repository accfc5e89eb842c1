/*
 * Scales input by 5% with rounding, so 100 gives 5, or -5 when mode is 0.
 */
package app.di.modules2

/**
 * 按 5% 缩放并四舍五入；mode 为 0 时结果取负。
 */
class ScaleRounder(val mode: Int) : (Int) -> Int {
    override fun invoke(input: Int): Int {
        val scaled = Math.round(input * 0.05f)
        return if (mode == 0) -scaled else scaled
    }
}
