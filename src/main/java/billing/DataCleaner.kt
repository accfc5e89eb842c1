package billing

/** The history cleaner (app.billing.CleanupTask) under the name the database bindings give it. */
typealias DataCleaner = app.billing.CleanupTask
