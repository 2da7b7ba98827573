/*
 * Drives a contract edit screen. It loads a stored contract by the id passed in its arguments,
 * mirrors the contract's field elements into a shared ContractEditViewModelState and the
 * editedValues map, and turns that state into row items that publishFields pushes through
 * resultLabelsData. User actions open pickers through shared flows, a zip code lookup fills the
 * city and street values, and saving sends editedValues through updateContract. Picker lists are
 * fetched on demand and cached here, and currentPickerField records which field a picked index
 * belongs to. Nearly every state change ends with publishFields and setFormIsValid, so the rows
 * and the form validity follow the state.
 */
package de.talrato.c24.insights.pages.contracts.edit.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatNumber
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.sanitizedZipCode
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logError
import de.talrato.c24.base.data.ChoiceItem
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.MultipleChoiceDialogData
import de.talrato.c24.base.data.SingleChoiceBottomSheetDialogData
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.contract.ContractFieldElement
import de.talrato.c24.base.data.contract.ContractFieldType
import de.talrato.c24.base.data.user.address.Address
import de.talrato.c24.base.data.user.address.ZipCodeErrorResponse
import de.talrato.c24.base.delegates.addressedit.AddressEditDelegateData
import de.talrato.c24.base.delegates.input.InputDelegateItem
import de.talrato.c24.base.delegates.input.InputDelegateType
import de.talrato.c24.base.delegates.tileInfo.InfoTileData
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.usecases.AddressUseCase
import de.talrato.c24.base.usecases.KontoManagerUseCase
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractByNameUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractDetailsUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractPartnerUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractCountUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractCategoryUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractSummaryUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractOverviewUseCase
import de.talrato.c24.insights.data.contracts.data.ContractSubCategory
import de.talrato.c24.insights.data.contracts.responses.ContractPartnerDto
import de.talrato.c24.insights.pages.contracts.edit.adapter.ContractFieldLabels
import de.talrato.c24.insights.pages.contracts.edit.adapter.data.ContractEditDateData
import de.talrato.c24.insights.pages.contracts.edit.adapter.data.ContractEditInfoType
import de.talrato.c24.insights.pages.contracts.edit.adapter.delegates.ConsumptionType
import de.talrato.c24.insights.pages.contracts.edit.adapter.delegates.ConsumptionInputDelegateData
import de.talrato.c24.commonui.views.addressedit.AddressEditType

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import org.koin.core.component.get

import timber.log.Timber

import java.io.IOException

