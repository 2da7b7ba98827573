package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

import de.talrato.c24.base.data.contract.ContractField
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

/** Adapter item for the address of a contract. */
data class ContractDetailsAddressData(
    val isArchived: Boolean,
    val contractDetailField: ContractField,
    override var cornerType: CornerType = CornerType.None,
) : CornerTypeDelegate {
    /** Items are the same when they show the same field in the same archive state. */
    override fun isItemTheSame(other: Any?): Boolean {
        val otherData = other as ContractDetailsAddressData
        // cornerType is left out, so a change of corners alone keeps the item identity.
        return contractDetailField == otherData.contractDetailField && isArchived == otherData.isArchived
    }
}
