// The name app/ui/lambda's LazyColumnContentLambda makes a lazy list's key and content-type factories by
// (app.scroll.SizedItemFactory(transform, items, kind): the transform of the list's element at an index): app/scroll's
// MappedItemFunction, the lambda class of that shape (its kinds other than 0 hand the element at the index to the
// transform), handed the transform as the function of any value it is called as.
package app.scroll

@Suppress("UNCHECKED_CAST", "FunctionName")
fun SizedItemFactory(transform: Function1<*, *>, items: List<*>, kind: Int): MappedItemFunction =
    MappedItemFunction(transform as (Any?) -> Any?, items, kind)
