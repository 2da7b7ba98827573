/*
 * Hosts the contract edit form as a dialog fragment, with the view model holding all the state.
 * The list adapter turns each field interaction into a call or a coroutine on the view model.
 * bindViewModelAsync collects the view model's flows into collector objects that get this
 * fragment, the view model or the binding. initUI wires the toolbar close, the list, the save
 * button and the back press. onDestroyView drops any date picker still open.
 */
package de.talrato.c24.insights.pages.contracts.edit

import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.android.material.datepicker.MaterialDatePicker
import de.c24.bankapp.R
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.input.InputDelegateType
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.insights.databinding.ContractEditBinding
import de.talrato.c24.insights.pages.contracts.edit.adapter.ContractEditAdapter
import de.talrato.c24.insights.pages.contracts.edit.viewmodel.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser

class ContractEditFragment :
    ViewModelDialogFragment<ContractEditViewModel, ContractEditBinding>(R.layout.fragment_contract_edit) {

    override val viewModel: ContractEditViewModel by viewModel()

    /**
     * Resolved lazily on first access, with the fragment's context as a parameter, so it must
     * first be read while the fragment is attached or requireContext throws.
     */
    private val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }

    override fun bindView(view: View): ContractEditBinding {
        return ContractEditBinding.bind(view)
    }

    /**
     * Most callbacks launch their work in viewModelScope, so it is not tied to the view. The
     * street number is the exception: it is written straight into fieldValues and validity is
     * recomputed at once.
     */
    internal val contractRecognitionEditAdapter: ContractEditAdapter by viewWithInitialiser {
        ContractEditAdapter(
            onInputTextChanged = { label, newValue ->
                viewModel.viewModelScope.launch(block = TextValueChangedCoroutine(label, newValue, viewModel))
            },
            onInputClick = { fieldId, fieldType ->
                viewModel.viewModelScope.launch(
                    block = FieldInputCoroutine(
                        fieldType,
                        viewModel,
                        fieldId,
                    ),
                )
                if (fieldType in listOf(InputDelegateType.SingleChoice, InputDelegateType.MultipleChoice)) {
                    // Only the two choice types hide the keyboard; other field types leave it as
                    // it is.
                    closeKeyboard()
                }
            },
            onZipCodeChanged = { addressId, addressType ->
                viewModel.viewModelScope.launch(block = AddressSelectionCoroutine(viewModel, addressType, addressId))
            },
            onCityClicked = { zipCode, addressType ->
                viewModel.viewModelScope.launch(block = AddressEditLambda(viewModel, addressType, zipCode))
            },
            onStreetClicked = { zipCode, city, addressType ->
                viewModel.viewModelScope.launch(block = StreetOptionsCoroutine(viewModel, addressType, zipCode, city))
            },
            onStreetNumberChanged = { streetNumber ->
                viewModel.fieldValues[viewModel.streetNumberId] = streetNumber
                viewModel.updateFormValidity()
            },
            onEstimatedUsageClick = {
                if (viewModel.isAddressLoaded) {
                    // Tracking happens only while isAddressLoaded is true, and clearing it right
                    // after means repeated clicks are not tracked again until the flag is set back
                    // to true.
                    trackMatomoEvent(viewModel.tracker, "contractEdit", "click", "editEstimatedConsumption")
                    viewModel.isAddressLoaded = false
                    viewModel.isFirstLoad = false
                }
            },
            imageLoader = imageLoader,
        )
    }

    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: ContractEditViewModel,
        view: ContractEditBinding,
    ) {
        // Each flow is collected in the given scope, so every collection here stops when that
        // scope ends.
        viewModel.fieldsState.onEach(ContractListUpdater(this@ContractEditFragment)).launchIn(scope)
        viewModel.pickerState.onEach(SingleChoiceDialogCollector(this, viewModel)).launchIn(scope)
        viewModel.cityPickerState.onEach(AddressOptionsDialogCollector(this, viewModel)).launchIn(scope)
        viewModel.partnerPickerState.onEach(MultipleChoiceDialogCollector(this, viewModel)).launchIn(scope)
        viewModel.mainCategoryPickerState.onEach(AlertDialogCollector(this, viewModel)).launchIn(scope)
        viewModel.subCategoryPickerState.onEach(DatePickerCollector(this)).launchIn(scope)
        viewModel.addressPickerState.onEach(NavigateToUrlCollector(this)).launchIn(scope)
        // loadingState and loadingFlow are separate flows: the first drives a collector on the
        // binding, the second the save button's own loading state.
        viewModel.loadingState.onEach(ProgressOverlayCollector(view)).launchIn(scope)
        viewModel.formValid.onEach(SubmitButtonEnabledCollector(view)).launchIn(scope)
        viewModel.loadingFlow
            .onEach { enabled -> view.contractSaveButton.setLoading(enabled) }.launchIn(scope)
        // A saved contract leaves the page, as a close does with nothing edited.
        viewModel.contractSaved.onEach { viewModel.navigationDelegate.popBackStackTo() }.launchIn(scope)
        // debounce emits only after 500 ms without a newer change. Changes at 0, 200 and 400 ms
        // give one emission at 900 ms, carrying the 400 ms value. The launched work runs in
        // viewModelScope, not in the collecting scope.
        viewModel.fieldChangeState.debounce(500L).onEach {
            viewModel.viewModelScope.launch { EstimatedConsumptionUpdateAction(viewModel) }
        }.launchIn(scope)
    }

    override fun initUI(view: ContractEditBinding) {
        with(view) {
            with(contractDetailToolBar) {
                setClosingCallback(ContractEditToolbarListener(this@ContractEditFragment))
            }

            with(contractEditRecyclerView) {
                // Tells the RecyclerView that adapter content changes don't alter its own size.
                setHasFixedSize(true)
                adapter = contractRecognitionEditAdapter
            }

            contractSaveButton.setDebouncedClickAction {
                viewModel.onSaveClick()
            }

            with(contractSaveButton) {
                // The save button starts disabled until a later state sets it.
                isEnabled = false
            }

            addBackPressCallback {
                closeKeyboard()
                viewModel.onBackClick()
            }
        }
    }

    /**
     * Kept so a picker still showing can be dismissed when the view goes away. It is then nulled
     * so the fragment holds no picker past its view.
     */
    internal var datePicker: MaterialDatePicker<Long>? = null
    override fun onDestroyView() {
        super.onDestroyView()
        datePicker?.dismiss()
        datePicker = null
    }
}
