/*
 * Item model for one generic contract detail row. It carries display text, icon choices, the field
 * type and a mutable corner type.
 */
package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

import de.talrato.c24.base.data.contract.ContractFieldType
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

data class GenericContractDetailFieldDelegateData(
    val label: String?,
    val value: String?,
    val discreetModeEnabled: Boolean = false,
    val isArchived: Boolean,
    val partnerIcon: Map<String, String>? = null,
    val fallbackIcon: FontAwesomeIcon? = null,
    val type: ContractFieldType,
    val placeholderText: String? = null,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {
    /**
     * Rows count as the same item when their labels match, and two null labels also match. An item
     * of another class throws ClassCastException.
     */
    override fun isItemTheSame(other: Any): Boolean {
        return label == (other as GenericContractDetailFieldDelegateData).label
    }
}
