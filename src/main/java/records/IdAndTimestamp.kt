package records

/** An id and its timestamp, as app/util's MappingFunction reads it (LENGTH_OF: the id's length). */
class IdAndTimestamp(val id: CharSequence, val timestamp: Long)
