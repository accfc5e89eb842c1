// The layout block a lowered card's text is measured in, under the name app/vod/ui's VodCardContent gives it: the
// package's TagLayoutLambda (the content measured and placed as it is, in a trace section named after its tag).
package app.tagging

typealias TaggedLayoutCallback = TagLayoutLambda
