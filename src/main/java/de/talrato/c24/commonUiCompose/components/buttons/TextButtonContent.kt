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
 * Draws a text button's indicator and its content in one centered box. Each sits behind its own
 * alpha layer, driven by the given State values.
 */
class TextButtonContent(
    val containerColor: Long,
    val enabled: Boolean,
    val pressedAlpha: State<Float>,
    val focusedAlpha: State<Float>,
    val content: (Composer, Int) -> Unit,
) : Lambda<Unit>(3), (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Re-running is skipped only while the composer is skipping and the changed flags match
        // this mask. Otherwise the whole tree below is emitted again.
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
            // A layout node is created on first composition. On later passes the existing node is
            // reused and only its properties are updated.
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
            // The key hash is written only when the node is new or the remembered hash differs, so
            // unchanged recompositions skip the write.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                androidx.camera.core.impl.C.P(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.camera.core.impl.C.R(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            composer.startReplaceableGroup(-1907055520)
            val pressedChanged = composer.changed(pressedAlpha)
            var indicatorLayer = composer.rememberedValue()
            // The layer block is rebuilt only when a different State object is passed or nothing
            // is remembered yet. New values inside the same State do not rebuild it.
            if (pressedChanged || indicatorLayer === Composer.Empty) {
                indicatorLayer = TextIndicatorAlphaLayer(pressedAlpha)
                composer.updateRememberedValue(indicatorLayer)
            }
            @Suppress("UNCHECKED_CAST")
            val indicatorBlock = indicatorLayer as (GraphicsLayerScope) -> Unit
            composer.endReplaceableGroup()
            // Alpha is read inside the layer block, so a changing pressedAlpha updates the layer
            // without recomposing this function.
            val indicatorModifier = modifier.graphicsLayer(indicatorBlock)
            // The indicator is emitted before the content, so the content is drawn on top of it.
            AppTextButtonIndicator(0, 0, containerColor, composer, indicatorModifier, enabled)
            composer.startReplaceableGroup(-1907051744)
            val focusedChanged = composer.changed(focusedAlpha)
            var contentLayer = composer.rememberedValue()
            if (focusedChanged || contentLayer === Composer.Empty) {
                contentLayer = TextContentAlphaLayer(focusedAlpha)
                composer.updateRememberedValue(contentLayer)
            }
            @Suppress("UNCHECKED_CAST")
            val contentBlock = contentLayer as (GraphicsLayerScope) -> Unit
            composer.endReplaceableGroup()
            val contentModifier = modifier.graphicsLayer(contentBlock)
            // Inner box holding the button content
            composer.startReplaceableGroup(733328855)
            // The inner box places the content at top start within its own bounds, and
            // focusedAlpha applies to it through contentModifier.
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
                // The inner box reuses the same node constructor as the outer one.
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
            // The closing calls below must mirror the openings above in reverse order, covering
            // both nodes and every replaceable group. A start without its matching end corrupts
            // the slot table.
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
