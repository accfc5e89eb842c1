package app.home3

/**
 * A callback of no argument, as the first commit's app/ui/actions `SuspendConversionAdapter` holds it: the adapter is
 * kotlinc's suspend conversion of a plain function value where a suspend one is taken, so the callback is that function.
 */
typealias ActionCallback = () -> Unit
