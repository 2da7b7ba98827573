package de.talrato.c24.loan.pages.personalize.customize.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

/**
 * Save changes to the loan customization, then display the success message and navigate back,
 * or emit the failure event if saving did not succeed.
 *
 * @param viewModel The view model to save changes from
 * @param name The updated pocket name
 */
suspend fun saveCustomization(viewModel: CustomizeLoanViewModel, name: CharSequence) {
    // isSaving is set to true here and reset to false on every return path below.
    viewModel.isSaving.setValue(true)

    val uuid = viewModel.customizationData.contractUuid

    // Without a contract uuid no request is sent. The case is logged as FATAL and saving stops.
    if (uuid == null) {
        viewModel.logToCrashReporting(
            "[LoanCustomizationChangeViewModel] contractUuid is null ",
            CrashReportLevel.FATAL
        )
        viewModel.isSaving.setValue(false)
        return
    }

    val pockName = name.toString()
    // When no customization is present, DarkBlue and the sack icon are saved instead.
    val pocketColor = viewModel.customizationLiveData.getValue()?.toIconData()?.color ?: PocketColor.DarkBlue
    val pocketIcon = viewModel.customizationLiveData.getValue()?.toIconData()?.icon
        ?: FontAwesomeIcon.SACK.code

    val webResponse = viewModel.updateLoanAppearanceUseCase.loanRepository.updateLoanAppearance(uuid, pockName, pocketColor, pocketIcon)

    // On success the toast event is posted before the back stack is popped. On failure the screen
    // stays open and only the failure event is emitted.
    if (webResponse) {
        viewModel.successMessageEvent.setValue(ConsumableValue(viewModel.textProvider.getString(R.string.loan_customization_change_success_toast)))
        viewModel.loanNavigationDelegate.popBackStack()
    } else {
        viewModel.saveFailedEvent.setValue(ConsumableValue(Unit))
    }

    viewModel.isSaving.setValue(false)
}
