package de.talrato.c24.insights.pages.contracts.draftdetail.viewmodel

/** The draft detail screen's state under the name its view model holds it by. */
typealias ContractDraftDetailUiState = ContractDraftDetailScreenUiState
