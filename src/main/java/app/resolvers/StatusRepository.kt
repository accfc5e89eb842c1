package app.resolvers

import app.billing.BillingRepository

/** What the live watcher asks for the account's premium status: the premium offer's repository. */
typealias StatusRepository = BillingRepository
