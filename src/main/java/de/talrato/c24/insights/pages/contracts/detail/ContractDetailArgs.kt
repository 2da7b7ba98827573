package de.talrato.c24.insights.pages.contracts.detail

/** The contract detail screen's arguments under the name its view model reads them by. */
typealias ContractDetailArgs = ContractDetailFragmentArgs
