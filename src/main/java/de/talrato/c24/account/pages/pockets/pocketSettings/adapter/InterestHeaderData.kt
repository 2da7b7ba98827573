/*
 * Holds the text, flags and colour resources that one interest header row shows. It also holds the
 * row's corner type, which is a var from CornerTypeDelegate and can be changed after the object is
 * built.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.adapter

import androidx.annotation.ColorRes
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

public data class InterestHeaderData(
    val percentage: String,
    val amount: String,
    val discreetModeEnabled: Boolean,
    val discreetModeEnabledForExemption: Boolean,
    val maxInvestmentAmount: String,
    val exemptionOrderIsVisible: Boolean,
    val exemptionOrderTitle: String,
    val exemptionOrderIsClickable: Boolean,
    val exemptionOrderText: String,
    @ColorRes
    val exemptionOrderColor: Int,
    val periodText: String,
    @ColorRes
    val colorRes: Int? = null,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {
    /**
     * Any two InterestHeaderData count as the same item; any other argument makes the cast throw
     * ClassCastException.
     */
    override fun isItemTheSame(item: Any): Boolean {
        item as InterestHeaderData
        return true
    }
}
