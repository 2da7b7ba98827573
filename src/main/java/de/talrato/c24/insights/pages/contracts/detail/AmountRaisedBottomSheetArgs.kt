package de.talrato.c24.insights.pages.contracts.detail

/** The amount raised sheet's argument parser under the name its view model uses. */
internal typealias AmountRaisedBottomSheetArgs = AmountRaisedBottomSheetArgsFactory
