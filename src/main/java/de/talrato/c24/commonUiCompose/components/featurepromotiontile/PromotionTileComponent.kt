/*
 * Restarts the feature promotion tile with the arguments it captured when Compose invokes it as a
 * (Composer, Int) function. Each tile argument is forwarded unchanged, the Composer comes from the
 * call, and the stored changed flags, with the lowest bit set, replace the passed Int.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.components.featurepromotiontile

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.ButtonComponentsKt
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

class PromotionTileComponent(
    @JvmField val title: String,
    @JvmField val iconResId: Int,
    @JvmField val subtitle: String,
    @JvmField val description: String,
    @JvmField val enabled: Boolean,
    @JvmField val onClick: (String) -> Unit,
    @JvmField val modifier: Modifier,
    @JvmField val buttonText: String,
    @JvmField val onButtonClick: (String) -> Unit,
    @JvmField val content: (Composer, Int) -> Unit,
    @JvmField val changed: Int,
    @JvmField val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, unChanged: Int) {
        val changedFlags = updateChangedFlags(changed or 1)
        // Positional order must match featurePromotionTile's parameters; four Strings and two
        // (String) -> Unit callbacks sit among them, so a swap would still compile.
        ButtonComponentsKt.featurePromotionTile(
            title,
            iconResId,
            subtitle,
            description,
            enabled,
            onClick,
            modifier,
            buttonText,
            onButtonClick,
            content,
            composer,
            changedFlags,
            defaultFlags
        )
    }

}
