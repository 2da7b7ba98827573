/*
 * Holds the mutable edit-screen state: the contract being edited, category and partner choices,
 * edited field values, loading flags and error texts. The second block of properties only reads or
 * writes the constructor fields, so changing a value under either name changes the same value.
 */
package de.talrato.c24.insights.pages.contracts.edit.viewmodel

import de.talrato.c24.base.data.contract.ContractField
import de.talrato.c24.base.data.contract.ContractPartner
import de.talrato.c24.insights.data.contracts.data.ContractEntity
import de.talrato.c24.insights.data.contracts.data.ContractFieldOption

/**
 * As a data class, equals, hashCode and copy cover only the constructor fields; copy shares the
 * same editedFields map and contractEditFields list rather than duplicating them.
 */
data class ContractEditViewModelState(
    var contractEntity: ContractEntity? = null,
    var discreetModeEnabled: Boolean = false,
    var mainCategoryId: Int? = null,
    var mainCategoryString: String? = null,
    var subCategoryId: Int? = null,
    val subCategoryString: String? = null,
    var partner: ContractPartner? = null,
    val editedFields: MutableMap<String, String> = mutableMapOf(),
    var contractEditFields: MutableList<ContractField> = mutableListOf(),
    var showAddressLoading: Boolean = false,
    var zipCodeErrorText: String? = null,
    var cityErrorText: String? = null,
    var contractOptionData: Map<String, List<ContractFieldOption>> = emptyMap(),
    var estimatedUsage: String? = null,
    var isEstimatedUsageLoading: Boolean = false,
) {
    // The view model and its actions read several fields under other names; each name below is
    // the same field.

    val fieldValues: MutableMap<String, String> get() = editedFields

    var editFields: MutableList<ContractField>
        get() = contractEditFields
        set(value) { contractEditFields = value }

    var isAddressLoaded: Boolean
        get() = showAddressLoading
        set(value) { showAddressLoading = value }

    var options: Map<String, List<ContractFieldOption>>
        get() = contractOptionData
        set(value) { contractOptionData = value }

    /**
     * isEstimatedUsageLoading already compiles to a JVM setter named setEstimatedUsageLoading, so
     * this alias's setter is renamed to avoid a clashing signature.
     */
    @set:JvmName("setEstimatedUsageLoadingAlias")
    var estimatedUsageLoading: Boolean
        get() = isEstimatedUsageLoading
        set(value) { isEstimatedUsageLoading = value }

    /**
     * A second read-only view of the same loading flag.
     */
    val estimateLoading: Boolean get() = isEstimatedUsageLoading

    var errorText: String?
        get() = zipCodeErrorText
        set(value) { zipCodeErrorText = value }

    var cityTemp: String?
        get() = cityErrorText
        set(value) { cityErrorText = value }

    var isDiscreetModeOn: Boolean
        get() = discreetModeEnabled
        set(value) { discreetModeEnabled = value }

    var mainCategoryTitle: String?
        get() = mainCategoryString
        set(value) { mainCategoryString = value }

    /**
     * Like fieldValues, this has no setter because subCategoryString is a val.
     */
    val subCategoryTitle: String? get() = subCategoryString
}
