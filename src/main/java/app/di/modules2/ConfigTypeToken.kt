/*
 * Kodein type token that carries the full type PlayerState; the Int constructor ignores its
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.di.modules2

import app.home3.PlayerState
import org.kodein.type.TypeReference

/**
 * PlayerState 的类型标记。
 */
class ConfigTypeToken() : TypeReference<PlayerState>() {
    constructor(i: Int) : this()
}
