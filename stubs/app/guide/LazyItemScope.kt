// Stand-in name for Compose foundation's LazyItemScope, the receiver of a lazy list's item content (app.guide).
package app.guide

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
