/*
 * Holds the display data for one contract link row, including the mutable corner type that
 * CornerTypeDelegate requires.
 */
package de.talrato.c24.insights.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

data class ContractLinkDelegateData(
    val title: String?,
    val subtitle: String?,
    val amount: String?,
    val amountSubtitle: String?,
    val iconUrl: Map<String, String>?,
    val fallbackIcon: FontAwesomeIcon,
    val actionButtonText: String? = null,
    val discreetModeEnabled: Boolean,
    val contractId: String,
    val isButtonEnabled: Boolean = true,
    override var cornerType: CornerType
) : CornerTypeDelegate {
    /**
     * Identity is contractId alone, so changed texts or amounts count as the same row with new
     * content; the cast throws ClassCastException for any other item type.
     */
    override fun isItemTheSame(item: Any) = contractId == (item as ContractLinkDelegateData).contractId
}
