/*
 * Row model for a consumption input: label, optional value, loading flag and type.
 */
package de.talrato.c24.insights.pages.contracts.edit.adapter.delegates

import de.talrato.c24.base.adapter.DiffItem

data class ConsumptionInputDelegateData(
    val label: String,
    val value: String? = null,
    val isLoading: Boolean = false,
    val consumptionType: ConsumptionType,
) : DiffItem {

    /**
     * Identity is the consumption type alone, so changes to label or value keep the same row.
     */
    override fun isItemTheSame(other: Any): Boolean = consumptionType == (other as ConsumptionInputDelegateData).consumptionType
}
