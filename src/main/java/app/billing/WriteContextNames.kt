package app.billing

/** The mark of the refresh worker's playlist writes, under the name EventSource reads it by (the Java BillingContextKey is out). */
typealias BillingContextKey = fr.selleren.domain.resolvers.PlaylistWriteContext
