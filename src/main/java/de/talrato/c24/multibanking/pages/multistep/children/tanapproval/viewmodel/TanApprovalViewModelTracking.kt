/*
 * Sends the TAN step's analytics through the view model's tracker: one screen view and three click
 * events with fixed category, action and name strings.
 */
package de.talrato.c24.multibanking.pages.multistep.children.tanapproval.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackScreenView

/**
 * Called together with trackTanMethodSelected each time a TAN method is chosen.
 */
fun TanApprovalViewModel.trackTanScreenOpened() {
    tracker.trackScreenView("BankImportTan")
}

fun TanApprovalViewModel.trackTanMethodSelected() {
    tracker.trackMatomoEvent(
        category = "bankImportTanSelect",
        action = "click",
        name = "ctaBankImportTanSelect"
    )
}

/**
 * Shares its event name with trackTanMethodSelected and differs only in the category.
 */
fun TanApprovalViewModel.trackTanNextButtonClicked() {
    tracker.trackMatomoEvent(
        category = "bankImportTan",
        action = "click",
        name = "ctaBankImportTanSelect"
    )
}

fun TanApprovalViewModel.trackOnRequestNextButtonClicked() {
    tracker.trackMatomoEvent(
        category = "bankImportSuccess",
        action = "click",
        name = "ctaBankImportSuccess"
    )
}
