/*
 * Extension functions that record click events for the multistep parent view model through its
 * tracker. Each one sends a single fixed category, action and name triple to trackMatomoEvent.
 */
package de.talrato.c24.multibanking.pages.multistep.parent.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

internal fun MultiStepParentViewModel.trackImportSuccessOnCloseClicked() {
    tracker.trackMatomoEvent(
        "bankImportSuccess",
        "click",
        "cancelBankImportSuccess",
    )
}

/**
 * Shares the bankImportTan category with trackTanOnCloseClicked; only the event name tells the
 * info icon click apart from closing.
 */
internal fun MultiStepParentViewModel.trackFlickerInfoIconClicked() {
    tracker.trackMatomoEvent(
        "bankImportTan",
        "click",
        "infoBankImportTan",
    )
}

internal fun MultiStepParentViewModel.trackLoginOnCloseClicked() {
    tracker.trackMatomoEvent(
        "bankImportLogin",
        "click",
        "cancelBankImportLogin",
    )
}

internal fun MultiStepParentViewModel.trackTanOnCloseClicked() {
    tracker.trackMatomoEvent(
        "bankImportTan",
        "click",
        "cancelBankImportTan",
    )
}

internal fun MultiStepParentViewModel.trackRedirectOnCloseClicked() {
    tracker.trackMatomoEvent(
        "bankImportRedirectInfo",
        "click",
        "cancelBankImportRedirectInfo",
    )
}
