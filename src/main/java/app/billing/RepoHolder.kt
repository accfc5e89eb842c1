package app.billing

/**
 * Adds no behaviour; source and apis pass straight to MediaRepository.
 */
class RepoHolder(source: PlaylistSource, apis: Map<Any?, Any?>) : MediaRepository(source, apis)
