package de.talrato.c24.commonUiCompose.components.assistivechip

import androidx.camera.core.impl.C
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.base.navigation.NavigationComposables
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.invalidApplier

/**
 * Chip body: a row holding the padded text, followed by a column with the icon only when
 * hasLeadingIcon is true.
 */
class AssistChipContent(val text: String, val textColor: Long, val fontSize: Long, val hasLeadingIcon: Boolean, val leadingIcon: String, val iconColor: Long): Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            // Row holding the chip label and, if enabled, the leading icon
            composer.startReplaceableGroup(693286680)
            val modifier = Modifier
            val rowMeasurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            val rowContent = modifierMaterializerOf(modifier)
            // Emitting a node needs an Applier. Without one, invalidApplier() runs and a
            // NullPointerException is thrown.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A new node is created only while inserting. On recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(rowMeasurePolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insert or when it differs from the remembered value,
            // which avoids redundant writes.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                C.P(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            C.R(0, rowContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            // Horizontal padding fills the first and third slots, and vertical padding fills the
            // second and fourth, all taken from the theme dimensions.
            val textModifier = modifier.padding(
                AppTheme.dimensions(composer).horizontalPadding,
                AppTheme.dimensions(composer).verticalPadding,
                AppTheme.dimensions(composer).horizontalPadding,
                AppTheme.dimensions(composer).verticalPadding
            )
            Text(text, textModifier, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131056)
            // This group wraps the optional icon, so the slot layout stays aligned whether
            // hasLeadingIcon is true or false.
            composer.startReplaceableGroup(-1104040429)
            if (hasLeadingIcon) {
                // Column holding the leading icon
                composer.startReplaceableGroup(-483455358)
                val columnMeasurePolicy = columnMeasurePolicy(Arrangement.Top, androidx.compose.ui.Alignment.Start, composer)
                // Same node setup as the row, reusing its node factory, measure-policy and locals
                // setters, and key-hash setter.
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnContent = modifierMaterializerOf(modifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    C.P(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                C.R(0, columnContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                val iconSize = AppTheme.dimensions(composer).iconSize
                // Only the third padding slot gets iconPadding. The remaining slots are zero.
                val iconModifier = modifier.padding(end = AppTheme.dimensions(composer).iconPadding
                )
                NavigationComposables.AppIcon(leadingIcon, iconModifier, iconColor, iconSize, null, null, null, null,
                    composer, 0, 240)
                composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup()
        }
    }

}
