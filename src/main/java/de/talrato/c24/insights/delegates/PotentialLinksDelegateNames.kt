package de.talrato.c24.insights.delegates

// The names the potential-links adapter gives to the delegate parts beside them (matched by item
// and binding type: text rows are LinkContractSectionHeaderDelegateData, contract tiles are
// ContractLinkDelegateData).

/** Matches the text rows (section headers) of the potential-links list. */
typealias TextModelItemMatcher = LinkContractSectionHeaderItemMatcher

/** Matches the contract tiles of the potential-links list. */
internal typealias ContractTileItemMatcher = ContractLinkDataPredicate

/** The contract tiles' inflater, taken from the parent's context. */
internal typealias ParentBindingFactory = ContractLinkParentInflater
