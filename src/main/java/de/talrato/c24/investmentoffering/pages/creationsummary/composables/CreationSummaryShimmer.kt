package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.platform.LocalDensity
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.shimmerLine
import de.talrato.c24.base.navigation.rememberShimmerEffect
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.documentcenter.composables.CashFlowPlaceholder
import de.talrato.c24.documentcenter.composables.PaymentRatesFlowPlaceholder
import de.talrato.c24.documentcenter.composables.filters.SummaryTilePlaceholder
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.material3.Card
import androidx.compose.runtime.invalidApplier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.padding
import com.valentinilk.shimmer.ShimmerBounds
import coil.compose.shimmerModifier

/**
 * Skeleton of the creation summary: a shimmering title line followed by
 * shimmering cards, each followed by a tile placeholder.
 */
fun ShimmerPlaceholder(
    modifier: androidx.compose.ui.Modifier?,
    parentComposer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    val composer = parentComposer.startRestartGroup(1343112790)
    // Bit 0 of defaults set means the caller gave no modifier, so the companion modifier replaces
    // it below.
    val modifierDefaulted = defaults and 1
    val dirty: Int
    var currentModifier = modifier
    // With a defaulted modifier, 6 is forced into dirty so the modifier is never compared with the
    // last value.
    if (modifierDefaulted != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        // Otherwise the composer compares modifier with its stored value: 4 marks it changed and 2
        // marks it unchanged.
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Mask 0xb keeps the modifier bits and the force bit. A value of 2 means unchanged and not
    // forced, so the whole body may be skipped.
    if ((dirty and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefaulted != 0) {
            currentModifier = androidx.compose.ui.Modifier
        }
        // One shimmer value feeds every line and placeholder below, so changing it here changes
        // all of them.
        val shimmer = rememberShimmerEffect(ShimmerBounds.Window, composer)
        // The column spans the full width, at fraction 1.0.
        val columnModifier = currentModifier.fillMaxWidth(1.0F)
        composer.startReplaceableGroup(-483455358)
        val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
        val measurePolicy = columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
        val columnContent = modifierMaterializerOf(columnModifier)
        // If the applier is not of the expected type, this throws before any node is emitted.
        if (composer.applier !is androidx.compose.runtime.Applier<*>) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // When P_2 is set, a node is created through nodeFactory. Otherwise the current node is
        // reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        // The hash is written only for a new node or when it differs from the stored one.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            androidx.camera.core.impl.C.Q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.camera.core.impl.C.S(0, columnContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)

        // Title line, as high as the title text style
        val titleShape = RoundedCornerShape(AppTheme.dimensions(composer).contentPadding)
        val titleBackground = AppTheme.colors(composer).skeleton
        val titleColors = CardDefaults.cardColors(titleBackground, 0L, 0L, composer, 0, 14)
        val modifierCompanion = androidx.compose.ui.Modifier
        // Mask 10 sets bits 1 and 3, so top and bottom stay at their defaults. Only start and end
        // get contentPadding.
        val titlePadding = modifierCompanion.padding(
            start = AppTheme.dimensions(composer).contentPadding,
            end = AppTheme.dimensions(composer).contentPadding
        )
        // This group must stay paired with the Z(false) right after the height is read.
        composer.startReplaceableGroup(1414798301)
        val localDensity = LocalDensity
        // The line height is the title style's size converted through the current density, so it
        // follows font scaling.
        val titleHeight = androidx.compose.ui.unit.Dp(
            (composer.consume(localDensity) as androidx.compose.ui.unit.Density)
                .toDp(AppTheme.typography(composer).titleStyle.fontSize)
        )
        composer.endReplaceableGroup()
        val titleModifier = shimmerLine(titlePadding, titleHeight.value, 1.0F, shimmer)
        Card(
            titleModifier, titleShape, titleColors, null, null,
            CreationSummaryShimmerContents.titleCardContent, composer, 196608, 24,
        )

        // First card and its tile placeholder
        val firstTileShape = RoundedCornerShape(AppTheme.dimensions(composer).contentPadding)
        val firstTileColors = CardDefaults.cardColors(AppTheme.colors(composer).skeleton, 0L, 0L, composer, 0, 14)
        val firstTileTop = AppTheme.dimensions(composer).titleSpacing
        val firstTilePadding = modifierCompanion.padding(
            AppTheme.dimensions(composer).contentPadding, firstTileTop, AppTheme.dimensions(composer).contentPadding,
            AppTheme.dimensions(composer).itemSpacing
        )
        composer.startReplaceableGroup(1414821664)
        val firstTileHeight = androidx.compose.ui.unit.Dp(
            (composer.consume(localDensity) as androidx.compose.ui.unit.Density)
                .toDp(AppTheme.typography(composer).bodyStyle.fontSize)
        )
        composer.endReplaceableGroup()
        val firstTileModifier = firstTilePadding.height(firstTileHeight.value)
        // All three tiles use this width.
        val tileWidth = 136f
        Card(
            firstTileModifier.width(tileWidth).shimmerModifier(shimmer), firstTileShape, firstTileColors, null, null,
            CreationSummaryShimmerContents.firstTileContent, composer, 196608, 24,
        )
        // Each card placeholder starts itemSpacing below its tile. The first tile sits
        // titleSpacing below the title, and later tiles sit sectionSpacing below the previous
        // card.
        val cashFlowTop = AppTheme.dimensions(composer).itemSpacing
        CashFlowPlaceholder(
            8, 0, composer,
            modifierCompanion.padding(start = AppTheme.dimensions(composer).contentPadding, top = cashFlowTop,
                end = AppTheme.dimensions(composer).contentPadding
            ),
            shimmer,
        )

        // Second card and its tile placeholder
        val secondTileShape = RoundedCornerShape(AppTheme.dimensions(composer).contentPadding)
        val secondTileColors = CardDefaults.cardColors(AppTheme.colors(composer).skeleton, 0L, 0L, composer, 0, 14)
        val secondTileTop = AppTheme.dimensions(composer).sectionSpacing
        val secondTilePadding = modifierCompanion.padding(
            AppTheme.dimensions(composer).contentPadding, secondTileTop, AppTheme.dimensions(composer).contentPadding,
            AppTheme.dimensions(composer).itemSpacing
        )
        composer.startReplaceableGroup(1414855296)
        val secondTileHeight = androidx.compose.ui.unit.Dp(
            (composer.consume(localDensity) as androidx.compose.ui.unit.Density)
                .toDp(AppTheme.typography(composer).bodyStyle.fontSize)
        )
        composer.endReplaceableGroup()
        Card(
            (secondTilePadding.height(secondTileHeight.value).width(tileWidth)).shimmerModifier(shimmer), secondTileShape,
            secondTileColors, null, null, CreationSummaryShimmerContents.secondTileContent, composer, 196608, 24,
        )
        val paymentRatesTop = AppTheme.dimensions(composer).itemSpacing
        PaymentRatesFlowPlaceholder(
            8, 0, composer,
            modifierCompanion.padding(start = AppTheme.dimensions(composer).contentPadding, top = paymentRatesTop,
                end = AppTheme.dimensions(composer).contentPadding
            ),
            shimmer,
        )

        // Third card and its tile placeholder
        val thirdTileShape = RoundedCornerShape(AppTheme.dimensions(composer).contentPadding)
        val thirdTileColors = CardDefaults.cardColors(AppTheme.colors(composer).skeleton, 0L, 0L, composer, 0, 14)
        val thirdTileTop = AppTheme.dimensions(composer).sectionSpacing
        val thirdTilePadding = modifierCompanion.padding(
            AppTheme.dimensions(composer).contentPadding, thirdTileTop, AppTheme.dimensions(composer).contentPadding,
            AppTheme.dimensions(composer).itemSpacing
        )
        composer.startReplaceableGroup(1414889440)
        val thirdTileHeight = androidx.compose.ui.unit.Dp(
            (composer.consume(localDensity) as androidx.compose.ui.unit.Density)
                .toDp(AppTheme.typography(composer).bodyStyle.fontSize)
        )
        composer.endReplaceableGroup()
        Card(
            (thirdTilePadding.height(thirdTileHeight.value).width(tileWidth)).shimmerModifier(shimmer), thirdTileShape,
            thirdTileColors, null, null, CreationSummaryShimmerContents.thirdTileContent, composer, 196608, 24,
        )
        val summaryTileTop = AppTheme.dimensions(composer).itemSpacing
        SummaryTilePlaceholder(
            8, 0, composer,
            modifierCompanion.padding(start = AppTheme.dimensions(composer).contentPadding, top = summaryTileTop,
                end = AppTheme.dimensions(composer).contentPadding
            ),
            shimmer,
        )
        // This closes the group opened by C(-483455358). The two must stay balanced.
        composer.endReplaceableGroup()
        composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup()
    }
    // When a scope exists, it reruns this function. changed or 1 forces the rerun, and defaults
    // passes through unchanged, so a missing modifier is still replaced.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restartModifier = currentModifier
        scope.updateScope { restartComposer: androidx.compose.runtime.Composer, _: Int ->
            ShimmerPlaceholder(
                restartModifier,
                restartComposer,
                updateChangedFlags(changed or 1),
                defaults,
            )
        }
    }
}
