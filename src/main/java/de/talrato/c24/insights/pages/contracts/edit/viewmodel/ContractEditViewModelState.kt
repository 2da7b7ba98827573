package de.talrato.c24.insights.pages.contracts.edit.viewmodel

import de.talrato.c24.base.data.contract.ContractField
import de.talrato.c24.base.data.contract.ContractPartner
import de.talrato.c24.insights.data.contracts.data.ContractEntity
import de.talrato.c24.insights.data.contracts.data.ContractFieldOption

/**
 * An empty editedFields makes the save and exit actions leave without asking. copy() shares the
 * same editedFields map and field list.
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
)
