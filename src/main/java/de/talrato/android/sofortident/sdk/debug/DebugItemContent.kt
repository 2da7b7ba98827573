package de.talrato.android.sofortident.sdk.debug

import androidx.camera.core.impl.C
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.invalidApplier
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.unit.sp
import de.talrato.android.sofortident.core.theme.compose.getSofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.getSofortIdentSilverGray
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.ui.semantics.semantics

/**
 * Draws one list row. index picks the entry in state.items that supplies the title, the subtitle,
 * the semantics and the click target.
 */
internal class DebugItemContent(
    private val state: DebugViewModel.UiState,
    private val onItemClicked: (Class<*>) -> Unit
) : (LazyItemScope, Int, Composer?, Int) -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        items: LazyItemScope,
        index: Int,
        composer: Composer?,
        changed: Int
    ) {
        // Example: changed 128 with composer.changed(index) false gives 144, and 144 and 0x2d1 is 144,
        // so composer.skipToGroupEnd() may run. With q true it gives 160, which masks to 128, so the row is
        // always built. A null composer throws here.
        if ((if ((changed and 0x70) == 0) changed or (if (composer!!.changed(index)) 32 else 16) else changed) and 0x2d1 == 144 &&
            composer!!.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val baseModifier = androidx.compose.ui.Modifier
            // Full-width row, tagged for semantics, 64 high and clickable
            val semanticsModifier = baseModifier.fillMaxWidth(1.0f).semantics(
                false,
                ItemSemanticsLambda(state, index)
            )
            val modifier = semanticsModifier.height(64f.dp).clickable(
                onClick = ItemClickLambda(onItemClicked, state, index)
            )
            composer!!.startReplaceableGroup(693286680)
            val rowMeasurePolicy = rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, Alignment.Top, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            val rowContent = modifierMaterializerOf(modifier)
            // This check runs before any node is created. If it fails, the throw ends the call and
            // nothing below runs.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
                throw null
            }
            composer.startReusableNode()
            // composer.inserting chooses between composer.createNode(nodeConstructor) and composer.useNode(). The
            // column below makes the same choice.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(rowMeasurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // C.P runs only when composer.inserting holds or composer.rememberedValue() differs from rowKeyHash.
            // Otherwise the hash is not passed on again.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                C.P(
                    rowKeyHash,
                    composer,
                    rowKeyHash,
                    setKeyHash
                )
            }
            C.R(
                0,
                rowContent,
                SkippableUpdater<ComposeUiNode>(composer),
                composer,
                2058660585
            )
            // Column holding the title and subtitle
            val columnModifier =
                baseModifier.fillMaxWidth(1.0f).padding(16f.dp, 8f.dp)
            // The column reuses nodeConstructor, setMeasurePolicy, setLocalMap and setKeyHash, all
            // taken for the row.
            composer.startReplaceableGroup(-483455358)
            val columnMeasurePolicy =
                columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash =
                composer.compoundKeyHash
            val columnLocalMap =
                composer.currentCompositionLocalMap
            val columnContent =
                modifierMaterializerOf(columnModifier)
            // This is the same guard as for the row. A failing check stops before the column node
            // exists.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
                throw null
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocalMap, setLocalMap)
            if (composer.inserting ||
                composer.rememberedValue() != columnKeyHash
            ) {
                C.P(
                    columnKeyHash,
                    composer,
                    columnKeyHash,
                    setKeyHash
                )
            }
            C.R(
                0,
                columnContent,
                SkippableUpdater<ComposeUiNode>(composer),
                composer,
                2058660585
            )
            // The title and subtitle styles differ only in colour and in 20 versus 16. Both use 26
            // and the same MaterialTheme.typography.titleMedium base.
            val titleStyle = MaterialTheme.typography.titleMedium.copy(
                color = getSofortIdentDarkGrey(),
                fontSize = 20.sp,
                lineHeight = 26.sp,
            )
            // Reads state.items[index] again, so the title and subtitle always come from the same
            // entry.
            Text(
                state.items[index].title,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                composer,
                0,
                0,
                65534
            )
            val subtitleStyle = MaterialTheme.typography.titleMedium.copy(
                color = getSofortIdentSilverGray(),
                fontSize = 16.sp,
                lineHeight = 26.sp,
            )
            Text(
                state.items[index].subtitle,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                subtitleStyle,
                composer,
                0,
                0,
                65534
            )
            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup()
        }
    }
}
