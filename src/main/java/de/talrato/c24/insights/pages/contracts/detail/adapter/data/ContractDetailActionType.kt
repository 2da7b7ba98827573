package de.talrato.c24.insights.pages.contracts.detail.adapter.data

/** The detail screen's sections under the name its items builder gives their action rows. */
typealias ContractDetailActionType = ContractDetailSection
