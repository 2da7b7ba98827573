/*
 * Stores every argument of one PromotionInfoTile call, plus two flag words and _default, so the
 * call can be replayed when it is invoked with a Composer. The file-level suppression is what lets
 * it call the runtime's internal updateChangedFlags. The three Dp values lack @JvmField, so Java
 * code reads them through getters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.components.promotioninfotile

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

// Restart block that re-invokes PromotionInfoTile with the captured arguments.
class PromotionInfoTileLambda(
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val modifier: Modifier,
    @JvmField val iconResId: Int?,
    @JvmField val imageUri: Uri?,
    @JvmField val iconDescriptionResId: Int?,
    @JvmField val onPrimaryClick: () -> Unit,
    @JvmField val onSecondaryClick: () -> Unit,
    @JvmField val onInfoClick: () -> Unit,
    @JvmField val highlighted: Boolean,
    @JvmField val buttonText: String,
    @JvmField val footnote: String,
    @JvmField val showDivider: Boolean,
    @JvmField val enabled: Boolean,
    val paddingStart: Dp,
    val spacing: Dp,
    val elevation: Dp,
    @JvmField val _block: Int,
    @JvmField val _block1: Int,
    @JvmField val _default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(_composition: Composer, _changed: Int) {
        val updatedChanged = updateChangedFlags(_block or 1)
        // Unlike _block, the second flag word passes through without its lowest bit set, and the
        // caller's _changed argument is unused for both words.
        val updatedChanged1 = updateChangedFlags(_block1)

        // Arguments go back in their stored order, and _default is passed on unchanged.
        PromotionInfoTile(title, description, modifier, iconResId, imageUri, iconDescriptionResId, onPrimaryClick, onSecondaryClick, onInfoClick, highlighted, buttonText, footnote, showDivider, enabled, paddingStart, spacing, elevation, _composition, updatedChanged, updatedChanged1, _default)
    }
}
