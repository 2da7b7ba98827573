package de.talrato.c24.commonUiCompose.components.notifications

import android.content.Context
import androidx.camera.core.impl.C
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.invalidApplier
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Spacer
import coil.request.ImageRequest

internal class NotificationTileContent(
    private val data: NotificationTileData,
    private val background: ColorFilter,
    private val titleStyle: TextStyle,
    private val descriptionStyle: TextStyle,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        columnScope: ColumnScope,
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
            val rowMeasurePolicy = rowMeasurePolicy(Arrangement.Start, androidx.compose.ui.Alignment.Top, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            // The same node constructor is used for both the row and the column.
            val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            val rowContent = modifierMaterializerOf(modifier)
            if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A node is created only on first insertion. On recomposition the existing node is
            // reused.
            if (composer.inserting) composer.createNode(nodeConstructor) else composer.useNode()
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(rowMeasurePolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written again on insertion, or when the remembered value differs
            // from the current hash.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                C.P(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            C.R(0, rowContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            // The consumed value must be a Context, or the cast throws.
            val requestBuilder = ImageRequest.Builder(composer.consume(LocalContext) as Context)
            // Dark system theme shows the dark image variant
            val darkTheme = isSystemInDarkTheme(composer)
            requestBuilder.data(if (darkTheme) this.data.imageUrlDark else this.data.imageUrlLight)
            val imageRequest = requestBuilder.build()
            val imageModifier = modifier.padding(AppTheme.getShapes(composer).spacing)
            coil.compose.AsyncImage(imageRequest, null, imageModifier.size(46f.dp), this.background, composer, 56, 3832)
            val textModifier = modifier.fillMaxWidth(1.0f)
            val topPadding = AppTheme.getShapes(composer).spacing
            val bottomPadding = AppTheme.getShapes(composer).spacing
            // The first padding argument is zero. The other three use the theme spacing.
            val columnModifier =
                textModifier.padding(
                    top = topPadding,
                    end = AppTheme.getShapes(composer).spacing,
                    bottom = bottomPadding
                )
            composer.startReplaceableGroup(-483455358)
            val columnMeasurePolicy = columnMeasurePolicy(Arrangement.Top, androidx.compose.ui.Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnContent = modifierMaterializerOf(columnModifier)
            if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(nodeConstructor) else composer.useNode()
            // The measure policy and locals setters from the row are reused for the column.
            Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                C.P(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            C.R(0, columnContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            // Title and description differ only in text and style. Every other argument is left
            // null or zero.
            Text(this.data.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534)
            // Gap of 2 between the title and the description.
            Spacer(modifier.padding(2f.dp), composer, 0)
            Text(this.data.description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65534)
            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup()
        }
    }
}
