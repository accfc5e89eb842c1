// Stand-in for Compose runtime-saveable's SaverScope under the name the lowered savers give it (saving.SaveScope).
package saving

typealias SaveScope = androidx.compose.runtime.saveable.SaverScope
