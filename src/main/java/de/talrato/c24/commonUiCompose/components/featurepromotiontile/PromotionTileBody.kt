package de.talrato.c24.commonUiCompose.components.featurepromotiontile

import androidx.camera.core.impl.C
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import de.talrato.c24.commonUiCompose.components.buttons.ButtonComponentsKt
import de.talrato.c24.commonUiCompose.components.buttons.ButtonsKt
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer

/**
 * Tile content in this order: icon, title, caller content, then a row with an optional subtitle
 * button and the action button. Both buttons pass actionValue, not their label, to their
 * callbacks, and both share the enabled state.
 */
class PromotionTileBody(
    @JvmField val iconResId: Int,
    @JvmField val title: String,
    @JvmField val leadingContent: (Composer, Int) -> Unit,
    @JvmField val subtitle: String?,
    @JvmField val onClick: (String) -> Unit,
    @JvmField val actionValue: String,
    @JvmField val enabled: Boolean,
    @JvmField val onActionClick: (String) -> Unit,
    @JvmField val buttonText: String,
): Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope :ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            isTraceInProgress()
            Image(
                painterResource(composer, iconResId),
                null, null, null, null, 0.0f, null, composer, 56, 124,
            )
            val titleStyle = AppTheme.colors(composer).text
            val modifier = Modifier
            val titleTop = AppTheme.shapes(composer).verticalSpacing
            val titleBottom = AppTheme.shapes(composer).edgeSpacing
            // The title gets titleTop and titleBottom as its vertical spacing, and content on both
            // other sides.
            val titleModifier = modifier.padding(AppTheme.shapes(composer).content, titleTop,
                AppTheme.shapes(composer).content, titleBottom
            )
            Text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532)
            // Caller content goes between the title and the button row and receives 0 as its
            // change flags.
            leadingContent(composer, 0)

            // Row holding the optional subtitle button, a weighted spacer and the action button
            composer.startReplaceableGroup(693286680)
            val measurePolicy = rowMeasurePolicy(Arrangement.Start, androidx.compose.ui.Alignment.Top, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A node is created only while inserting. On recomposition the existing node is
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
            // value.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                C.P(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            C.R(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            val rowScope = RowScopeInstance
            composer.startReplaceableGroup(-417370535)
            val subtitleText = subtitle
            // When subtitle is null no subtitle button is emitted, and the row holds only the
            // spacer and the action button.
            if (subtitleText != null) {
                val subtitleBottom = AppTheme.shapes(composer).edgeSpacing
                val subtitleModifier = modifier.padding(start = AppTheme.shapes(composer).row, bottom = subtitleBottom
                )
                composer.startReplaceableGroup(-1632808562)
                val dismissCallback = onActionClick
                // Uses or instead of || so both changed() calls always run and the composer's slot
                // positions stay the same on every pass.
                val dismissInputsChanged = composer.changed(dismissCallback) or composer.changed(actionValue)
                var dismissAction = composer.rememberedValue()
                // Composer.Empty means nothing is stored yet, so the action is also built on first
                // composition.
                if (dismissInputsChanged || dismissAction === Composer.Empty) {
                    dismissAction = TileTextDismissAction(dismissCallback, actionValue)
                    composer.updateRememberedValue(dismissAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onDismiss = dismissAction as () -> Unit
                composer.endReplaceableGroup()
                ButtonsKt.IconButton(
                    3072,
                    0,
                    composer,
                    subtitleModifier,
                    onDismiss,
                    composableLambda(composer, -869969511, TileTitleContent(subtitleText)),
                    enabled,
                )
            }
            composer.endReplaceableGroup()
            // A weighted spacer with fill true takes the leftover width and keeps the action
            // button at the row's end.
            Spacer(with(rowScope) { modifier.weight(1.0f, true) }, composer, 0)
            val buttonBottom = AppTheme.shapes(composer).edgeSpacing
            val buttonModifier = with(rowScope) { 
                modifier.padding(end = AppTheme.shapes(composer).edgeSpacing, bottom = buttonBottom
                ).align(androidx.compose.ui.Alignment.Bottom) }
            composer.startReplaceableGroup(-417350787)
            val selectCallback = onClick
            // Non-short-circuit or for the same reason as the dismiss action: both changed() calls
            // must run every time.
            val selectInputsChanged = composer.changed(selectCallback) or composer.changed(actionValue)
            var selectAction = composer.rememberedValue()
            if (selectInputsChanged || selectAction === Composer.Empty) {
                selectAction = TileTextSelectAction(selectCallback, actionValue)
                composer.updateRememberedValue(selectAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onSelect = selectAction as () -> Unit
            composer.endReplaceableGroup()
            ButtonComponentsKt.animatedButton(
                onSelect,
                buttonModifier,
                enabled,
                false,
                0L,
                false,
                composableLambda(composer, -599820377, TileButtonContent(buttonText)),
                composer,
                1572864,
                56,
            )
            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup()
        }
    }
}
