/*
 * Drives TIN entry for one country that comes from the fragment arguments. onCreate must run
 * first: it sets selectedCountry, which the other handlers read, and it starts a coroutine that
 * marks the input optional and fills in any saved TIN. onTextEntered keeps tin and the button
 * state in uiState. onInit checks and saves the TIN, onStop and onClose show and hide an info
 * bottom sheet, and leaving pops the back stack to the single-choice destination or one step back.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.tax.TaxDeclarationUseCase
import de.talrato.c24.base.usecases.tax.TaxHistoryUseCase
import de.talrato.c24.base.usecases.tax.TaxOverviewUseCase
import de.talrato.c24.base.usecases.user.GetTaxCountryUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonUiCompose.components.bottomsheets.BottomSheetData
import de.talrato.c24.pages.profile.settings.edittaxinformation.TaxCountryTinInputFragmentArgs
import de.talrato.c24.signup.composables.promocodeBottomSheet.launchCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class TaxIdInputViewModel(
    app: Application,
    private val getMandatoryTinCountriesUseCase: TaxDeclarationUseCase,
    private val getUserTaxInformationForCountryUseCase: GetTaxCountryUseCase,
    private val validateTaxIdUseCase: TaxHistoryUseCase,
    private val addNewTaxCountryToEditInformationUseCase: TaxOverviewUseCase,
    private val textProvider: PluralStringResources,
    private val navigationDelegate: AppNavigator,
) : BasePageViewModel(app), TaxInfoViewModelCallbacks {

    /**
     * Reading it before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedCountry: AccountCountry
    /**
     * Button disabled and input mandatory until initTaxIdInputCoroutine updates them.
     */
    private val _uiStateFlow: MutableStateFlow<TaxCountryInputState> = MutableStateFlow(
        TaxCountryInputState(
            isOptional = false,
            isNextButtonEnabled = false,
            isButtonLoading = false,
            inputLabel = "",
            tin = null
        )
    )
    /**
     * Set from fromTaxEdit; onBackClicked uses it to pick the back target.
     */
    var returnToSelection: Boolean = false
    val uiState: StateFlow<TaxCountryInputState> = _uiStateFlow

    override fun onCreate(args: Bundle) {
        selectedCountry = TaxCountryTinInputFragmentArgs.fromBundle(args).selectedCountry
        returnToSelection = TaxCountryTinInputFragmentArgs.fromBundle(args).fromTaxEdit
        initTaxIdInputCoroutine()
    }

    private fun initTaxIdInputCoroutine() {
        launchCoroutine(viewModelScope) {
            // Optional when the code is absent from the mandatory list the use case returns.
            val isOptional = selectedCountry.code !in getMandatoryTinCountriesUseCase()
            val savedTin = getUserTaxInformationForCountryUseCase.getTaxCountry(selectedCountry.code)
            // Button enabled when optional or a saved TIN is non-empty; a mandatory country with a
            // saved "" stays disabled.
            _uiStateFlow.update { taxCountryInputState ->
                taxCountryInputState.copy(
                    isOptional = isOptional,
                    isNextButtonEnabled = isOptional || !savedTin.isNullOrEmpty(),
                    tin = savedTin,
                )
            }
        }
    }

    override fun onInit() {
        // The loading flag is raised first and lowered only on failure; on success the screen is
        // left.
        viewModelScope.launchSingleJob {
            _uiStateFlow.update { taxCountryInputState ->
                taxCountryInputState.copy(
                    isButtonLoading = true
                )
            }
            val tin: String = uiState.value.tin.orEmpty()
            // Non-empty TIN uses the validation result; empty and mandatory gives false; empty and
            // optional gives true without calling the use case.
            val isTinValid = if (tin.isNotEmpty()) {
                validateTaxIdUseCase(selectedCountry.code, tin)
            } else if (tin.isEmpty() && !uiState.value.isOptional) {
                false
            } else {
                true
            }
            if (isTinValid) {
                // Saved as held in state, not the orEmpty copy, so it may be null or "" for an
                // optional country.
                val newTin = uiState.value.tin
                addNewTaxCountryToEditInformationUseCase.saveTaxIdAndSelectedCountry(
                    selectedCountry, newTin
                )
                // Same destination and flag as onBackClicked uses when returnToSelection is set.
                NavigationUtils2.popBackStackTo(
                    navigationDelegate,
                    R.id.nav_graph_tax_country_single_choice_select,
                    true
                )
            } else {
                // Keeps the entered tin so the user can correct it.
                _uiStateFlow.update { taxCountryInputState ->
                    taxCountryInputState.copy(
                        isButtonLoading = false,
                        errorText = textProvider.getString(R.string.tax_input_error)
                    )
                }
            }
        }
    }

    /**
     * Every keystroke clears errorText; typing "" on a mandatory country disables the button.
     */
    override fun onTextEntered(tin: String) {
        _uiStateFlow.update { taxCountryInputState ->
            taxCountryInputState.copy(
                isNextButtonEnabled = tin.isNotEmpty() || uiState.value.isOptional,
                tin = tin,
                errorText = null,
            )
        }
    }

    override fun onStop() {
        // Fills infoBottomSheetData with texts and an icon; onClose sets it back to null.
        _uiStateFlow.update { taxCountryInputState ->
            taxCountryInputState.copy(
                infoBottomSheetData = BottomSheetData(
                    title = textProvider.getString(R.string.edit_tax_info_bottom_sheet_title),
                    description = textProvider.getString(R.string.edit_tax_info_bottom_sheet_description),
                    primaryButtonTitle = textProvider.getString(R.string.dialog_ok),
                    drawableResource = R.drawable.ic_140_billdoc
                )
            )
        }
    }

    override fun onBackClicked() {
        // Otherwise the destination-less popBackStackTo overload is used.
        if (returnToSelection) {
            NavigationUtils2.popBackStackTo(
                navigationDelegate,
                R.id.nav_graph_tax_country_single_choice_select,
                true
            )
        } else {
            NavigationUtils2.popBackStackTo(navigationDelegate)
        }
    }

    override fun onClose() {
        _uiStateFlow.update { taxCountryInputState ->
            taxCountryInputState.copy(
                infoBottomSheetData = null
            )
        }
    }
}
