package de.talrato.c24.investmentoffering.pages.creationsummary.viewmodel

import de.talrato.c24.commonUiCompose.components.error.ErrorComponents2
import de.talrato.c24.investmentoffering.composables.SelectedInvestmentCardData
import de.talrato.c24.investmentoffering.pages.creationsummary.composables.ChosenDebitAccountsCardData
import de.talrato.c24.investmentoffering.pages.creationsummary.composables.ChosenPayoutAccountCardData
import de.talrato.c24.investmentoffering.pages.creationsummary.composables.InformationTileData
import de.talrato.c24.investmentoffering.pages.creationsummary.composables.LegalSectionData

/**
 * Screen state. A fresh instance means "loading": dataIsLoading is true and every card, tile and
 * legal field is null. The view model always replaces the whole instance on load, so no earlier
 * value survives.
 */
data class InvestmentOfferingCreationSummaryScreenUiState(
    val chosenDepositCardData: SelectedInvestmentCardData? = null,
    val informationTileData: InformationTileData? = null,
    val informationTitle: String? = null,
    val chosenDebitAccountsCardData: ChosenDebitAccountsCardData? = null,
    val chosenPayoutAccountCardData: ChosenPayoutAccountCardData? = null,
    val legalSectionData: LegalSectionData? = null,
    val changesAllowed: Boolean = true,
    val confirmButtonLoading: Boolean = false,
    val dataIsLoading: Boolean = true,
    val errorType: ErrorComponents2? = null,
    val pdfFileIsLoading: Boolean = false,
) {
    /** The summary placeholder shows while the offer loads. */
    val isLoading: Boolean get() = dataIsLoading

    /** The error the screen shows. */
    val error: ErrorComponents2? get() = errorType

    /** The chosen deposit, shown with its amount header. */
    val deposit: SelectedInvestmentCardData? get() = chosenDepositCardData

    /** The information tile about the investment. */
    val investment: InformationTileData? get() = informationTileData

    val debitAccounts: ChosenDebitAccountsCardData? get() = chosenDebitAccountsCardData

    val payoutAccount: ChosenPayoutAccountCardData? get() = chosenPayoutAccountCardData

    val legal: LegalSectionData? get() = legalSectionData

    /** The debit and payout sections may be edited only while changes are allowed. */
    val shouldAskForEdit: Boolean get() = changesAllowed
}
