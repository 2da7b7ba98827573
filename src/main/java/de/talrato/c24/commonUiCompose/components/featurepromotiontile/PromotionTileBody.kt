package de.talrato.c24.commonUiCompose.components.featurepromotiontile

import androidx.camera.core.impl.C
import androidx.compose.foundation.I
import androidx.compose.foundation.layout.B
import androidx.compose.foundation.layout.X
import androidx.compose.foundation.layout.X1
import androidx.compose.foundation.layout.Z1
import androidx.compose.material3.wd
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.F
import androidx.compose.runtime.f3
import androidx.compose.runtime.n2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.T
import de.talrato.c24.commonUiCompose.components.buttons.ButtonComponentsKt
import de.talrato.c24.commonUiCompose.components.buttons.ButtonsKt
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlin.jvm.internal.Lambda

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
): Lambda<Unit>(3), (X, Composer, Int) -> Unit {

    override fun invoke(scope :X, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            F.a
            androidx.compose.foundation.t.c(
                androidx.compose.ui.geometry.c.I(composer, iconResId),
                null, null, null, null, 0.0f, null, composer, 56, 124,
            )
            val titleStyle = AppTheme.colors(composer).text
            val modifier = Modifier
            val titleTop = AppTheme.shapes(composer).verticalSpacing
            val titleBottom = AppTheme.shapes(composer).edgeSpacing
            // The title gets titleTop and titleBottom as its vertical spacing, and content on both
            // other sides.
            val titleModifier = androidx.compose.foundation.layout.c.y(
                modifier, AppTheme.shapes(composer).content, titleTop,
                AppTheme.shapes(composer).content, titleBottom,
            )
            wd.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532)
            // Caller content goes between the title and the button row and receives 0 as its
            // change flags.
            leadingContent(composer, 0)

            // Row holding the optional subtitle button, a weighted spacer and the action button
            composer.startReplaceableGroup(693286680)
            val measurePolicy = X1.a(B.b, androidx.compose.ui.b.k, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = androidx.compose.ui.node.v.b
            val materializer = T.k(modifier)
            if (composer.applier !is Applier<*>) {
                androidx.compose.material.icons.filled.a_2.S()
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
            f3.a(composer, measurePolicy, androidx.compose.ui.node.v.g)
            f3.a(composer, localMap, androidx.compose.ui.node.v.f)
            val setCompositeKeyHash = androidx.compose.ui.node.v.j
            // The key hash is written only when inserting or when it differs from the remembered
            // value.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                C.P(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            C.R(0, materializer, n2.a(composer), composer, 2058660585)
            val rowScope = Z1.a
            composer.startReplaceableGroup(-417370535)
            val subtitleText = subtitle
            // When subtitle is null no subtitle button is emitted, and the row holds only the
            // spacer and the action button.
            if (subtitleText != null) {
                val subtitleBottom = AppTheme.shapes(composer).edgeSpacing
                val subtitleModifier = androidx.compose.foundation.layout.c.z(
                    modifier, AppTheme.shapes(composer).row, 0.0f, 0.0f, subtitleBottom, 6,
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
                    androidx.compose.material.icons.filled.b.r(composer, -869969511, TileTitleContent(subtitleText)),
                    enabled,
                )
            }
            composer.endReplaceableGroup()
            // A weighted spacer with fill true takes the leftover width and keeps the action
            // button at the row's end.
            androidx.compose.foundation.layout.c.f(composer, rowScope.a(modifier, 1.0f, true))
            val buttonBottom = AppTheme.shapes(composer).edgeSpacing
            val buttonModifier = rowScope.b(
                androidx.compose.foundation.layout.c.z(
                    modifier, 0.0f, 0.0f, AppTheme.shapes(composer).edgeSpacing, buttonBottom, 3,
                ),
                androidx.compose.ui.b.m,
            )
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
                androidx.compose.material.icons.filled.b.r(composer, -599820377, TileButtonContent(buttonText)),
                composer,
                1572864,
                56,
            )
            I.y(composer)
        }
    }
}
