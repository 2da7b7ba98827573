@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.invalidApplier

/**
 * Draws an outlined button's indicator and its content in one centered box. pressed decides
 * whether each alpha layer follows its State or its fixed value.
 */
class OutlinedButtonContent(
    val enabled: Boolean,
    val pressed: Boolean,
    val pressedAlphaState: State<Float>,
    val alpha: Float,
    val borderColor: Long,
    val borderAlphaState: State<Float>,
    val borderAlpha: Float,
    val content: (Composer, Int) -> Unit,
) : Lambda<Unit>(3), (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Re-running is skipped only while the composer is skipping and the changed flags match
        // this mask. Otherwise everything below is emitted again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Outer box centering the indicator and the content
            val center = Alignment.Center
            composer.startReplaceableGroup(733328855)
            val modifier = Modifier
            // The outer box centers its children and does not pass minimum constraints on to them.
            val measurePolicy = rememberBoxMeasurePolicy(center, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(modifier)
            // Nodes can only be emitted through an Applier. Without one, this throws before any
            // node is started.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A layout node is created on first composition. Later passes reuse it and only update
            // its properties.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(localMap, setLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only for a new node or when the remembered hash differs.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                androidx.camera.core.impl.C.P(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.camera.core.impl.C.R(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            composer.startReplaceableGroup(-1897371140)
            // `or` rather than `||` makes all three changed() calls run on every pass. Each call
            // records its key, so short-circuiting would leave stale keys behind.
            val indicatorChanged = composer.changed(pressed) or composer.changed(pressedAlphaState) or
                composer.changed(alpha)
            var indicatorLayer = composer.rememberedValue()
            if (indicatorChanged || indicatorLayer === Composer.Empty) {
                // The indicator layer uses alpha and pressedAlphaState, while the content layer
                // uses borderAlpha and borderAlphaState.
                indicatorLayer = ContentAlphaLayer(pressed, alpha, pressedAlphaState)
                composer.updateRememberedValue(indicatorLayer)
            }
            @Suppress("UNCHECKED_CAST")
            val indicatorBlock = indicatorLayer as (GraphicsLayerScope) -> Unit
            composer.endReplaceableGroup()
            val indicatorModifier = modifier.graphicsLayer(indicatorBlock)
            // The indicator is emitted before the content, so the content is drawn on top of it.
            AppOutlinedButtonIndicator(0, 0, borderColor, composer, indicatorModifier, enabled)
            composer.startReplaceableGroup(-1897362212)
            // Every key is checked on each pass for the same reason as the indicator keys above.
            val contentChanged = composer.changed(pressed) or composer.changed(borderAlphaState) or
                composer.changed(borderAlpha)
            var contentLayer = composer.rememberedValue()
            if (contentChanged || contentLayer === Composer.Empty) {
                contentLayer = BorderAlphaLayer(pressed, borderAlpha, borderAlphaState)
                composer.updateRememberedValue(contentLayer)
            }
            @Suppress("UNCHECKED_CAST")
            val contentBlock = contentLayer as (GraphicsLayerScope) -> Unit
            composer.endReplaceableGroup()
            val contentModifier = modifier.graphicsLayer(contentBlock)
            // Inner box holding the button content
            composer.startReplaceableGroup(733328855)
            // The inner box places the content at top start, with the border alpha layer applied
            // through contentModifier.
            val innerMeasurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val innerCompositeKeyHash = composer.compoundKeyHash
            val innerLocalMap = composer.currentCompositionLocalMap
            val innerMaterializer = modifierMaterializerOf(contentModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(innerMeasurePolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(innerLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != innerCompositeKeyHash) {
                androidx.camera.core.impl.C.P(innerCompositeKeyHash, composer, innerCompositeKeyHash, setCompositeKeyHash)
            }
            androidx.camera.core.impl.C.R(0, innerMaterializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            content(composer, 0)
            // The closing calls must mirror the openings above in reverse order, covering both
            // nodes and all replaceable groups. An unmatched start corrupts the slot table.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
