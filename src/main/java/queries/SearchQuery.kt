package queries

/** The title search of channels (5), movies (6) or series (8): app.callbacks.RealmQueryLambda. */
typealias SearchQuery = app.callbacks.RealmQueryLambda