class ContractEditViewModel(
    app: Application,
    val contractEditDataManager: ContractFieldLabels,
    val localSettingsRepository: AccountStateHolder,
    val navigationDelegate: AppNavigator,
    val getContractByIdUseCase: ContractByNameUseCase,
    val requestContractOptionsByCategoryUseCase: ContractDetailsUseCase,
    val calendarProvider: DateProvider,
    val requestContractCompaniesByCategoriesUseCase: ContractPartnerUseCase,
    val requestAddressDataUseCase: AddressUseCase,
    val requestEstimateKwhUsageUseCase: ContractCountUseCase,
    val updateContractUseCase: ContractCategoryUseCase,
    val requestContractSubCategoriesByMainCategoryIdUseCase: ContractSummaryUseCase,
    val getIsExtendedContractRecognitionActiveUseCase: KontoManagerUseCase,
    val requestContractMainCategoriesUseCase: ContractOverviewUseCase
) : BasePageViewModel(app) {

    var contractId: String? = null
    /**
     * setFormIsValid counts this flag as a change even when fieldValues is empty.
     */
    var isPartnerChanged = false
    /**
     * Set by applySubCategory after a successful save; setFormIsValid counts it as a change.
     */
    var isSubCategoryChanged = false

    /**
     * Label or field id of the picker that is currently shown
     */
    var currentPickerField: String? = null
    /**
     * Selects which address field type setAddressFieldValue writes into. While it is null,
     * isClearAddressFields and onCitySelected leave the address untouched.
     */
    var addressEditType: AddressEditType? = null
    var isEstimateRequested = false
    var isAddressEdited = false

    override var trackingScreen: String = "contractEdit"

    /**
     * True while one of the load functions that fill the picker lists is fetching.
     */
    val isLoading = MutableStateFlow(false)

    /**
     * Carries every single-choice picker: main category, sub category, partner and contract
     * option. The field the picker belongs to is stored in currentPickerField before emitting.
     * With no replay or buffer, emit suspends until current collectors take the value, and the
     * value is dropped when nothing is collecting.
     */
    val _showPicker = MutableSharedFlow<SingleChoiceBottomSheetDialogData>()
    val showPicker: SharedFlow<SingleChoiceBottomSheetDialogData> = _showPicker.asSharedFlow()

    /**
     * Pairs the city element id with the dialog data
     */
    val _showCityPicker = MutableSharedFlow<Pair<String, SingleChoiceBottomSheetDialogData>>()
    val showCityPicker: SharedFlow<Pair<String, SingleChoiceBottomSheetDialogData>> = _showCityPicker.asSharedFlow()

    val _navigateBack = MutableSharedFlow<Unit>()
    val navigateBack: SharedFlow<Unit> = _navigateBack.asSharedFlow()

    /**
     * Fires only after a save that the repository reports as successful.
     */
    val _contractSaved = MutableSharedFlow<Unit>()
    val contractSaved: SharedFlow<Unit> = _contractSaved.asSharedFlow()

    val _showAddressDialog = MutableSharedFlow<AddressEditType>()
    val showAddressDialog: SharedFlow<AddressEditType> = _showAddressDialog.asSharedFlow()

    /**
     * Carries a general error title when a zip code lookup fails without usable error details.
     */
    val _showError = MutableSharedFlow<String>()
    val showError: SharedFlow<String> = _showError.asSharedFlow()

    /**
     * Written only by setFormIsValid.
     */
    val _isFormValid = MutableStateFlow(false)
    val isFormValid: StateFlow<Boolean> = _isFormValid

    /**
     * True only while updateContract waits for the repository call.
     */
    val _isUpdating = MutableStateFlow(false)
    val isUpdating: StateFlow<Boolean> = _isUpdating

    /**
     * Partner choices for the contract's main category. The list is cached after the first
     * non-empty fetch and cleared by applySubCategory. An index picked in the partner picker
     * refers to this list.
     */
    var partners: List<ContractPartnerDto> = emptyList()
    /**
     * Rebuilt by each showSubCategoryPicker call; a fetch that returns nothing keeps the previous
     * list.
     */
    var subCategories: List<ContractSubCategory> = emptyList()
    /**
     * Fetched only while empty; loadMainCategories also returns it.
     */
    var mainCategories: List<ContractSubCategory> = emptyList()
    /**
     * Maps each city name to the addresses of that city, as returned by the last zip code lookup.
     * It is emptied when the lookup fails.
     */
    var cityMap: Map<String, List<Address>> = emptyMap()
    /**
     * Holds the keys of cityMap in the map's iteration order. Index i in the city picker and in
     * onCitySelected means cityList[i].
     */
    var cityList: List<String> = emptyList()

    /**
     * Street names of the selected city, as offered in the street picker; an index picked there
     * is looked up here.
     */
    var pendingItems: List<String> = emptyList()
    var selectedOptions: List<Any> = emptyList()

    /**
     * The one mutable state that the methods read and write: loaded entity, editable fields,
     * fieldValues, options and address flags. publishFields renders rows only from it.
     */
    val stateHolder = ContractEditViewModelState()

    /**
     * Emits after a field value or the sub category changed, without carrying the value.
     */
    val _isFieldValueUpdated = MutableSharedFlow<Unit>()
    val isFieldValueUpdated: SharedFlow<Unit> = _isFieldValueUpdated

    /** Date fields ask the screen for a date picker through this flow. */
    val subCategoryPickerFlow = MutableSharedFlow<ContractEditDateData>()

    /** Multiple-choice fields ask the screen for a multiple-choice picker through this flow. */
    val partnerPickerFlow = MutableSharedFlow<MultipleChoiceDialogData>()

    /** Leaving with unsaved changes asks the screen to confirm through this flow. */
    val mainCategoryPickerFlow = MutableSharedFlow<DialogData>()

    /** Set once an address lookup has filled the address; the consumption estimate needs it. */
    var isAddressLoaded = false

    /** True while the contract had no estimated consumption yet when the screen opened. */
    var isFirstLoad = false

    /** Set once an estimated consumption has been written into the consumption field. */
    var isEstimatedUsageLoaded = false

    // The screen and its helpers read several members under other names; each name below is the
    // member next to it.
    val fieldsState: StateFlow<List<Any>> get() = resultLabelsData
    val pickerState: SharedFlow<SingleChoiceBottomSheetDialogData> get() = showPicker
    val cityPickerState: SharedFlow<Pair<String, SingleChoiceBottomSheetDialogData>> get() = showCityPicker
    val partnerPickerState: SharedFlow<MultipleChoiceDialogData> get() = partnerPickerFlow
    val mainCategoryPickerState: SharedFlow<DialogData> get() = mainCategoryPickerFlow
    val subCategoryPickerState: SharedFlow<ContractEditDateData> get() = subCategoryPickerFlow
    val addressPickerState: SharedFlow<String> get() = showError
    val loadingState: StateFlow<Boolean> get() = isLoading
    val formValid: StateFlow<Boolean> get() = isFormValid
    val loadingFlow: StateFlow<Boolean> get() = isUpdating
    val fieldChangeState: SharedFlow<Unit> get() = isFieldValueUpdated
    internal val state: ContractEditViewModelState get() = stateHolder
    internal val fieldValues: MutableMap<String, String> get() = stateHolder.fieldValues
    internal val updates: MutableSharedFlow<Unit> get() = _isFieldValueUpdated
    internal val cityPickerFlow: MutableSharedFlow<Pair<String, SingleChoiceBottomSheetDialogData>> get() = _showCityPicker
    internal var selectedLabel: String?
        get() = currentPickerField
        set(value) {
            currentPickerField = value
        }

    /**
     * Field labels are compared with currentPickerField. The ids below are element ids, used as
     * keys in fieldValues and editedValues and matched against the ids of field elements.
     */
    val partnerLabel: String = app.getString(R.string.analysis_contract_partner_label)
    val subCategoryLabel: String = app.getString(R.string.analysis_contract_sub_category_label)
    val mainCategoryLabel: String = app.getString(R.string.analysis_contract_main_category_label)
    val zipCodeId: String = app.getString(R.string.analysis_contract_zipCode_id)
    val cityId: String = app.getString(R.string.analysis_contract_city_id)
    val streetId: String = app.getString(R.string.analysis_contract_street_id)
    val streetNumberId: String = app.getString(R.string.analysis_contract_street_number_id)
    /**
     * loadContract puts unifiedId, partnerId and subCategoryId into editedValues, so a save after
     * loading carries the contract id, partner id and sub category id.
     */
    val unifiedId: String = app.getString(R.string.analysis_contract_unified_id)
    val partnerId: String = app.getString(R.string.analysis_contract_partner_id)
    val subCategoryId: String = app.getString(R.string.analysis_contract_subcategory_id)

    /**
     * Values sent on save, keyed by element id. The keys are fixed by loadContract: the related
     * field ids plus three static ids. updateFieldValue and setAddressFieldValue overwrite only
     * keys already present, so other ids never reach the save request. LinkedHashMap keeps
     * insertion order.
     */
    val editedValues = LinkedHashMap<String, String?>()
    /**
     * The row items the screen renders, in screen order: InputDelegateItem, InfoTileData,
     * AddressEditDelegateData and ConsumptionInputDelegateData. Each publishFields call replaces
     * the list as a whole.
     */
    val resultLabelsData = MutableStateFlow<List<Any>>(emptyList())

    /**
     * The id is read inside the coroutine, and loadContract runs after it. Without a "contractId"
     * argument, contractId stays null, loadContract returns at once and the row list stays empty.
     */
    override fun onCreate(arguments: Bundle) {
        viewModelScope.launch {
            contractId = arguments?.getString("contractId")
            loadContract()
        }
    }

    /**
     * Emits the city picker paired with cityId so the screen can tell it from other pickers.
     * Choices follow cityList order and nothing is preselected (-1). The flag argument is true
     * once there are more than nine cities.
     */
    suspend fun showCitySelection() {
        val title = app.getString(R.string.contract_recognition_options_select_city)
        val choices = cityList.map { cityName -> ChoiceItem(cityName) }
        _showCityPicker.emit(
            Pair(
                cityId,
                SingleChoiceBottomSheetDialogData(title, "", choices, cityList.size > 9, -1)
            )
        )
        // Runs only after the emit returns. publishFields shows cityTemp as the city error text on
        // its next rebuild, and onCitySelected or loadAddress clears it.
        stateHolder.cityTemp = app.getString(R.string.account_city_empty)
    }

    /**
     * Saves the new sub category at once with no field values; a non-numeric category id is sent
     * as null. A failed save changes nothing else. On success the partner and option caches are
     * dropped, because both are fetched per category. The contract is then reloaded so its field
     * list matches the new category, and the change flag keeps the form valid with no edited
     * values.
     */
    suspend fun applySubCategory(category: ContractSubCategory) {
        val isUpdated = updateContract(null, category.id.toIntOrNull())
        if (!isUpdated) return
        partners = emptyList()
        stateHolder.options = emptyMap()
        loadContract()
        _isFieldValueUpdated.emit(Unit)
        isSubCategoryChanged = true
        setFormIsValid()
    }

    /**
     * id is a field label, not an element id. The value lands under the id of that field's first
     * element, and only when loadContract already put that id into editedValues; otherwise the
     * call does nothing. A null selectedId is stored as null.
     */
    suspend fun updateFieldValue(
        id: String?,
        selectedId: String?
    ) {
        val element = getFieldElementByFieldId(id) ?: return
        if (editedValues.containsKey(element.id)) {
            editedValues[element.id] = selectedId
            _isFieldValueUpdated.emit(Unit)
        }
    }

    /**
     * Can run again after a sub category change: it replaces the entity and editFields, refills
     * editedValues, prunes fieldValues and rebuilds the rows. It does nothing when contractId is
     * null or the repository finds no contract.
     */
    suspend fun loadContract() {
        val contractId = contractId ?: return
        val entity = getContractByIdUseCase.contractsRepository.loadContract(contractId) ?: return
        val state = stateHolder
        state.contractEntity = entity
        state.editFields = entity.sortedFields?.toMutableList() ?: ArrayList()
        val categoryCombinedId = entity.subCategoryId
        state.subCategoryId = categoryCombinedId
        state.mainCategoryTitle = entity.mainCategory
        state.mainCategoryId = entity.mainCategoryId
        state.isDiscreetModeOn = localSettingsRepository.discreetModeEnabled()

        val company = entity.partner
        // A partner already in the state is kept, so a reload does not replace it with the stored
        // one.
        if (state.partner == null) {
            state.partner = company
        }
        // Seeds editedValues with the current value of every related field id; an id with no
        // element or a null value gets an empty string.
        getFieldKeys()?.forEach { viewId ->
            editedValues[viewId] = findElementValue(viewId) ?: ""
        }
        //Add static data
        editedValues[unifiedId] = entity.id
        editedValues[partnerId] = company.partnerId
        editedValues[subCategoryId] = categoryCombinedId.toString()

        // Remove stored values whose element ids are not part of the contract's fields anymore
        stateHolder.contractEntity?.sortedFields?.let { fields ->
            val allAvailableFields = ArrayList<String>()
            for (field in fields) {
                allAvailableFields.addAll(field.fieldElements.map { it.id })
            }
            // Entries for elements that vanished, for example after a sub category change, are
            // dropped. They then no longer count in setFormIsValid.
            val removedValues = stateHolder.fieldValues.filter { (fieldId, _) -> !allAvailableFields.contains(fieldId) }
            removedValues.keys.forEach { fieldId ->
                stateHolder.fieldValues.remove(fieldId)
            }
        }
        publishFields()
    }

    /**
     * Matches by field label and returns that field's first element, read from
     * contractEntity.sortedFields. Returns null when there is no contract, no field with that
     * label or no element.
     */
    fun getFieldElementByFieldId(fieldId: String?): ContractFieldElement? {
        return stateHolder.contractEntity?.sortedFields?.find { it.fieldLabel == fieldId }?.fieldElements?.firstOrNull()
    }

    /**
     * The next few functions are forwarders: each calls the named method with the same arguments
     * and adds nothing.
     */
    fun findFieldElement(fieldId: String?): ContractFieldElement? = getFieldElementByFieldId(fieldId)

    fun findFieldElements(fieldId: String?): List<ContractFieldElement>? = getFieldElementsByFieldId(fieldId)

    suspend fun loadAddressData(zipCode: String?, addressEditType: AddressEditType): Boolean =
        loadAddress(zipCode, addressEditType)

    suspend fun showCategoryPicker() = showMainCategoryPicker()

    suspend fun showOptionPicker(fieldId: String) = showOptionsPicker(fieldId)

    fun updateFormValidity() = setFormIsValid()

    /** Close asks to save first when something was changed (SaveDialogLambda). */
    fun onCloseClicked() {
        // The coroutine body is a SaveDialogLambda built with this view model; it runs in
        // viewModelScope and is cancelled with it.
        viewModelScope.launch(block = SaveDialogLambda(this))
    }

    /**
     * Like getFieldElementByFieldId, but returns all elements of the matching field.
     */
    fun getFieldElementsByFieldId(fieldId: String?): List<ContractFieldElement>? {
        return stateHolder.contractEntity?.sortedFields?.find { it.fieldLabel == fieldId }?.fieldElements
    }

    /**
     * Searches editFields by element id. It returns null both when no field holds the element and
     * when the element's value is null; an empty string is returned as is. setFormIsValid and
     * onCitiesLoaded rely on this, since setAddressFieldValue stores a cleared value as null in
     * the element.
     */
    fun findElementValue(fieldElementId: String?): String? {
        return stateHolder.editFields.find { contractField ->
            contractField.fieldElements.any { element -> element.id == fieldElementId }
        }?.fieldElements
            ?.find { it.id == fieldElementId }?.value
    }

    /**
     * Takes relatedFields from the first field in editFields that has a non-null list and ignores
     * the lists of later fields. Null means loadContract adds no related keys.
     */
    fun getFieldKeys(): List<String>? {
        return stateHolder.editFields.find { it.relatedFields != null }?.relatedFields
    }

    /**
     * Tracks the click and asks the screen to go back; nothing is saved or checked here.
     */
    fun onBackClick() {
        trackEvent(tracker, "contractEdit", "click", "buttonBack")
        viewModelScope.launch { _navigateBack.emit(Unit) }
    }

    /**
     * An index outside cityList or an empty cityMap is ignored, but the form is revalidated either
     * way. On a hit the city error is cleared and the rows are rebuilt. The city is then written
     * through setAddressFieldValue, which rebuilds them again; with no addressEditType the city is
     * not written.
     */
    fun onCitySelected(index: Int) {
        if (cityMap.isNotEmpty()) {
            cityList.getOrNull(index)?.let { city ->
                stateHolder.cityTemp = null
                publishFields()
                addressEditType?.let { addressEditType ->
                    setAddressFieldValue(
                        cityId,
                        addressEditType,
                        city
                    )
                }
            }
        }
        setFormIsValid()
    }

    /**
     * Sends the whole editedValues map with no sub category change. contractSaved fires only when
     * the repository reports success, and updateContract passes an empty map on as null.
     */
    fun onSaveClick() {
        trackEvent(tracker, "contractEdit", "click", "buttonSave")
        viewModelScope.launch {
            if (updateContract(editedValues, null)) {
                _contractSaved.emit(Unit)
            }
        }
    }

    /**
     * Fetches main categories only when the cache is empty. currentPickerField is set before the
     * emptiness check, so it changes even when no picker is shown. The picked index refers to
     * mainCategories, and nothing is preselected.
     */
    suspend fun showMainCategoryPicker() {
        trackEvent(tracker, "contractEdit", "click", "changeContractCategory")
        if (mainCategories.isEmpty()) {
            loadMainCategories()
        }
        currentPickerField = mainCategoryLabel
        if (mainCategories.isEmpty()) return
        _showPicker.emit(
            SingleChoiceBottomSheetDialogData(
                app.getString(
                    R.string.contract_recognition_options_picker_title_change,
                    app.getString(R.string.analysis_contract_main_category_label)
                ),
                "",
                mainCategories.map { category -> ChoiceItem(category.displayValue) },
                mainCategories.size > 9,
                -1
            )
        )
    }

    /**
     * The preselected index is the position in partners of the stored contract's partner, matched
     * by id, or -1 when it is missing. It reads contractEntity.partner, not the partner kept in
     * the state. A partner without a name is listed as an empty string.
     */
    suspend fun showPartnerPicker() {
        if (partners.isEmpty()) {
            loadCompanies()
        }
        currentPickerField = partnerLabel
        val selectedIndex = partners.indexOfFirst { partner ->
            partner.id == stateHolder.contractEntity?.partner?.partnerId
        }
        if (partners.isEmpty()) return
        _showPicker.emit(
            SingleChoiceBottomSheetDialogData(
                app.getString(R.string.analysis_contract_partner_select_label),
                "",
                partners.map { partner -> ChoiceItem(partner.name ?: "", partner.icon, true) },
                partners.size > 9,
                selectedIndex
            )
        )
    }

    /**
     * stateHolder.options maps element ids to their option lists and is fetched only while empty.
     * The field's first element selects the list, and the option whose value equals that element's
     * value is preselected (-1 if none). fieldId, a label, goes into the title. With no options
     * nothing is emitted, though currentPickerField is already set.
     */
    suspend fun showOptionsPicker(fieldId: String) {
        if (stateHolder.options.isEmpty()) {
            loadContractOptions()
        }
        currentPickerField = fieldId
        val elementId = getFieldElementByFieldId(fieldId)?.id
        val options = elementId?.let { stateHolder.options[it] } ?: emptyList()
        val selectedIndex = options.indexOfFirst { option ->
            option.value == getFieldElementByFieldId(fieldId)?.value
        }
        if (options.isNotEmpty()) {
            _showPicker.emit(
                SingleChoiceBottomSheetDialogData(
                    app.getString(R.string.contract_recognition_options_picker_title_change, fieldId),
                    "",
                    options.map { option -> ChoiceItem(option.displayValue) },
                    options.size > 9,
                    selectedIndex
                )
            )
        }
    }

    /**
     * Unlike the other pickers, this one fetches its list on every call. If the fetch yields
     * nothing the previous list is shown, and if that is empty too, no picker appears.
     */
    suspend fun showSubCategoryPicker() {
        loadSubCategories()
        currentPickerField = subCategoryLabel
        if (subCategories.isEmpty()) return
        _showPicker.emit(
            SingleChoiceBottomSheetDialogData(
                app.getString(
                    R.string.contract_recognition_options_picker_title_change,
                    app.getString(R.string.analysis_contract_sub_category_label)
                ),
                "",
                subCategories.map { category -> ChoiceItem(category.displayValue) },
                subCategories.size > 9,
                -1
            )
        )
    }

    /**
     * Looks up cities and streets for a zip code and returns true only when data came back. With
     * no data, the whole address is cleared, zip code included. On success, the city, street and
     * number are cleared only when isClearAddress is true. Example: a zip code with exactly one
     * city makes onCitiesLoaded pick it; with several cities and the city cleared, the city picker
     * opens.
     */
    suspend fun loadAddress(
        zipCode: String?,
        addressEditType: AddressEditType,
        showLoading: Boolean = true,
        isClearAddress: Boolean = true
    ): Boolean {
        var isCityDataLoaded = false
        val state = stateHolder
        try {
            state.errorText = null
            state.cityTemp = null
            // showLoading becomes the spinner flag that publishFields passes to the address row;
            // the finally block resets it.
            state.isAddressLoaded = showLoading
            // The zip code is written before the lookup, so the field shows what was entered while
            // the request runs.
            setAddressFieldValue(zipCodeId, addressEditType, zipCode)
            // A null zip code skips sanitizing and the request, so it takes the no-data branch.
            val cityStreetData = zipCode
                ?.let { sanitizedZipCode(it) }
                ?.let { requestAddressDataUseCase.addressRepository.fetchStreets(it) }
            if (cityStreetData != null) {
                cityMap = cityStreetData
                if (isClearAddress) {
                    isClearAddressFields(false)
                }
                isCityDataLoaded = true
            } else {
                isClearAddressFields(true)
                cityMap = emptyMap()
            }
        } catch (exception: BaseResponseException) {
            // A server error clears the whole address, then chooses between an inline zip code
            // message and the general error.
            isClearAddressFields(true)
            // The error body is parsed as ZipCodeErrorResponse. A body that cannot be read or
            // parsed yields null, which leads to the general error.
            val errorDataType = object : TypeToken<ZipCodeErrorResponse>() {}.type
            val errorData: ZipCodeErrorResponse? = try {
                val msg = exception.responseBody?.string() ?: ""
                Gson().fromJson<ZipCodeErrorResponse>(msg, errorDataType)
            } catch (io: IOException) {
                Timber.e(io)
                null
            } catch (json: JsonSyntaxException) {
                // Gson raises this message when the body is a bare JSON string instead of an
                // object, which is read as "no error details". Any other malformed body is
                // logged and also read as "no error details".
                if (
                    json.message?.contains(
                        "Expected BEGIN_OBJECT but was STRING at line 1 column 1 path",
                    ) != true
                ) {
                    Timber.e(json)
                }
                null
            }
            // Error details mean the zip code itself was refused; this is shown inline under the
            // zip field through errorText. Otherwise the screen gets the general error title.
            if (errorData?.errors != null) {
                state.errorText =
                    app.getString(R.string.account_zip_code_format)
            } else {
                _showError.emit(app.getString(R.string.error_title))
            }
            cityMap = emptyMap()
        } finally {
            // Runs on success, on handled errors and on any other exception alike. It clears the
            // spinner, picks or offers a city from cityMap, rebuilds the rows and revalidates.
            state.isAddressLoaded = false
            onCitiesLoaded()
            publishFields()
            setFormIsValid()
        }
        return isCityDataLoaded
    }

    /**
     * Requires a loaded contract with a sub category id. A null result keeps the previous options,
     * and isLoading is set around the request.
     */
    suspend fun loadContractOptions() {
        val entity = stateHolder.contractEntity ?: return
        val categoryCombinedId = entity.subCategoryId ?: return
        isLoading.emit(true)
        requestContractOptionsByCategoryUseCase.contractsRepository
            .getContractOptions(categoryCombinedId)
            ?.let { options -> stateHolder.options = options }
        isLoading.emit(false)
    }

    /**
     * Partners are requested by the main category title, with an empty string as the second
     * argument; an empty result keeps the previous list.
     */
    suspend fun loadCompanies() {
        val entity = stateHolder.contractEntity ?: return
        isLoading.emit(true)
        val results = requestContractCompaniesByCategoriesUseCase.fetchContractPartners(entity.mainCategory, "")
        if (results.isNotEmpty()) {
            partners = results
        }
        isLoading.emit(false)
    }

    /**
     * Needs the main category id from the state; an empty or null result keeps the previous list.
     */
    suspend fun loadSubCategories() {
        val mainCategoryId = stateHolder.mainCategoryId ?: return
        isLoading.emit(true)
        val results = requestContractSubCategoriesByMainCategoryIdUseCase.contractsRepository
            .getSubCategories(mainCategoryId)
        if (!results.isNullOrEmpty()) {
            subCategories = results
        }
        isLoading.emit(false)
    }

    /**
     * Returns the cache untouched when no contract is loaded. Otherwise it fetches and returns the
     * new list, or the old one when the fetch is empty.
     */
    suspend fun loadMainCategories(): List<ContractSubCategory> {
        if (stateHolder.contractEntity == null) {
            return mainCategories
        }
        isLoading.emit(true)
        val results = requestContractMainCategoriesUseCase.contractsRepository.getMainCategories()
        if (!results.isNullOrEmpty()) {
            mainCategories = results
        }
        isLoading.emit(false)
        return mainCategories
    }

    /**
     * Nothing is cleared without an addressEditType. City, street and street number are cleared
     * whenever one is set, the zip code only on request. Each clear goes through
     * setAddressFieldValue and so rebuilds the rows once per field.
     */
    fun isClearAddressFields(isClearZipCode: Boolean) {
        val addressEditType = addressEditType ?: return
        if (isClearZipCode) {
            setAddressFieldValue(zipCodeId, addressEditType, null)
        }
        setAddressFieldValue(cityId, addressEditType, null)
        setAddressFieldValue(streetId, addressEditType, null)
        setAddressFieldValue(streetNumberId, addressEditType, null)
    }

    /**
     * Passes the values only when non-empty, plus the partner id from the state and the given sub
     * category id, to the repository's createContract call. Returns false without a contractId,
     * and _isUpdating is true for the duration.
     */
    suspend fun updateContract(
        values: Map<String, String?>?,
        subCategoryId: Int?
    ): Boolean {
        var isUpdated = false
        _isUpdating.value = true
        val id = contractId
        if (id != null) {
            isUpdated = updateContractUseCase.contractsRepository.createContract(
                id,
                values?.takeIf { it.isNotEmpty() },
                stateHolder.partner?.partnerId,
                subCategoryId
            )
        }
        _isUpdating.value = false
        return isUpdated
    }

    /**
     * Writes one address value in three places. fieldValues always gets it, with null becoming an
     * empty string. editedValues gets it only if the key is already there. The element in the
     * first field whose type matches gets it with null kept as null: FullAddress maps to ADDRESS,
     * any other type to ADDRESS_WITHOUT_STREET. The rows are then rebuilt.
     */
    fun setAddressFieldValue(
        fieldElementId: String,
        addressEditType: AddressEditType,
        value: String?
    ) {
        val state = stateHolder
        state.fieldValues[fieldElementId] = value.orEmpty()
        if (editedValues.containsKey(fieldElementId)) {
            editedValues[fieldElementId] = value.orEmpty()
        }
        state.editFields.find { field ->
            field.type == if (addressEditType == AddressEditType.FullAddress) {
                ContractFieldType.ADDRESS
            } else {
                ContractFieldType.ADDRESS_WITHOUT_STREET
            }
        }?.fieldElements?.find { element ->
            element.id == fieldElementId
        }?.value = value

        publishFields()
    }

    /**
     * id is a field label, and tag is the key under which fieldValues records the choice. The
     * field's first element always takes the new value and title, but fieldValues is written only
     * when the value differs. A null old value counts as an empty string: null to "" is no change,
     * while "a" to "b" stores "b" under tag. Rows are rebuilt only on request, and validity is
     * always recomputed.
     */
    fun updateElementValue(
        tag: String,
        id: String?,
        selectedId: String?,
        selectedTitle: String?,
        isShowFields: Boolean
    ) {
        val state = stateHolder
        val neededElement = state.editFields.find { it.fieldLabel == id }?.fieldElements?.firstOrNull()
        val isNeedToUpdate = if (neededElement != null) {
            neededElement.value = neededElement.value ?: ""
            val isChanged = neededElement.value != selectedId
            neededElement.value = selectedId
            neededElement.displayValue = selectedTitle
            isChanged
        } else {
            false
        }

        if (isNeedToUpdate) {
            state.fieldValues[tag] = selectedId.orEmpty()
        }
        if (isShowFields) {
            publishFields()
        }
        setFormIsValid()
    }

    /**
     * Without a sub category, only the sub category row and its info tile are shown. Otherwise the
     * partner row, the main category row and one row per editable field follow, in editFields
     * order.
     */
    fun publishFields() {
        val dataManager = contractEditDataManager
        val state = stateHolder
        val items = ArrayList<Any>()
        val resources = dataManager.textProvider
        if (state.subCategoryId == null) {
            items.add(
                InputDelegateItem(
                    title = resources.getString(R.string.analysis_contract_sub_category_label),
                    value = state.subCategoryTitle,
                    isError = false,
                    inputType = InputDelegateType.SingleChoice
                )
            )
            items.add(
                InfoTileData(
                    detailText = resources.getString(R.string.analysis_contract_sub_category_info),
                    type = ContractEditInfoType.SubCategory,
                    marginTop = R.dimen.d2
                )
            )
        } else {
            state.partner?.let { partner ->
                items.add(
                    InputDelegateItem(
                        title = resources.getString(R.string.analysis_contract_partner_label),
                        value = partner.partnerName,
                        inputType = InputDelegateType.SingleChoice
                    )
                )
            }
            state.mainCategoryTitle?.let { mainCategoryTitle ->
                val title = resources.getString(R.string.analysis_contract_main_category_label)
                val feature = FeatureEnum.ContractCategoryEdit
                // AppConfigRepository is resolved through Koin from the data manager on every
                // rebuild. The main category row is enabled only when the feature is neither
                // disabled nor in maintenance.
                val appConfig = dataManager.get<AppConfigRepository>()
                val isEnabled = !appConfig.isFeatureDisabled(feature) && !appConfig.isFeatureInMaintenance(feature)
                items.add(
                    InputDelegateItem(
                        title = title,
                        value = mainCategoryTitle,
                        inputType = InputDelegateType.SingleChoice,
                        isEnabled = isEnabled
                    )
                )
            }
            // Fields that are not editable produce no row.
            for (field in state.editFields.filter { it.isEditable }) {
                val type = field.type
                if (type in listOf<ContractFieldType?>(
                        ContractFieldType.TEXT,
                        ContractFieldType.NUMBER,
                        ContractFieldType.DATE,
                        ContractFieldType.SELECT_SINGLE_OPTION,
                        ContractFieldType.AMOUNT,
                        ContractFieldType.RATE
                    )
                ) {
                    val element = field.fieldElements.firstOrNull() ?: continue
                    // A value stored in fieldValues is shown as the display title of the first
                    // option, in any option list, that has that value. If no option matches, or
                    // nothing is stored, the element's own displayValue is shown. Example: stored
                    // "2" with an option of value "2" titled "Monthly" shows "Monthly".
                    val selectedValue = state.fieldValues[element.id]
                    // Show the title of the selected option if the value belongs to one
                    val value = selectedValue?.let { selected ->
                        state.options.values.firstNotNullOfOrNull { options ->
                            options?.find { it.value == selected }?.displayValue
                        }
                    } ?: element.displayValue
                    // AMOUNT and RATE rows get a unit suffix; other types get none.
                    val suffix = when (field.type) {
                        ContractFieldType.AMOUNT -> "\u00a0\u20ac"
                        ContractFieldType.RATE -> "\u00a0%"
                        else -> null
                    }
                    val inputType = when (field.type) {
                        ContractFieldType.SELECT_SINGLE_OPTION -> InputDelegateType.SingleChoice
                        ContractFieldType.DATE -> InputDelegateType.Date
                        ContractFieldType.NUMBER -> InputDelegateType.Number
                        ContractFieldType.AMOUNT -> InputDelegateType.Currency
                        ContractFieldType.RATE -> InputDelegateType.Rate
                        else -> InputDelegateType.Text
                    }
                    items.add(
                        InputDelegateItem(
                            title = element.label,
                            value = value,
                            suffix = suffix,
                            hint = null,
                            inputType = inputType
                        )
                    )
                } else if (type in listOf<ContractFieldType?>(
                        ContractFieldType.ADDRESS,
                        ContractFieldType.ADDRESS_WITHOUT_STREET
                    )
                ) {
                    // Both address rows read zip code and city from the field by label, and share
                    // the spinner flag, the zip code error and cityTemp as the city error; the
                    // full address row also reads street and street number.
                    if (field.type == ContractFieldType.ADDRESS_WITHOUT_STREET) {
                        items.add(
                            AddressEditDelegateData(
                                zipCode = ContractFieldLabels.findElementValue(field, dataManager.zipCodeLabel),
                                city = ContractFieldLabels.findElementValue(field, dataManager.cityLabel),
                                showLoading = state.isAddressLoaded,
                                zipCodeErrorText = state.errorText,
                                cityErrorText = state.cityTemp,
                                type = AddressEditType.AddressWithoutStreet
                            )
                        )
                    } else {
                        items.add(
                            AddressEditDelegateData(
                                ContractFieldLabels.findElementValue(field, dataManager.zipCodeLabel),
                                ContractFieldLabels.findElementValue(field, dataManager.cityLabel),
                                ContractFieldLabels.findElementValue(field, dataManager.streetLabel),
                                ContractFieldLabels.findElementValue(field, dataManager.streetNumberLabel),
                                state.isAddressLoaded,
                                state.errorText,
                                state.cityTemp,
                                AddressEditType.FullAddress
                            )
                        )
                    }
                } else if (type in listOf<ContractFieldType?>(
                        ContractFieldType.ESTIMATED_CONSUMPTION_GAS,
                        ContractFieldType.ESTIMATED_CONSUMPTION_ENERGY
                    )
                ) {
                    // The estimate tile is added above the input only when an estimated usage is
                    // stored. The input shows the first element's value, not the one in
                    // fieldValues.
                    val estimatedUsage = state.estimatedUsage
                    val isEstimateLoading = state.estimateLoading
                    if (estimatedUsage != null) {
                        items.add(
                            InfoTileData(
                                detailText = resources.getFormattedString(
                                    R.string.contract_estimated_usage_info,
                                    formatNumber(estimatedUsage, false)
                                ),
                                type = ContractEditInfoType.EsimatedKwh,
                                marginTop = R.dimen.d0,
                                marginBottom = R.dimen.d2
                            )
                        )
                    }
                    val value = field.fieldElements.firstOrNull()?.value
                    val energyType = if (field.type == ContractFieldType.ESTIMATED_CONSUMPTION_GAS) {
                        ConsumptionType.Gas
                    } else {
                        ConsumptionType.Power
                    }
                    items.add(ConsumptionInputDelegateData(field.fieldLabel, value, isEstimateLoading, energyType))
                } else if (type == ContractFieldType.SELECT_MULTIPLE_OPTIONS) {
                    // Joins, with commas, the labels of elements whose value reads as true
                    // ignoring case. Example: A "true", B "false" and C "TRUE" give "A, C".
                    var selectedLabels = ""
                    for (element in field.fieldElements) {
                        if (element.value?.toBoolean() == true) {
                            if (selectedLabels.isNotEmpty()) {
                                selectedLabels += ", "
                            }
                            selectedLabels += element.label
                        }
                    }
                    items.add(
                        InputDelegateItem(
                            title = field.fieldLabel,
                            value = selectedLabels,
                            inputType = InputDelegateType.MultipleChoice
                        )
                    )
                } else {
                    // Unknown field types are logged and produce no row.
                    dataManager.logError(
                        "[ContractV2EditDataManager] addContractEditFields: contractField invalid, unknown fieldType: " +
                            field.type
                    )
                }
            }
        }
        resultLabelsData.value = items
    }

    /**
     * Exactly one city is picked automatically. Otherwise the picker opens only when cities were
     * loaded, no city value is stored and no inline zip code error is set; an empty string counts
     * as stored.
     */
    fun onCitiesLoaded() {
        // cityList is rebuilt from cityMap on each call, so indexes refer to the latest lookup.
        // The picker is emitted in its own coroutine, so the finally block of loadAddress does not
        // wait for the screen to take it.
        cityList = cityMap.keys.toList()
        if (cityList.size == 1) {
            // city should be selected if only one available
            onCitySelected(0)
        } else if (cityList.isNotEmpty() && findElementValue(cityId) == null && stateHolder.errorText == null) {
            // no city set yet and the zip code is valid
            viewModelScope.launch { showCitySelection() }
        }
    }

    /**
     * The form is valid only when something changed and a zip code value is not left without a
     * city value. A change is a fieldValues entry, a partner change or a sub category change.
     * Example: a zip code value with a cleared city element is invalid, while a contract without
     * address elements finds both null and passes.
     */
    fun setFormIsValid() {
        var isValid = true
        if (stateHolder.fieldValues.isNotEmpty() || isPartnerChanged || isSubCategoryChanged) {
            val hasZipCode = findElementValue(zipCodeId) != null
            val hasCity = findElementValue(cityId) != null
            if (hasZipCode && !hasCity) {
                isValid = false
            }
        } else {
            isValid = false
        }
        _isFormValid.value = isValid
    }
}
