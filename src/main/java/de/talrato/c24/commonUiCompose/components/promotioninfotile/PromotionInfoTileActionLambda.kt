/*
 * Holds the arguments of one PromotionInfoTileAction call so Compose can run that call again with
 * a new Composer. The file-level suppression is what lets it call the runtime's internal
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.components.promotioninfotile

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

// Restart block that re-invokes PromotionInfoTileAction with the captured arguments.
class PromotionInfoTileActionLambda(
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val enabled: Boolean,
    @JvmField val onClick: () -> Unit,
    @JvmField val _block: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(_composition: Composer, _changed: Int) {
        // Sets the lowest bit of the stored flags, and the caller's _changed argument is ignored.
        val updatedChanged = updateChangedFlags(_block or 1)

        PromotionInfoTileAction(title, description, enabled, onClick, _composition, updatedChanged)
    }
}
