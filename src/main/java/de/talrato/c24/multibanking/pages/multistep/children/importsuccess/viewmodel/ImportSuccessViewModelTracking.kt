/*
 * Extension functions that send one click event for each button on the success screen. Both events
 * share the category and action and differ only in the event name.
 */
package de.talrato.c24.multibanking.pages.multistep.children.importsuccess.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

/**
 * The name resolves to ctaBankImportSuccess; the secondary event uses textlinkBankImportSuccess.
 */
fun ImportSuccessViewModel.trackOnPrimaryButtonClicked() = tracker.trackMatomoEvent(
    category = "bankImportSuccess",
    action = "click",
    name = "cta" + "BankImportSuccess"
)

fun ImportSuccessViewModel.trackOnSecondaryButtonClicked() = tracker.trackMatomoEvent(
    category = "bankImportSuccess",
    action = "click",
    name = "textlink" + "BankImportSuccess"
)
