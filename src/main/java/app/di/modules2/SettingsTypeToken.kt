/*
 * Kodein type token that carries the full type ConfigHolder; the Int constructor ignores its
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.di.modules2

import app.home3.ConfigHolder
import org.kodein.type.TypeReference

/**
 * ConfigHolder 的类型标记。
 */
class SettingsTypeToken() : TypeReference<ConfigHolder>() {
    constructor(i: Int) : this()
}
