/*
 * Keeps the full argument list of a text-field call so it can be replayed with a composer. There
 * are two shapes: a String value routed to BasicFields.textField, and a FieldValue routed to
 * CoreTexts.valueField. Each constructor fixes variant and fills the shared fields. invoke hands
 * the composer to recompose, which casts value and options back to the types its variant's
 * constructor stored.
 */
package app.dispatch

import app.content.Composer
import app.content.RecomposeScopes
import app.display.Modifier
import app.field.FieldValue
import app.field.ImeConfig
import app.field.VisualTransform
import app.graphics.Brush
import app.interaction.InteractionSource
import app.text.TextStyle
import kotlin.jvm.internal.Lambda

// Restarts a text field composition: variant 0 for a String value, variant 1 for a field value.
class DeferredContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * 0 when built by the String constructor, 1 when built by the FieldValue constructor;
     * recompose branches on it.
     */
    @JvmField val variant: Int
    /**
     * Holds a String for variant 0 and a FieldValue for variant 1; the cast in recompose depends
     * on that pairing.
     */
    @JvmField val value: Any?
    @JvmField val onValueChange: Function1<*, *>?
    @JvmField val modifier: Modifier?
    @JvmField val textStyle: TextStyle?
    @JvmField val visualTransform: VisualTransform?
    @JvmField val onTextLayout: Function1<*, *>?
    @JvmField val interactions: InteractionSource?
    @JvmField val cursorBrush: Brush?
    @JvmField val enabled: Boolean
    @JvmField val maxLines: Int
    @JvmField val minLines: Int
    /**
     * KeyboardConfig for variant 0 and ImeConfig for variant 1, kept untyped so both constructors
     * can share the field.
     */
    @JvmField val options: Any?
    @JvmField val keyboardActions: KeyboardHandlers?
    @JvmField val readOnly: Boolean
    @JvmField val singleLine: Boolean
    @JvmField val decorationBox: Function3<*, *, *, *>?
    @JvmField val changed: Int
    /**
     * Second change mask; unlike changed, it passes through updateChangedFlags without its lowest
     * bit being set.
     */
    @JvmField val changed1: Int
    /**
     * Default-argument mask, forwarded to the callee unchanged in both variants.
     */
    @JvmField val defaults: Int

    /**
     * FieldValue constructor. Its parameter order matches the argument order of
     * CoreTexts.valueField.
     */
    constructor(
        value: FieldValue?, onValueChange: Function1<*, *>?, modifier: Modifier?, textStyle: TextStyle?,
        visualTransform: VisualTransform?, onTextLayout: Function1<*, *>?, interactions: InteractionSource?,
        cursorBrush: Brush?, enabled: Boolean, maxLines: Int, minLines: Int, options: ImeConfig?,
        keyboardActions: KeyboardHandlers?, readOnly: Boolean, singleLine: Boolean,
        decorationBox: Function3<*, *, *, *>?, changed: Int, changed1: Int, defaults: Int
    ) : super(2) {
        variant = 1
        this.value = value
        this.onValueChange = onValueChange
        this.modifier = modifier
        this.textStyle = textStyle
        this.visualTransform = visualTransform
        this.onTextLayout = onTextLayout
        this.interactions = interactions
        this.cursorBrush = cursorBrush
        this.enabled = enabled
        this.maxLines = maxLines
        this.minLines = minLines
        this.options = options
        this.keyboardActions = keyboardActions
        this.readOnly = readOnly
        this.singleLine = singleLine
        this.decorationBox = decorationBox
        this.changed = changed
        this.changed1 = changed1
        this.defaults = defaults
    }

    /**
     * String constructor. Its parameter order, with enabled and readOnly early and keyboard
     * options before singleLine, matches BasicFields.textField.
     */
    constructor(
        value: String?, onValueChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, options: KeyboardConfig?, keyboardActions: KeyboardHandlers?, singleLine: Boolean,
        maxLines: Int, minLines: Int, visualTransform: VisualTransform?, onTextLayout: Function1<*, *>?,
        interactions: InteractionSource?, cursorBrush: Brush?, decorationBox: Function3<*, *, *, *>?,
        changed: Int, changed1: Int, defaults: Int
    ) : super(2) {
        variant = 0
        this.value = value
        this.onValueChange = onValueChange
        this.modifier = modifier
        this.enabled = enabled
        this.readOnly = readOnly
        this.textStyle = textStyle
        this.options = options
        this.keyboardActions = keyboardActions
        this.singleLine = singleLine
        this.maxLines = maxLines
        this.minLines = minLines
        this.visualTransform = visualTransform
        this.onTextLayout = onTextLayout
        this.interactions = interactions
        this.cursorBrush = cursorBrush
        this.decorationBox = decorationBox
        this.changed = changed
        this.changed1 = changed1
        this.defaults = defaults
    }

    /**
     * Picks the callee by variant and forwards the stored fields together with the composer and
     * the recomputed masks.
     */
    fun recompose(composer: Composer?, flags: Int) {
        when (variant) {
            0 -> {
                // A mismatch between variant and the stored value type would throw
                // ClassCastException here.
                val text = value as String?
                val keyboardConfig = options as KeyboardConfig?
                val updated = RecomposeScopes.updateChangedFlags(changed or 1)
                val updated1 = RecomposeScopes.updateChangedFlags(changed1)
                BasicFields.textField(
                    text, onValueChange, modifier, enabled, readOnly, textStyle, keyboardConfig, keyboardActions,
                    singleLine, maxLines, minLines, visualTransform, onTextLayout, interactions, cursorBrush,
                    decorationBox, composer, updated, updated1, defaults
                )
            }
            else -> {
                // The variant 1 casts expect the FieldValue and ImeConfig stored by the matching
                // constructor.
                val fieldValue = value as FieldValue?
                val imeConfig = options as ImeConfig?
                val updated = RecomposeScopes.updateChangedFlags(changed or 1)
                val updated1 = RecomposeScopes.updateChangedFlags(changed1)
                CoreTexts.valueField(
                    fieldValue, onValueChange, modifier, textStyle, visualTransform, onTextLayout, interactions,
                    cursorBrush, enabled, maxLines, minLines, imeConfig, keyboardActions, readOnly, singleLine,
                    decorationBox, composer, updated, updated1, defaults
                )
            }
        }
    }

    /**
     * p1 must be a Composer or null and p2 a Number. Both branches call recompose, which does its
     * own variant dispatch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                recompose(p1 as Composer?, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                recompose(p1 as Composer?, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
