package de.talrato.c24.commonUiCompose.components.notifications

import android.content.Context
import androidx.camera.core.impl.C
import androidx.compose.foundation.I
import androidx.compose.foundation.layout.B
import androidx.compose.foundation.layout.W
import androidx.compose.foundation.layout.X
import androidx.compose.foundation.layout.X1
import androidx.compose.foundation.layout.b2
import androidx.compose.material3.wd
import androidx.compose.runtime.Composer
import androidx.compose.runtime.f3
import androidx.compose.runtime.n2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.D
import androidx.compose.ui.layout.T
import androidx.compose.ui.platform.Q0
import androidx.compose.ui.text.P0
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal class NotificationTileContent(
    private val data: NotificationTileData,
    private val background: D,
    private val titleStyle: P0,
    private val descriptionStyle: P0,
) : (X, Composer, Int) -> Unit {
    override fun invoke(
        columnScope: X,
        composer: Composer,
        changed: Int,
    ) {
        // The row is skipped only when inputs are unchanged and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Row: tile image followed by a column with title and description
            composer.startReplaceableGroup(693286680)
            // The bare Modifier is the base for the image, text column and spacer, so none of them
            // inherit each other's modifiers.
            val modifier = Modifier
            val rowMeasurePolicy = X1.a(B.b, androidx.compose.ui.b.k, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            // The same node constructor is used for both the row and the column.
            val nodeConstructor = androidx.compose.ui.node.v.b
            val rowContent = T.k(modifier)
            if (composer.applier !is androidx.compose.runtime.e) {
                androidx.compose.material.icons.filled.a_2.S()
            }
            composer.startReusableNode()
            // A node is created only on first insertion. On recomposition the existing node is
            // reused.
            if (composer.inserting) composer.createNode(nodeConstructor) else composer.useNode()
            val setMeasurePolicy = androidx.compose.ui.node.v.g
            f3.a(composer, rowMeasurePolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.v.f
            f3.a(composer, rowLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.v.j
            // The key hash is written again on insertion, or when the remembered value differs
            // from the current hash.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                C.P(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            C.R(0, rowContent, n2.a(composer), composer, 2058660585)
            // The consumed value must be a Context, or the cast throws.
            val requestBuilder = coil.request.i(composer.consume(Q0.b_3) as Context)
            // Dark system theme shows the dark image variant
            val darkTheme = androidx.compose.foundation.t.n(composer)
            requestBuilder.c = if (darkTheme) this.data.imageUrlDark else this.data.imageUrlLight
            val imageRequest = requestBuilder.a()
            val imageModifier = androidx.compose.foundation.layout.c.v(modifier, AppTheme.getShapes(composer).spacing)
            androidx.work.impl.utils.f.e(imageRequest, null, b2.p(imageModifier, 46f), this.background, composer, 56, 3832)
            val textModifier = b2.e(modifier, 1.0f)
            val topPadding = AppTheme.getShapes(composer).spacing
            val bottomPadding = AppTheme.getShapes(composer).spacing
            // The first padding argument is zero. The other three use the theme spacing.
            val columnModifier =
                androidx.compose.foundation.layout.c.z(
                    textModifier,
                    0.0f,
                    topPadding,
                    AppTheme.getShapes(composer).spacing,
                    bottomPadding,
                    1,
                )
            composer.startReplaceableGroup(-483455358)
            val columnMeasurePolicy = W.a(B.d, androidx.compose.ui.b.n, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnContent = T.k(columnModifier)
            if (composer.applier !is androidx.compose.runtime.e) {
                androidx.compose.material.icons.filled.a_2.S()
            }
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(nodeConstructor) else composer.useNode()
            // The measure policy and locals setters from the row are reused for the column.
            f3.a(composer, columnMeasurePolicy, setMeasurePolicy)
            f3.a(composer, columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                C.P(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            C.R(0, columnContent, n2.a(composer), composer, 2058660585)
            // Title and description differ only in text and style. Every other argument is left
            // null or zero.
            wd.b(this.data.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534)
            // Gap of 2 between the title and the description.
            androidx.compose.foundation.layout.c.f(composer, androidx.compose.foundation.layout.c.v(modifier, 2f))
            wd.b(this.data.description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65534)
            I.D(composer)
        }
    }
}
