/*
 * Builds the overview screen's first state from the view model's required consents, the address,
 * the change date and the plan chosen in the navigation arguments. The suspend invoke first works
 * out the consent checkbox text and document links. It then loads the address through the view
 * model and reads it only after that call returns, so the order of these steps matters. The
 * finished OverviewUiData is written to the view model's uiState in one assignment.
 */
package de.talrato.c24.account.pages.accountPlanChange.overview.viewmodel

import android.text.format.DateUtils
import de.c24.bankapp.R
import de.talrato.c24.account.data.accountPlanChange.data.DocumentConsent
import de.talrato.c24.account.pages.accountPlanChange.overview.AccountPlanChangeOverviewFragmentArgs
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.commonUiCompose.components.LinkInfo

internal class LoadOverviewState(
    private val viewModel: AccountPlanChangeOverviewViewModel,
    private val overviewParams: AccountPlanChangeOverviewFragmentArgs
) {

    suspend operator fun invoke() {
        // Null when there are no required consents or the list is empty. Otherwise the plural
        // string is picked by the document count: for example, names A, B and C join to "A, B, C"
        // and become "A, B und C" with count 3.
        val checkBoxTitle = viewModel.requiredConsents?.documentList?.takeIf { it.isNotEmpty() }?.let { documentList ->
            // Joins the document names and replaces the last comma with " und"
            val names = documentList.joinToString { input: DocumentConsent -> input.name }
            val lastComma = names.lastIndexOf(",")
            viewModel.textProvider.getFormattedQuantityString(
                R.plurals.account_plan_change_overview_checkbox,
                documentList.size,
                if (lastComma >= 0) names.replaceRange(lastComma, lastComma + 1, " und") else names
            )
        }

        val documents = viewModel.requiredConsents?.documentList?.map { consent ->
            LinkInfo(consent.name, viewModel.documentClickAction(consent))
        }.orEmpty()
        // With no checkbox text there is nothing to consent to, so the checkbox starts checked;
        // otherwise it starts unchecked.
        val isCheckBoxChecked = checkBoxTitle == null

        // The address is read on the next line only after this suspend call has returned.
        viewModel.loadAddress(overviewParams.userAccountAddress)

        val address = viewModel.address
        val planAddress = viewModel.textProvider.getFormattedString(
            R.string.account_plan_change_overview_address,
            address?.street,
            address?.streetNumber,
            address?.zipCode,
            address?.city,
            address?.country?.name
        )

        val planName = overviewParams.selectedAccountPlan.name

        // A date that cannot be parsed gives an empty string, today gives the localized "now"
        // text, and any other day is shown in the dd.MM.yyyy form.
        val dateString: String = parseDateWithPattern(viewModel.dateOfChange, "yyyy-MM-dd")?.let { date ->
            if (DateUtils.isToday(date.time)) {
                viewModel.textProvider.getString(R.string.account_plan_change_overview_now)
            } else {
                formatGermanDate("dd.MM.yyyy", date).toString()
            }
        }.orEmpty()

        // Falls back to the repository's mapping of the plan key when the use case returns no
        // colour.
        val cardColor = viewModel.getCardColorForAccountPlanChangeUseCase.getCardColor(overviewParams.selectedAccountPlan.key)
            ?: viewModel.accountPlanRepository.mapPlan(overviewParams.selectedAccountPlan.key)

        viewModel.uiState.value = OverviewUiData(
            accountPlanName = planName,
            dateOfChange = dateString,
            cardColor = cardColor,
            nameOnCard = overviewParams.nameOnCard,
            address = planAddress,
            buttonIsEnabled = false,
            checkBoxText = checkBoxTitle,
            checkBoxLabelLinks = documents,
            checkBoxIsChecked = isCheckBoxChecked,
            buttonIsLoading = false
        )
    }
}
