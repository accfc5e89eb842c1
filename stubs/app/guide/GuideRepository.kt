// Stand-in name: Compose foundation's LazyListState under the name app/home2's CollectHomeCoroutine gives Home's rows'
// list (app.guide.GuideRepository), as app/guide's GuideModel names the same list state for CardsPredicateLambda.
package app.guide

typealias GuideRepository = androidx.compose.foundation.lazy.LazyListState
