package app.home3

/** A home state that filters what Home shows, as IsFilterPredicate tells it apart from the other states. */
class FilterState : HomeState
