/*
 * Holds the display state of the start page's main account item. Its cornerType stays mutable
 * through CornerTypeDelegate, with None as the default.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class StartPageMainAccountData(
    val amount: String,
    val useAnimatedAmount: Boolean,
    val accountName: String,
    val sharedAccountIcon: Int? = null,
    val discreetModeEnabled: Boolean,
    val discreetModeIcon: Int,
    val showMainAccountAnimation: Boolean,
    val hasBalanceAlarmIcon: Boolean = false,
    override var cornerType: CornerType = CornerType.None,
    val isDiscreetModeFeatureActive: Boolean
) : CornerTypeDelegate {

    /**
     * Always true, even for null or an unrelated object, so no field takes part in item identity.
     */
    override fun isItemTheSame(other: Any?) = true
}
