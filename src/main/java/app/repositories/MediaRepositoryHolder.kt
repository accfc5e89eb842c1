package app.repositories

/** The movies' repository under the name Home's loaders resolve it by. */
typealias MediaRepositoryHolder = app.billing.PurchaseMap
