package de.talrato.c24.investmentoffering.pages.moneytransfer.cancellation

/** ActionNavigateToTerminationAccountPinFragment under the name its users give it. */
typealias ActionNavigateToTerminationAccountPin = ActionNavigateToTerminationAccountPinFragment
