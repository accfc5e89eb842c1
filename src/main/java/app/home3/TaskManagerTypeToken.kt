/*
 * Kodein type token that carries the TaskManager type for typed container lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.home3

import org.kodein.type.TypeReference

class TaskManagerTypeToken : TypeReference<TaskManager>() {}
