/*
 * Lays out one list item as a vertically centred row: an optional leading box followed by a
 * spacer, a text box that takes the remaining width, and an optional trailing box. The text box
 * holds a column with an optional overline, the title and an optional supporting line, each under
 * its own text style, with the two optional lines drawn in a faded content colour. Every node is
 * emitted with the same steps: open groups, build the measure policy, create or reuse the node,
 * push the policy, locals and key hash, apply the modifier, emit children, then close everything
 * in reverse order. The start and end calls must stay balanced, including inside each conditional
 * block.
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ListItemInner
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * minHeight and leadingSize are raw Floats wrapped in Dp where they are used; each nullable slot
 * decides whether its nodes are emitted at all, while titleContent is drawn every time the body
 * runs.
 */
class ListItemLayout(
    val minHeight: Float,
    val contentPadding: PaddingValues,
    val leadingContent: Function3<BoxScope, Composer, Int, Unit>?,
    val trailingContent: Function2<Composer, Int, Unit>?,
    val leadingSize: Float,
    val overlineContent: Function2<Composer, Int, Unit>?,
    val titleStyle: TextStyle,
    val titleContent: Function2<Composer, Int, Unit>,
    val supportingContent: Function2<Composer, Int, Unit>?,
    val trailingStyle: TextStyle
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int): Unit {
        // Only flags with bit 4 set and bit 0 clear allow skipping, and only while the composer is
        // skipping; for example, 16 skips, but 17 (force bit set) and 0 run the body.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // heightIn sets only a lower bound, so taller content can still grow the row; padding
            // is applied inside that height constraint.
            val rowModifier = Modifier.heightIn(min = Dp(minHeight)).padding(contentPadding)
            val rowAlignment = Alignment.CenterVertically
            composer.startReplaceableGroup(693286680)
            // Children are placed left to right from the start edge, each centred vertically in
            // the row.
            val rowPolicy = rowMeasurePolicy(Arrangement.Start, rowAlignment, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compositeKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val rowMaterializer = modifierMaterializerOf(rowModifier)
            // The applier is checked once and the result is reused for every node below
            val hasApplier = composer.applier is Applier<*>
            if (!hasApplier) {
                invalidApplier()
            }
            // While inserting, during first composition, a new node is built from the factory;
            // otherwise the node already in that slot is reused, so later updates touch an
            // existing node.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // Updater.set writes a value to the node only when inserting or when it differs from
            // the remembered one, so unchanged policies and locals cost no node update.
            Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash gets the same compare-then-apply treatment by hand: it is remembered in
            // the slot and pushed to the node only on insert or change.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                composer.updateRememberedValue(rowKeyHash)
                composer.apply(rowKeyHash, setKeyHash)
            }
            // The row modifier built at 273 is materialised onto the node here, before any child
            // is emitted.
            rowMaterializer(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            // The replaceable group surrounds the optional leading block so that adding or
            // removing it between compositions does not shift the slots of the groups that follow.
            composer.startReplaceableGroup(25293002)
            val leading = leadingContent
            // When leadingContent is present it gets a leadingSize by leadingSize box with its
            // content centred; AlphaDim is SemanticsActionLambda mode 3, which falls to that
            // class's else branch and sets alpha 0.8.
            if (leading != null) {
                // Leading slot: fixed-size box drawn with reduced alpha
                val leadingModifier = Modifier.size(Dp(leadingSize), Dp(leadingSize)).graphicsLayer(SemanticsActionLambda.AlphaDim)
                val centerAlignment = Alignment.Center
                composer.startReplaceableGroup(733328855)
                val leadingPolicy = rememberBoxMeasurePolicy(centerAlignment, false, composer, 6)
                composer.startReplaceableGroup(-1323940314)
                val leadingKeyHash = composer.compositeKeyHash
                val leadingLocals = composer.currentCompositionLocalMap
                val leadingMaterializer = modifierMaterializerOf(leadingModifier)
                if (!hasApplier) {
                    invalidApplier()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(leadingPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(leadingLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != leadingKeyHash) {
                    composer.updateRememberedValue(leadingKeyHash)
                    composer.apply(leadingKeyHash, setKeyHash)
                }
                leadingMaterializer(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The slot receives BoxScopeInstance as its receiver, so it can use box alignment
                // on its children.
                leading.invoke(BoxScopeInstance, composer, 6)
                // Closes the box content group, the node, then the groups opened at 313 and 311,
                // in that order.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // The gap after the leading box exists only with a leading slot, so without one
                // the text starts right at the padded edge.
                Spacer(Modifier.padding(end = ListItemSpacing.leadingEndPadding), composer)
            }
            composer.endReplaceableGroup()

            // weight(1f) makes the text box take whatever width the leading and trailing parts
            // leave, which pushes the trailing box to the end of the row.
            val textBoxModifier = with(RowScopeInstance) { Modifier.weight(1.0f) }.then(VerticalAlignElement())
            composer.startReplaceableGroup(733328855)
            val topStart = Alignment.TopStart
            val textBoxPolicy = rememberBoxMeasurePolicy(topStart, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val textBoxKeyHash = composer.compositeKeyHash
            val textBoxLocals = composer.currentCompositionLocalMap
            val textBoxMaterializer = modifierMaterializerOf(textBoxModifier)
            if (!hasApplier) {
                invalidApplier()
            }
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(textBoxPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(textBoxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != textBoxKeyHash) {
                composer.updateRememberedValue(textBoxKeyHash)
                composer.apply(textBoxKeyHash, setKeyHash)
            }
            textBoxMaterializer(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            composer.startReplaceableGroup(-483455358)
            // The column stacks its children from the top, aligned to the start: overline, then
            // title, then supporting line.
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compositeKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterializer = modifierMaterializerOf(Modifier)
            if (!hasApplier) {
                invalidApplier()
            }
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, setKeyHash)
            }
            columnMaterializer(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            composer.startReplaceableGroup(1509821717)
            val overline = overlineContent
            if (overline != null) {
                val contentColor = ContentColorLocal.key
                // copy replaces the alpha rather than scaling it, so an opaque colour and one at
                // 0.5 alpha both become 0.6.
                val overlineColor = (composer.consume(contentColor) as Color).copy(alpha = 0.6f)
                // The faded colour applies only inside this provider, and ContentLambda index 0
                // adds the theme overline style to the slot.
                CompositionLocalProvider(contentColor provides overlineColor, composableLambda(composer, 676560428, ContentLambda(0, overline)), composer, 56)
            }
            composer.endReplaceableGroup()

            // The title gets titleStyle and inherits the content colour unchanged, with no null
            // check since titleContent is required.
            TextComponent.provideTextStyle(titleStyle, titleContent, composer, 0)

            composer.startReplaceableGroup(1509845046)
            val supporting = supportingContent
            if (supporting != null) {
                val contentColor = ContentColorLocal.key
                val supportingColor = (composer.consume(contentColor) as Color).copy(alpha = 0.8f)
                // Index 1 picks the theme supporting style; the colour is the content colour with
                // its alpha set to 0.8.
                CompositionLocalProvider(contentColor provides supportingColor, composableLambda(composer, 499227811, ContentLambda(1, supporting)), composer, 56)
            }
            composer.endReplaceableGroup()
            // Unwinds the column, then the text box: content group, endNode, then the two
            // enclosing groups for each, in reverse order of opening. Leaving one out would leave
            // the group stack unbalanced.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // The trailing block is emitted last so it sits at the end of the row, and it has its
            // own replaceable group for the same slot reason as the leading block.
            composer.startReplaceableGroup(25362307)
            val trailing = trailingContent
            if (trailing != null) {
                val trailingModifier = Modifier.padding(start = ListItemSpacing.trailingStartPadding)
                composer.startReplaceableGroup(733328855)
                // The trailing box reuses the TopStart alignment taken for the text box.
                val trailingPolicy = rememberBoxMeasurePolicy(topStart, false, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val trailingKeyHash = composer.compositeKeyHash
                val trailingLocals = composer.currentCompositionLocalMap
                val trailingMaterializer = modifierMaterializerOf(trailingModifier)
                if (!hasApplier) {
                    invalidApplier()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(trailingPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(trailingLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != trailingKeyHash) {
                    composer.updateRememberedValue(trailingKeyHash)
                    composer.apply(trailingKeyHash, setKeyHash)
                }
                trailingMaterializer(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val contentColor = ContentColorLocal.key
                // The content colour read here is provided again unchanged, and the trailing slot
                // is run through ListItemInner together with 10 and trailingStyle.
                CompositionLocalProvider(contentColor provides composer.consume(contentColor), composableLambda(composer, -2017627603, ListItemInner(10, trailingStyle, trailing)), composer, 56)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
            // Closes the row content group opened at 303, the row node, then the groups from 277
            // and 275.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
