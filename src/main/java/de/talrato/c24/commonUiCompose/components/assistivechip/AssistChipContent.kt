package de.talrato.c24.commonUiCompose.components.assistivechip

import androidx.camera.core.impl.C
import androidx.compose.foundation.I
import androidx.compose.foundation.layout.B
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.W
import androidx.compose.foundation.layout.X1
import androidx.compose.material3.wd
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.f3
import androidx.compose.runtime.n2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.T
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.base.navigation.NavigationComposables

/**
 * Chip body: a row holding the padded text, followed by a column with the icon only when
 * hasLeadingIcon is true.
 */
class AssistChipContent(val text: String, val textColor: Long, val fontSize: Long, val hasLeadingIcon: Boolean, val leadingIcon: String, val iconColor: Long): Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val verticalAlignment = androidx.compose.ui.b.l
            // Row holding the chip label and, if enabled, the leading icon
            composer.startReplaceableGroup(693286680)
            val modifier = Modifier
            val rowMeasurePolicy = X1.a(B.b, verticalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val nodeFactory = androidx.compose.ui.node.v.b
            val rowContent = T.k(modifier)
            // Emitting a node needs an Applier. Without one, a_2.S() runs and a
            // NullPointerException is thrown.
            if (composer.applier !is Applier<*>) {
                androidx.compose.material.icons.filled.a_2.S()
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
            val setMeasurePolicy = androidx.compose.ui.node.v.g
            f3.a(composer, rowMeasurePolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.v.f
            f3.a(composer, rowLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.v.j
            // The key hash is written on insert or when it differs from the remembered value,
            // which avoids redundant writes.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                C.P(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            C.R(0, rowContent, n2.a(composer), composer, 2058660585)
            // Horizontal padding fills the first and third slots, and vertical padding fills the
            // second and fourth, all taken from the theme dimensions.
            val textModifier = androidx.compose.foundation.layout.c.y(
                modifier,
                AppTheme.dimensions(composer).horizontalPadding,
                AppTheme.dimensions(composer).verticalPadding,
                AppTheme.dimensions(composer).horizontalPadding,
                AppTheme.dimensions(composer).verticalPadding
            )
            wd.b(text, textModifier, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131056)
            // This group wraps the optional icon, so the slot layout stays aligned whether
            // hasLeadingIcon is true or false.
            composer.startReplaceableGroup(-1104040429)
            if (hasLeadingIcon) {
                // Column holding the leading icon
                composer.startReplaceableGroup(-483455358)
                val columnMeasurePolicy = W.a(B.d, androidx.compose.ui.b.n, composer)
                // Same node setup as the row, reusing its node factory, measure-policy and locals
                // setters, and key-hash setter.
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnContent = T.k(modifier)
                if (composer.applier !is Applier<*>) {
                    androidx.compose.material.icons.filled.a_2.S()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                f3.a(composer, columnMeasurePolicy, setMeasurePolicy)
                f3.a(composer, columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    C.P(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                C.R(0, columnContent, n2.a(composer), composer, 2058660585)
                val iconSize = AppTheme.dimensions(composer).iconSize
                // Only the third padding slot gets iconPadding. The remaining slots are zero.
                val iconModifier = androidx.compose.foundation.layout.c.z(
                    modifier, 0.0F, 0.0F, AppTheme.dimensions(composer).iconPadding, 0.0F, 11
                )
                NavigationComposables.AppIcon(leadingIcon, iconModifier, iconColor, iconSize, null, null, null, null,
                    composer, 0, 240)
                I.y(composer)
            }
            I.C(composer)
        }
    }

}
