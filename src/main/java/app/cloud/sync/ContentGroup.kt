package app.cloud.sync

/** A cloud-sync group under the name some callers use. */
typealias ContentGroup = Group
