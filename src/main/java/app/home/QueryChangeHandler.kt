/*
 * Writes each typed query into the search model's query flow.
 */
package app.home

class QueryChangeHandler(private val viewModel: MapListConverter) : (String) -> Unit {
    override fun invoke(query: String) {
        viewModel.query.value = query
    }
}
