package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import androidx.compose.foundation.I
import androidx.compose.foundation.layout.W
import androidx.compose.foundation.layout.b2
import androidx.compose.material3.I1
import androidx.compose.runtime.f3
import androidx.compose.runtime.n2
import androidx.compose.ui.layout.T
import androidx.compose.ui.platform.K1
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.shimmerLine
import de.talrato.c24.base.navigation.rememberShimmerEffect
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.documentcenter.composables.CashFlowPlaceholder
import de.talrato.c24.documentcenter.composables.PaymentRatesFlowPlaceholder
import de.talrato.c24.documentcenter.composables.filters.SummaryTilePlaceholder

/**
 * Skeleton of the creation summary: a shimmering title line followed by
 * shimmering cards, each followed by a tile placeholder.
 */
fun ShimmerPlaceholder(
    modifier: androidx.compose.ui.r?,
    parentComposer: androidx.compose.runtime.w,
    changed: Int,
    defaults: Int,
) {
    val composer = parentComposer.t(1343112790)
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
        dirty = (if (composer.m(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Mask 0xb keeps the modifier bits and the force bit. A value of 2 means unchanged and not
    // forced, so the whole body may be skipped.
    if ((dirty and 0xb) == 2 && composer.b()) {
        composer.j()
    } else {
        if (modifierDefaulted != 0) {
            currentModifier = androidx.compose.ui.r.a
        }
        // One shimmer value feeds every line and placeholder below, so changing it here changes
        // all of them.
        val shimmer = rememberShimmerEffect(com.valentinilk.shimmer.e.a, composer)
        // The column spans the full width, at fraction 1.0.
        val columnModifier = b2.e(currentModifier, 1.0F)
        composer.C(-483455358)
        val verticalArrangement = androidx.compose.foundation.layout.B.d
        val measurePolicy = W.a(verticalArrangement, androidx.compose.ui.b.n, composer)
        composer.C(-1323940314)
        val compositeKeyHash = composer.Q_2
        val localMap = composer.U()
        val nodeFactory = androidx.compose.ui.node.v.b
        val columnContent = T.k(columnModifier)
        // If the applier is not of the expected type, this throws before any node is emitted.
        if (composer.b_3 !is androidx.compose.runtime.e) {
            androidx.compose.material.icons.filled.a_2.S()
            throw NullPointerException()
        }
        composer.i()
        // When P_2 is set, a node is created through nodeFactory. Otherwise the current node is
        // reused.
        if (composer.P_2) {
            composer.I(nodeFactory)
        } else {
            composer.e()
        }
        f3.a(composer, measurePolicy, androidx.compose.ui.node.v.g)
        f3.a(composer, localMap, androidx.compose.ui.node.v.f)
        val setCompositeKeyHash = androidx.compose.ui.node.v.j
        // The hash is written only for a new node or when it differs from the stored one.
        if (composer.P_2 || composer.D() != compositeKeyHash) {
            androidx.camera.core.impl.C.Q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.camera.core.impl.C.S(0, columnContent, n2.a(composer), composer, 2058660585)

        // Title line, as high as the title text style
        val titleShape = androidx.compose.foundation.shape.j.a(AppTheme.dimensions(composer).contentPadding)
        val titleBackground = AppTheme.colors(composer).skeleton
        val titleColors = I1.a(titleBackground, 0L, 0L, composer, 0, 14)
        val modifierCompanion = androidx.compose.ui.r.a
        // Mask 10 sets bits 1 and 3, so top and bottom stay at their defaults. Only start and end
        // get contentPadding.
        val titlePadding = androidx.compose.foundation.layout.c.z(
            modifierCompanion,
            AppTheme.dimensions(composer).contentPadding, 0.0F,
            AppTheme.dimensions(composer).contentPadding, 0.0F, 10,
        )
        // This group must stay paired with the Z(false) right after the height is read.
        composer.C(1414798301)
        val localDensity = K1.e
        // The line height is the title style's size converted through the current density, so it
        // follows font scaling.
        val titleHeight = androidx.compose.ui.unit.g.a(
            (composer.w(localDensity) as androidx.compose.ui.unit.c)
                .B(AppTheme.typography(composer).titleStyle.a.b)
        )
        composer.Z(false)
        val titleModifier = shimmerLine(titlePadding, titleHeight.a, 1.0F, shimmer)
        androidx.compose.material.icons.filled.a_2.c(
            titleModifier, titleShape, titleColors, null, null,
            CreationSummaryShimmerContents.titleCardContent, composer, 196608, 24,
        )

        // First card and its tile placeholder
        val firstTileShape = androidx.compose.foundation.shape.j.a(AppTheme.dimensions(composer).contentPadding)
        val firstTileColors = I1.a(AppTheme.colors(composer).skeleton, 0L, 0L, composer, 0, 14)
        val firstTileTop = AppTheme.dimensions(composer).titleSpacing
        val firstTilePadding = androidx.compose.foundation.layout.c.y(
            modifierCompanion,
            AppTheme.dimensions(composer).contentPadding, firstTileTop, AppTheme.dimensions(composer).contentPadding,
            AppTheme.dimensions(composer).itemSpacing,
        )
        composer.C(1414821664)
        val firstTileHeight = androidx.compose.ui.unit.g.a(
            (composer.w(localDensity) as androidx.compose.ui.unit.c)
                .B(AppTheme.typography(composer).bodyStyle.a.b)
        )
        composer.Z(false)
        val firstTileModifier = b2.g(firstTilePadding, firstTileHeight.a)
        // All three tiles use this width.
        val tileWidth = 136f
        androidx.compose.material.icons.filled.a_2.c(
            coil.compose.f.Q(b2.t(firstTileModifier, tileWidth), shimmer), firstTileShape, firstTileColors, null, null,
            CreationSummaryShimmerContents.firstTileContent, composer, 196608, 24,
        )
        // Each card placeholder starts itemSpacing below its tile. The first tile sits
        // titleSpacing below the title, and later tiles sit sectionSpacing below the previous
        // card.
        val cashFlowTop = AppTheme.dimensions(composer).itemSpacing
        CashFlowPlaceholder(
            8, 0, composer,
            androidx.compose.foundation.layout.c.z(
                modifierCompanion, AppTheme.dimensions(composer).contentPadding, cashFlowTop,
                AppTheme.dimensions(composer).contentPadding, 0.0F, 8,
            ),
            shimmer,
        )

        // Second card and its tile placeholder
        val secondTileShape = androidx.compose.foundation.shape.j.a(AppTheme.dimensions(composer).contentPadding)
        val secondTileColors = I1.a(AppTheme.colors(composer).skeleton, 0L, 0L, composer, 0, 14)
        val secondTileTop = AppTheme.dimensions(composer).sectionSpacing
        val secondTilePadding = androidx.compose.foundation.layout.c.y(
            modifierCompanion,
            AppTheme.dimensions(composer).contentPadding, secondTileTop, AppTheme.dimensions(composer).contentPadding,
            AppTheme.dimensions(composer).itemSpacing,
        )
        composer.C(1414855296)
        val secondTileHeight = androidx.compose.ui.unit.g.a(
            (composer.w(localDensity) as androidx.compose.ui.unit.c)
                .B(AppTheme.typography(composer).bodyStyle.a.b)
        )
        composer.Z(false)
        androidx.compose.material.icons.filled.a_2.c(
            coil.compose.f.Q(b2.t(b2.g(secondTilePadding, secondTileHeight.a), tileWidth), shimmer), secondTileShape,
            secondTileColors, null, null, CreationSummaryShimmerContents.secondTileContent, composer, 196608, 24,
        )
        val paymentRatesTop = AppTheme.dimensions(composer).itemSpacing
        PaymentRatesFlowPlaceholder(
            8, 0, composer,
            androidx.compose.foundation.layout.c.z(
                modifierCompanion, AppTheme.dimensions(composer).contentPadding, paymentRatesTop,
                AppTheme.dimensions(composer).contentPadding, 0.0F, 8,
            ),
            shimmer,
        )

        // Third card and its tile placeholder
        val thirdTileShape = androidx.compose.foundation.shape.j.a(AppTheme.dimensions(composer).contentPadding)
        val thirdTileColors = I1.a(AppTheme.colors(composer).skeleton, 0L, 0L, composer, 0, 14)
        val thirdTileTop = AppTheme.dimensions(composer).sectionSpacing
        val thirdTilePadding = androidx.compose.foundation.layout.c.y(
            modifierCompanion,
            AppTheme.dimensions(composer).contentPadding, thirdTileTop, AppTheme.dimensions(composer).contentPadding,
            AppTheme.dimensions(composer).itemSpacing,
        )
        composer.C(1414889440)
        val thirdTileHeight = androidx.compose.ui.unit.g.a(
            (composer.w(localDensity) as androidx.compose.ui.unit.c)
                .B(AppTheme.typography(composer).bodyStyle.a.b)
        )
        composer.Z(false)
        androidx.compose.material.icons.filled.a_2.c(
            coil.compose.f.Q(b2.t(b2.g(thirdTilePadding, thirdTileHeight.a), tileWidth), shimmer), thirdTileShape,
            thirdTileColors, null, null, CreationSummaryShimmerContents.thirdTileContent, composer, 196608, 24,
        )
        val summaryTileTop = AppTheme.dimensions(composer).itemSpacing
        SummaryTilePlaceholder(
            8, 0, composer,
            androidx.compose.foundation.layout.c.z(
                modifierCompanion, AppTheme.dimensions(composer).contentPadding, summaryTileTop,
                AppTheme.dimensions(composer).contentPadding, 0.0F, 8,
            ),
            shimmer,
        )
        // This closes the group opened by C(-483455358). The two must stay balanced.
        composer.Z(false)
        I.z(composer, true, false, false)
    }
    // When a scope exists, it reruns this function. changed or 1 forces the rerun, and defaults
    // passes through unchanged, so a missing modifier is still replaced.
    val scope = composer.d0()
    if (scope != null) {
        val restartModifier = currentModifier
        scope.d = { restartComposer: androidx.compose.runtime.w, _: Int ->
            ShimmerPlaceholder(
                restartModifier,
                restartComposer,
                androidx.compose.material.icons.filled.b.M(changed or 1),
                defaults,
            )
        }
    }
}
