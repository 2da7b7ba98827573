package de.talrato.c24.commonUiCompose.components.transaction

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.commonUiCompose.theme.DynamicTheme
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.invalidApplier
import androidx.compose.foundation.shape.RoundedCornerShape
import coil.compose.shimmerModifier

/**
 * Card body made of shimmer blocks. The short block and five placeholders appear only while
 * loading; the tall block and two placeholders are always shown.
 */
class ShimmerTransactionCard(
    val loading: Boolean,
    val shimmer: Shimmer,
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(card: ColumnScope, composer: Composer, changed: Int) {
        // This uses the same 0x51 skip test as the other card content: only bit 4 set among bits
        // 0, 4 and 6.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This one value of 16 feeds the column modifier and the shapes of both blocks, so
            // changing it changes all three.
            val spacing = 16f
            val columnModifier = Modifier.padding(spacing)
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = columnMeasurePolicy(
                androidx.compose.foundation.layout.Arrangement.Top,
                androidx.compose.ui.Alignment.Start,
                composer,
            )
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
            val skippableContent = modifierMaterializerOf(columnModifier)
            // If the applier is not the expected type, this node cannot be attached, so
            // composition stops here with an exception.
            if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A node is created only on the first insertion; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids repeating the same update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                androidx.camera.core.impl.C.P(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.camera.core.impl.C.R(0, skippableContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            // Keeping the loading-only content in its own group keeps the later slots in the same
            // positions when loading switches.
            composer.startReplaceableGroup(-369288954)
            if (loading) {
                val shortModifier = (Modifier.height(20f.dp).width(140f.dp)).shimmerModifier(shimmer)
                val shortShape = RoundedCornerShape(spacing)
                val shortColors = CardDefaults.cardColors(DynamicTheme.colors(composer).background, 0L, 0L, composer, 0, 14)
                Card(
                    shortModifier,
                    shortShape,
                    shortColors,
                    null,
                    null,
                    ShimmerCardSingletons.shortBlockContent,
                    composer,
                    196608,
                    24,
                )
                repeat(5) {
                    ShimmerPlaceholder(shimmer, composer, 8)
                }
            }
            composer.endReplaceableGroup()
            // Unlike the short block (20 and 140), this block uses 28, and its padding call adds 8
            // as the second value.
            val tallModifier = ((Modifier.height(28f.dp).width(140f.dp)).padding(
                    top = 8f.dp
                )).shimmerModifier(
                shimmer
            )
            val tallShape = RoundedCornerShape(spacing)
            val tallColors = CardDefaults.cardColors(DynamicTheme.colors(composer).background, 0L, 0L, composer, 0, 14)
            Card(
                tallModifier,
                tallShape,
                tallColors,
                null,
                null,
                ShimmerCardSingletons.tallBlockContent,
                composer,
                196608,
                24,
            )
            ShimmerPlaceholder(shimmer, composer, 8)
            ShimmerPlaceholder(shimmer, composer, 8)
            // These four closing calls match the openings above in reverse order: the content
            // group, the node, then the groups keyed -1323940314 and -483455358.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
