/*
 * Drives the screen for editing a user's employment type, self-employed branch and craftsman flag.
 * onCreate reads the stored user once and copies its values into both the initial fields and the
 * selected fields, then fills the rows of the state. The on...Changed actions open one of three
 * option sheets. In each sheet, an option's click handler changes the selected fields, clears
 * answers that depend on them, and pushes fresh rows, a rebuilt sheet and the button flag in a
 * single state update. isSubmitEnabled compares the selected values against the initial ones, and
 * onDismissed hands the current selection to PIN verification.
 */
package de.talrato.c24.pages.profile.settings.editemploymentinformation.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isHighRiskEmployment
import de.talrato.c24.base.data.AccountEmployment
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.AccountSelfEmployment
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.PinVerificationEntryPoint
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.user.ObserveUserUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.pages.profile.settings.editemploymentinformation.composables.CraftsmanBottomSheetData
import de.talrato.c24.pages.profile.settings.editemploymentinformation.composables.EmploymentBottomSheetData
import de.talrato.c24.pages.profile.settings.editemploymentinformation.composables.OptionData
import de.talrato.c24.pages.profile.settings.editemploymentinformation.composables.OptionsList
import de.talrato.c24.pages.profile.settings.editemploymentinformation.composables.TypeOfWorkBottomSheetData

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class EditEmploymentInformationViewModel(
    private val getUserDataUseCase: ObserveUserUseCase,
    private val textProvider: PluralStringResources,
    private val navigationDelegate: AppNavigator,
    app: Application,
) : BasePageViewModel(app), EditEmploymentInformationActions {

    /**
     * Snapshot taken in onCreate from the stored user. It is only compared against the selected
     * values, to decide whether anything changed.
     */
    private var initialEmployment: AccountEmployment? = null
    private var initialBranch: Int? = null
    private var initialCraftsman: Boolean? = null

    /**
     * Current choices. They start as copies of the initial values and are changed only by the
     * option click handlers.
     */
    private var selectedEmployment: AccountEmployment? = null
    private var selectedCraftsman: Boolean? = null

    override var trackingScreen: String = "setNewEmployment"
    /**
     * The mutable state stays private, and the screen observes the read-only uiState view of it.
     */
    private val state = MutableStateFlow(EditEmploymentInformationScreenState())
    val uiState = state.asStateFlow()

    // ordinal of the employment type to its label
    private val employmentOptions: Map<Int, Int> = mapOf(
        0 to R.string.tax_type_of_job_employed,
        1 to R.string.tax_type_of_job_self_employed,
        2 to R.string.tax_type_of_job_none
    )

    /**
     * Key 1 means craftsman and key 0 means not, which matches the it == 1 test in the click
     * handler.
     */
    private val craftsmanOptions: Map<Int, Int> = mapOf(
        1 to R.string.self_employed_craftsmen_true,
        0 to R.string.self_employed_craftsmen_false
    )

    /**
     * Starts at 0 until onCreate replaces it with the stored branch, which may be null.
     */
    private var selectedBranch: Int? = 0

    /**
     * Only closes the open sheet by clearing its type. It stores nothing.
     */
    override fun onSaveClicked() {
        state.update {
            it.copy(editEmploymentInformationBottomSheetType = null)
        }
    }

    private fun buildCraftsmanOptions(): CraftsmanBottomSheetData {
        // An option is marked only when selectedCraftsman matches its key, so a null answer leaves
        // both options unmarked.
        val options = craftsmanOptions.map { entry ->
            val key = entry.key
            val displayValue = textProvider.getString(entry.value)
            val selected = (selectedCraftsman == true && key == 1) // selected value
                || (selectedCraftsman == false && key == 0) // selected value
            // On click, stores the answer and rebuilds this same sheet, so the new mark shows
            // while the sheet stays open.
            OptionData(key, displayValue, selected) {
                selectedCraftsman = it == 1
                state.update {
                    it.copy(
                        craftsmanRowData = craftsmanRowData(),
                        editEmploymentInformationBottomSheetType = buildCraftsmanOptions(),
                        isButtonEnabled = isSubmitEnabled()
                    )
                }
            }
        }
        return CraftsmanBottomSheetData(options = OptionsList(options))
    }

    private fun craftsmanRowData(): OptionRowData? {
        // hidden if the selected branch is not high risk or the user is not self-employed
        if (selectedBranch != null &&
            (!AccountSelfEmployment.findByCode(selectedBranch ?: 0).isHighRiskEmployment() || selectedEmployment != AccountEmployment.SelfEmployed)
        ) return null

        // Otherwise a stored answer is shown. With no answer, a high-risk branch gets the prompt
        // text that asks the question.
        return when {
            // display craftsman value from user
            selectedCraftsman != null -> {
                val answer = if (selectedCraftsman == true) textProvider.getString(R.string.self_employed_craftsmen_true)
                else textProvider.getString(R.string.self_employed_craftsmen_false)
                OptionRowData(
                    title = textProvider.getString(R.string.self_employed_craftsmen_hint),
                    subTitle = answer
                )
            }
            // ask user to answer craftsman question
            selectedBranch != null && AccountSelfEmployment.findByCode(selectedBranch ?: 0).isHighRiskEmployment() -> {
                OptionRowData(
                    title = textProvider.getString(R.string.self_employed_craftsmen_hint),
                    subTitle = textProvider.getString(R.string.self_employed_craftsmen_content)
                )
            }
            // no branch selected or the branch is not high risk
            else -> null
        }
    }

    private fun buildSelfEmployedBranchOptions(): EmploymentBottomSheetData {
        // Lists every self-employment branch and marks the one whose code equals selectedBranch.
        val options = EmploymentOptions.selfEmploymentValues.map { employmentOption ->
            val key = employmentOption.code
            val displayValue = textProvider.getString(employmentOption.labelResId)
            val selected = selectedBranch != null && employmentOption.code == selectedBranch
            OptionData(key, displayValue, selected) {
                selectedBranch = it
                // craftsman is only asked for high risk branches
                if (it != initialBranch) {
                    selectedCraftsman = null
                }
                // The branch row, the craftsman row, the rebuilt sheet and the button flag are all
                // recomputed from the new selection in one update.
                state.update {
                    it.copy(
                        selfEmploymentRowData = selfEmployedBranchRowData(),
                        craftsmanRowData = craftsmanRowData(),
                        editEmploymentInformationBottomSheetType = buildSelfEmployedBranchOptions(),
                        isButtonEnabled = isSubmitEnabled()
                    )
                }
            }
        }

        return EmploymentBottomSheetData(options = OptionsList(options))
    }

    private fun selfEmployedBranchRowData(): OptionRowData? {
        // this would be null if current user selected unemployed
        // or it is null if user selected employed
        if (selectedEmployment != AccountEmployment.SelfEmployed) {
            return null
        }

        // find employment branch from user chosen value
        val branch =
            EmploymentOptions.selfEmploymentValues.firstOrNull { it.code == selectedBranch }

        return branch?.let { currentBranch ->
            // current user had provided a branch, so we publish that
            OptionRowData(
                title = textProvider.getString(R.string.self_employed_branch_hint),
                subTitle = textProvider.getString(currentBranch.labelResId)
            )
        } ?: run {
            OptionRowData(
                title = textProvider.getString(R.string.self_employed_branch_hint),
                subTitle = textProvider.getString(R.string.self_employed_branch_content)
            )
        }
    }

    private fun buildEmploymentTypeOptions(): TypeOfWorkBottomSheetData {
        // Each key is an ordinal, and the option equal to selectedEmployment's ordinal is marked.
        val options = employmentOptions.map { entry ->
            val key = entry.key
            val displayValue = textProvider.getString(entry.value)
            val selected = selectedEmployment != null && key == selectedEmployment?.ordinal
            OptionData(key, displayValue, selected) {
                // The key indexes employmentValues directly, so keys 0 to 2 must be valid
                // positions in that list.
                val selected = EmploymentOptions.employmentValues[it]
                selectedEmployment = selected

                // Picking a type other than the stored one clears the branch and the craftsman
                // answer. Picking the stored type again leaves them as they are, so cleared
                // answers are not restored.
                if (selectedEmployment != initialEmployment) {
                    selectedBranch = null
                    selectedCraftsman = null
                }

                // All three rows depend on the type, so they are rebuilt together with the sheet
                // and the button flag.
                state.update {
                    it.copy(
                        typeOfWorkRowData = employmentTypeRowData(),
                        selfEmploymentRowData = selfEmployedBranchRowData(),
                        craftsmanRowData = craftsmanRowData(),
                        editEmploymentInformationBottomSheetType = buildEmploymentTypeOptions(),
                        isButtonEnabled = isSubmitEnabled()
                    )
                }
            }
        }
        return TypeOfWorkBottomSheetData(options = OptionsList(options))
    }

    private fun employmentTypeRowData(): OptionRowData {
        // A null selection, possible only before onCreate fills it, is shown as Employed.
        val displayName: String = when (selectedEmployment ?: AccountEmployment.Employed) {
            AccountEmployment.Employed -> textProvider.getString(R.string.tax_type_of_job_employed)
            AccountEmployment.SelfEmployed -> textProvider.getString(R.string.tax_type_of_job_self_employed)
            // As in the signup employment screen, NotEmployed shows the same text as Unemployed.
            AccountEmployment.Unemployed, AccountEmployment.NotEmployed -> textProvider.getString(R.string.tax_type_of_job_none)
        }
        return OptionRowData(
            title = textProvider.getString(R.string.tax_type_of_job),
            subTitle = displayName
        )
    }

    /**
     * Example: the stored type is SelfEmployed with a branch. Choosing Employed clears the branch
     * and the craftsman answer; anyChange is true, the type is not SelfEmployed, and the branch is
     * null, so this returns true. Choosing SelfEmployed again afterwards leaves the branch null,
     * so it returns false until a branch is picked.
     */
    private fun isSubmitEnabled(): Boolean {
        // any type of change was made and we can save
        val anyChange = selectedEmployment != initialEmployment ||
            selectedBranch != initialBranch ||
            selectedCraftsman != initialCraftsman
        // changes were made to enable save button
        return if (anyChange && selectedEmployment != null) {
            // user has selected self employment, it makes sense to ensure that his branch is also selected
            if (selectedEmployment == AccountEmployment.SelfEmployed && selectedBranch == null) return false
            // a selected high risk branch also needs the craftsman answer
            if (selectedBranch != null) {
                // Shadows the field with the looked-up branch. The ?: 0 only satisfies the type
                // check here, because the mutable property cannot be smart-cast.
                val selectedBranch =
                    AccountSelfEmployment.findByCode(selectedBranch ?: 0)
                // check if the question's answer is required
                if (selectedBranch.isHighRiskEmployment() && selectedCraftsman == null) {
                    return false
                }
            }
            return true
        } else return false
    }

    /**
     * Opens the type-of-work sheet, built from the current selection.
     */
    override fun onEmployerChanged() {
        state.update {
            it.copy(
                editEmploymentInformationBottomSheetType = buildEmploymentTypeOptions()
            )
        }
    }

    /**
     * Opens the craftsman sheet.
     */
    override fun onStartDateChanged() {
        state.update {
            it.copy(
                editEmploymentInformationBottomSheetType = buildCraftsmanOptions()
            )
        }
    }

    /**
     * Opens the branch sheet.
     */
    override fun onEmploymentTypeChanged() {
        state.update {
            it.copy(
                editEmploymentInformationBottomSheetType = buildSelfEmployedBranchOptions()
            )
        }
    }

    /**
     * Packs the current selection, nulls included, into an AccountItem and passes it to PIN
     * verification with the Employment entry point. Nothing is stored here.
     */
    override fun onDismissed() {
        val accountItem = AccountItem(
            employment = selectedEmployment,
            employmentBranchId = selectedBranch,
            isCraftsman = selectedCraftsman
        )
        navigationDelegate.navigateToPinVerification(accountItem, PinVerificationEntryPoint.Employment)
    }

    override fun onBackPressed() {
        navigationDelegate.popBackStackTo()
    }

    override fun onCreate(savedState: Bundle) {
        // Runs asynchronously. If the first stored user is null, nothing is set and the state
        // keeps its empty defaults.
        viewModelScope.launch {
            // The stored user, read once (no server refresh).
            getUserDataUseCase.userRepository.userDataFlow().first()?.let {
                // A missing employment counts as Unemployed, so that becomes the initial value
                // compared in isSubmitEnabled.
                val accountEmployment = it.userData?.employment ?: AccountEmployment.Unemployed
                initialEmployment = accountEmployment
                initialBranch = it.userData?.employmentBranchId
                initialCraftsman = it.userData?.employmentCraftsman

                // The selections start equal to the stored values, so anyChange stays false until
                // the user picks something.
                selectedEmployment = initialEmployment
                selectedBranch = initialBranch
                selectedCraftsman = initialCraftsman
                // isButtonEnabled keeps its default false here, and no sheet is opened.
                state.update {
                    it.copy(
                        title = textProvider.getString(R.string.account_tax_title),
                        explanation = textProvider.getString(R.string.account_tax_job_explanation),
                        typeOfWorkRowData = employmentTypeRowData(),
                        selfEmploymentRowData = selfEmployedBranchRowData(),
                        craftsmanRowData = craftsmanRowData(),
                        buttonText = textProvider.getString(R.string.save)
                    )
                }
            }
        }
    }
}
