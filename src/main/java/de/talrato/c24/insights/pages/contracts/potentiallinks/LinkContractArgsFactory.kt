package de.talrato.c24.insights.pages.contracts.potentiallinks

/** The link contract screen's arguments under the name its view model reads them by. */
typealias LinkContractArgsFactory = LinkContractFragmentArgs
