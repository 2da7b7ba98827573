package de.talrato.c24.insights.pages.contracts.detail.viewmodel

/** The contract detail screen's view model under the name its helpers use. */
internal typealias ContractDetailViewModel = ContractDetailsViewModel
