// Stand-in: animation-core's factories under the bucket name the lowered code of app/ui4 calls (app.animation.AnimationSpecs),
// the same bucket as AnimationFactories.
package app.animation

typealias AnimationSpecs = AnimationFactories
