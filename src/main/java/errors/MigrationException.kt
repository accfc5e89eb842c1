package errors

/**
 * Thrown when the database cannot be migrated from its stored schema version.
 */
class MigrationException(cause: Throwable?, message: String) : Exception(message, cause)
