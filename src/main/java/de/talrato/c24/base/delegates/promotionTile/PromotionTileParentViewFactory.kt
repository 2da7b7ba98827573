/*
 * Supplies the LayoutInflater for promotion tile rows from the parent ViewGroup through the same
 * helper call that the other parent view factories use.
 */
package de.talrato.c24.base.delegates.promotionTile

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

internal object PromotionTileParentViewFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return MobileNumberVerificationHelpers.inflaterFrom(parent, "parent", "from(parent.context)")
    }
}
