package de.talrato.c24.insights.pages.contracts.edit.viewmodel

import de.talrato.c24.base.data.contract.ContractFieldType

suspend fun EstimatedConsumptionUpdateAction(viewModel: ContractEditViewModel): Unit = with(viewModel) {
    if (getIsExtendedContractRecognitionActiveUseCase.repository.isExtendedContractIdentification().not()) return
    // do nothing if no field keys => that means no edit mode related to consumption field
    if (getFieldKeys().isNullOrEmpty()) return

    // If there is any empty field, we do nothing
    if (fieldValues.values.any { it.isEmpty() }) return
    // Without a loaded address, we do nothing
    if (!isAddressLoaded) return

    // The loading flag is published before the lookup, so every exit after this point must clear
    // it and publish again.
    state.estimatedUsageLoading = true
    publishFields()

    // If there is no value for the unified id, we do nothing
    val zipCode = fieldValues[unifiedId] ?: kotlin.run {
        state.estimatedUsageLoading = false
        publishFields()
        return
    }

    val estimatedUsage = requestEstimateKwhUsageUseCase.fetchContractCount(zipCode, LinkedHashMap<String, Any?>(fieldValues))

    state.estimatedUsage = estimatedUsage
    state.contractEditFields.find {
        it.type == ContractFieldType.ESTIMATED_CONSUMPTION_GAS ||
            it.type == ContractFieldType.ESTIMATED_CONSUMPTION_ENERGY
    }?.run {
        // Only the first element of the consumption field gets the estimate, and it is also
        // recorded as an edit under that element's id.
        fieldElements?.first()?.apply {
            value = estimatedUsage
            state.editedFields[this.id] = estimatedUsage.orEmpty()
        }
    }

    // Set only after a completed estimate, never on the early returns.
    isEstimatedUsageLoaded = true

    state.estimatedUsageLoading = false
    publishFields()
}
