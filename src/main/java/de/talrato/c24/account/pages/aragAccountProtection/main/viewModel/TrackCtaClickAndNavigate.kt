/*
 * Handles a tap on one of the six protection action rows. It records a click tracking event whose
 * label depends on the row type, then opens the bottom sheet for that same type.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main.viewModel

import de.talrato.c24.account.pages.aragAccountProtection.data.AragCtaItemType
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.trackCtaClickAndNavigate(itemType: AragCtaItemType, viewModel: AragAccountProtectionViewModel) {
    // The when is exhaustive over the six row types, so a new AragCtaItemType needs its own label
    // here. Tracking always runs before navigation.
    when (itemType) {
        AragCtaItemType.PaymentAbuse -> trackMatomoEvent(
            viewModel.tracker,
            "arag",
            "click",
            "iconBezahlen"
        )
        AragCtaItemType.UnauthorizedAccess -> trackMatomoEvent(
            viewModel.tracker,
            "arag",
            "click",
            "iconKontozugriff"
        )
        AragCtaItemType.CardReading -> trackMatomoEvent(
            viewModel.tracker,
            "arag",
            "click",
            "iconKarte"
        )
        AragCtaItemType.NotShippedProducts -> trackMatomoEvent(
            viewModel.tracker,
            "arag",
            "click",
            "iconWare"
        )
        AragCtaItemType.AbuseOfVouchers -> trackMatomoEvent(
            viewModel.tracker,
            "arag",
            "click",
            "iconGutscheine"
        )
        AragCtaItemType.OtherBankAccounts -> trackMatomoEvent(
            viewModel.tracker,
            "arag",
            "click",
            "iconBankkonten"
        )
    }

    // Uses the account navigation delegate, not the general one that the document and back actions
    // use, and passes the item type on unchanged.
    viewModel.accountNavigationDelegate.navigateToAragAccountProtectionBottomSheet(itemType)
}
