// Media3's DataSource and DataSpec (androidx.media3.datasource) under the package name app/media/extractor's chunk
// copies import them by.
package datasource

typealias DataSource = androidx.media3.datasource.DataSource

typealias DataSpec = androidx.media3.datasource.DataSpec
