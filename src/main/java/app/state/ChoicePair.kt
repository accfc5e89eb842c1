package app.state

/** Two values and which one to take, as app/dispatch's StateSetterLambda (kind 0) reads it; written from it. */
class ChoicePair(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val useSecond: Boolean)
