/*
 * Holds display values for one contract row plus its corner shape. Diffing treats two rows as the
 * same item when their contractId matches, whatever the other fields hold.
 */
package de.talrato.c24.insights.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType

data class AnalysisContractDelegateData(
    val title: String?,
    val subtitle: String?,
    val amount: String?,
    val amountSubtitle: String?,
    val iconUrl: Map<String, String>?,
    val fallbackIcon: FontAwesomeIcon,
    val actionButtonText: String?,
    val discreetModeEnabled: Boolean,
    val contractId: String,
    val recurringTransactionType: RecurringTransactionType? = null,
    override var cornerType: CornerType,
) : CornerTypeDelegate {
    override fun isItemTheSame(other: Any?): Boolean {
        // A null or differently typed other makes this cast throw ClassCastException.
        other as AnalysisContractDelegateData
        return this.contractId == other.contractId
    }
}
