/*
 * Declares a subclass of s_2 whose type argument is fixed to DataSource.
 */
package app.flow3

import app.billing.DataSource

internal class ActionTypeToken : org.kodein.type.s_2<DataSource>()
