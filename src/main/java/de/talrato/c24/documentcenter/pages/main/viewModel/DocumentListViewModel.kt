/*
 * Drives the document center list screen by keeping one DocumentCenterState in a MutableStateFlow
 * and exposing it read-only as readOnlyUiState. Documents of the selected year come from a store
 * flow collected in documentsJob; each emission lands in filteredDocumentsByYear, and applyFilters
 * turns it into month headers and rows. Alongside that, reloadDocumentsForYear asks the backend
 * for filters and documents and sets the error, empty or content status. Account and document-type
 * filters keep pending sets edited by taps and applied sets copied on confirm, and only the
 * applied sets narrow the list. Init collects the available filters and discreet mode, and
 * onCreate reads the entry account, refreshes and loads the account filter lists.
 */
package de.talrato.c24.documentcenter.pages.main.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.documentcenter.data.DocumentEntity
import de.talrato.c24.documentcenter.data.DocumentListFilters
import de.talrato.c24.documentcenter.pages.main.screen.MainScreenCallbacks
import de.talrato.c24.documentcenter.usecases.ArchiveDocumentUseCase
import de.talrato.c24.documentcenter.usecases.DeleteDocumentUseCase
import de.talrato.c24.documentcenter.usecases.GetDocumentUseCase
import de.talrato.c24.documentcenter.usecases.LoadOverviewUseCase
import de.talrato.c24.documentcenter.usecases.ObserveDocumentsUseCase
import de.talrato.c24.documentcenter.usecases.RenameDocumentUseCase
import de.talrato.c24.documentcenter.usecases.SearchDocumentsUseCase
import de.talrato.c24.documentcenter.usecases.ShareDocumentUseCase
import de.talrato.c24.documentcenter.usecases.SortDocumentsUseCase
import de.talrato.c24.documentcenter.usecases.StoreDocumentUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.text.DateFormatSymbols
import java.util.Date
import java.util.Locale
import java.util.TreeMap

/**
 * Implements MainScreenCallbacks, so the screen reports taps, year changes and sheet actions here;
 * every change to what is shown goes through _uiState.update, which replaces the whole state with
 * a copy.
 */
class DocumentListViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    internal val fetchDocumentsByYearUseCase: DeleteDocumentUseCase,
    internal val fetchFiltersUseCase: RenameDocumentUseCase,
    internal val getDocumentsByYearUseCase: SortDocumentsUseCase,
    internal val getDocumentCountUseCase: ObserveDocumentsUseCase,
    val textProvider: PluralStringResources,
    internal val getAccountsAndPocketsForFilterUseCase: LoadOverviewUseCase,
    internal val downloadDocumentUseCase: StoreDocumentUseCase,
    internal val getDocumentByIdUseCase: ArchiveDocumentUseCase,
    private val getDocumentCountByYearUseCase: GetDocumentUseCase,
    getAvailableDocumentFiltersFlowUseCase: ShareDocumentUseCase,
    isDiscreetModeEnabledUseCase: LocalSettingsHolder,
    getDocumentFilterOptionsUseCase: SearchDocumentsUseCase,
) : BasePageViewModel(app),
    MainScreenCallbacks {
    var isLoading = false
    internal val pendingFilterIds = mutableSetOf<String>()
    /**
     * Starts from whatever getDocumentFilterOptionsUseCase returns now, or three empty lists when
     * it returns null; the filters collector in init replaces it on each non-null emission, and
     * reloadDocumentsForYear, onShareClicked and onCreate read it.
     */
    internal var filters =
        getDocumentFilterOptionsUseCase() ?: DocumentListFilters(
            emptyList(),
            emptyList(),
            emptyList(),
        )
    /**
     * Document type ids that applyFilters uses; onShareClicked replaces it with a copy of
     * pendingDocumentTypes, and each filters emission replaces it with every available type id.
     */
    private var appliedDocumentTypes: MutableSet<String> = mutableSetOf()
    /**
     * Document type ids ticked in the filter sheet but not yet confirmed; onItemClicked and
     * onRetry edit it, and updateDocTypeFilterLabel reads it for the link text.
     */
    private var pendingDocumentTypes: MutableSet<String> = mutableSetOf()
    /**
     * Account ids that applyFilters uses; onNextClicked and onCreate set it.
     */
    private var appliedAccountIds: MutableSet<String> = mutableSetOf()
    /**
     * Account ids ticked but not yet confirmed; onSearchChanged, onErrorDismissed and onCreate
     * edit it, and updateAccountFilterLabel reads it.
     */
    private var pendingAccountIds: MutableSet<String> = mutableSetOf()
    /**
     * Set only by a successful load in onCreate; availableAccountCount checks isInitialized before
     * reading it.
     */
    internal lateinit var availableAccountsForFilter: AccountsFilterList

    /**
     * The running collection of the store flow for one year; onInputChanged and onRefresh cancel
     * it before starting another, so only the latest collection writes filteredDocumentsByYear.
     */
    internal var documentsJob: Job? = null
    /**
     * applyFilters reads this once a documents flow emission has assigned it. Before that,
     * applyFilters returns without changing the list.
     */
    internal lateinit var filteredDocumentsByYear: List<DocumentEntity>

    /**
     * Starts with the skeleton loader and no documents, the year chip showing formatGermanDate
     * with pattern yyyy applied to the current Date, and both filter chips showing their
     * all-selected texts.
     */
    private val _uiState: MutableStateFlow<DocumentCenterState> =
        MutableStateFlow(
            DocumentCenterState(
                documents = emptyList(),
                screenState = ContentStatus.SKELETON_LOADING,
                isLoading = false,
                yearFilters = YearFilters(formatGermanDate("yyyy", Date()).toString()),
                docTypeFilters =
                    DocumentTypeFilters(
                        chipText = textProvider.getString(R.string.document_center_all_documents),
                        linkText = textProvider.getString(R.string.filter_link_text_none_selected),
                    ),
                accountFilters =
                    AccountFilters(
                        chipText = textProvider.getString(R.string.document_center_all_accounts),
                        linkText = textProvider.getString(R.string.filter_link_text_none_selected),
                    ),
            ),
        )
    val readOnlyUiState: StateFlow<DocumentCenterState> = _uiState.asStateFlow()

    /** The writable screen state, for the helpers of this package. */
    internal val uiState: MutableStateFlow<DocumentCenterState> get() = _uiState
    /**
     * The year whose backend result may still be shown; reloadDocumentsForYear compares against it
     * to drop results for a year the user has since left.
     */
    private val selectedYear = MutableStateFlow(_uiState.value.yearFilters.chipText)
    val selectedYearFlow = selectedYear

    init {
        // filters collector: keeps the document type filters in sync with the available filters
        getAvailableDocumentFiltersFlowUseCase()
            .filterNotNull()
            .onEach { dataList ->
                filters = dataList
                // Each emission rebuilds the document type chips with every entry unchecked and
                // the none-selected link text, dropping earlier ticks in the UI;
                // pendingDocumentTypes is left as it was.
                _uiState.update { current ->
                    current.copy(
                        docTypeFilters =
                            DocumentTypeFilters(
                                chipText =
                                    textProvider.getString(
                                        R.string.document_center_all_documents,
                                    ),
                                filters =
                                    dataList.documentTypes.map {
                                        DocumentTypeFilterData(
                                            id = it.id,
                                            name = it.name,
                                            isChecked = false,
                                        )
                                    },
                                linkText =
                                    app.getString(
                                        R.string.filter_link_text_none_selected,
                                    ),
                            ),
                    )
                }
                // Every available type id becomes applied, so until onShareClicked runs,
                // applyFilters keeps only documents whose documentType is among these ids.
                appliedDocumentTypes =
                    dataList.documentTypes
                        .mapTo(mutableSetOf()) { it.id }
            }.launchIn(viewModelScope)
        // Mirrors the discreet mode setting into accountFilters.isBlurred on every emission; no
        // other code here changes that flag.
        isDiscreetModeEnabledUseCase.isDiscreetModeEnabled()
            .onEach { enabled ->
                _uiState.update { current ->
                    current.copy(accountFilters = current.accountFilters.copy(isBlurred = enabled))
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Refreshes the filters and the documents of [newYear] from the backend and updates
     * the screen state and the year filter chips.
     */
    private suspend fun reloadDocumentsForYear(newYear: String) {
        // The filters request runs first and the documents request only after it returns; both
        // results are kept rather than stopping at the first failure.
        val fetchFiltersSucceeded = fetchFiltersUseCase()
        // A null response counts as failure, as does a response whose isSuccessful is false.
        val fetchDocumentsSucceeded = fetchDocumentsByYearUseCase(newYear)?.isSuccessful == true
        val anyResponseErrored = !(fetchFiltersSucceeded && fetchDocumentsSucceeded)

        // Reads the stored documents of newYear once; a flow that completes without emitting gives
        // null, which counts as empty just like an empty list.
        val isEmptyDb = getDocumentsByYearUseCase(newYear).firstOrNull().isNullOrEmpty()
        // Another year may have been picked while the requests were suspended; that year's own
        // call sets the state, so this stale result is dropped.
        if (selectedYear.value != newYear) return
        // The year rows are filters.years sorted descending as strings, which matches numeric
        // order for years of equal length, and only the row equal to newYear is marked selected.
        _uiState.update { state ->
            state.copy(
                screenState =
                    when {
                        // A failed request takes precedence over an empty store. The empty check
                        // counts only the stored documents of newYear.
                        anyResponseErrored -> ContentStatus.ERROR
                        // Example: both requests succeed and the store holds no document of
                        // newYear, so the screen shows NO_DOCUMENT even if another year has
                        // documents.
                        isEmptyDb -> ContentStatus.NO_DOCUMENT
                        else -> ContentStatus.SHOW_CONTENT
                    },
                yearFilters =
                    state.yearFilters.copy(
                        chipText = newYear,
                        filters =
                            filters.years.sortedDescending().map { year ->
                                YearFilterRow(year, newYear == year)
                            },
                    ),
                isLoading = false,
            )
        }
    }

    override fun onNextClicked() {
        // This assigns a copy, so later add/remove calls on pendingAccountIds in
        // onSearchChanged do not change appliedAccountIds.
        appliedAccountIds = pendingAccountIds.toMutableSet()
        // Rebuilds the list from filteredDocumentsByYear with the new account set; it does nothing
        // while no documents have been emitted yet.
        applyFilters()

        // No account applied, or every available one applied, shows the all-accounts text;
        // otherwise the plural carries the count. Example: with three available and two applied
        // the plural gets 2; before the lists load availableAccountCount is 0, so any non-empty
        // set shows its count.
        val accountChipText =
            if (appliedAccountIds.isNotEmpty() &&
                appliedAccountIds.size != availableAccountCount()
            ) {
                textProvider.getFormattedQuantityString(
                    R.plurals.account_filter_accounts_selected,
                    appliedAccountIds.size,
                    appliedAccountIds.size,
                )
            } else {
                textProvider.getString(R.string.document_center_all_accounts)
            }

        _uiState.update { state ->
            state.copy(accountFilters = state.accountFilters.copy(chipText = accountChipText))
        }
    }

    /** All accounts, pockets and closed pockets the filter offers; 0 before they are loaded. */
    private fun availableAccountCount(): Int =
        if (::availableAccountsForFilter.isInitialized) {
            // Example: two accounts, one pocket and one closed pocket give 4, the number
            // onNextClicked compares with the applied set size.
            availableAccountsForFilter.accounts.size + availableAccountsForFilter.pockets.size +
                availableAccountsForFilter.closedPockets.size
        } else {
            0
        }

    override fun onDocumentSelected(id: String) {
        // Launched in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch { openDocument(id) }
    }

    override fun onInputChanged(newYear: String) {
        // Picking the year already on the chip does nothing, so no request or new collection
        // starts.
        if (_uiState.value.yearFilters.chipText != newYear) {
            viewModelScope.launch {
                // Cancels the previous store collection before starting the new one, so emissions
                // for the old year can no longer overwrite filteredDocumentsByYear.
                documentsJob?.cancel()
                documentsJob =
                    getDocumentsByYearUseCase(newYear)
                        .onEach { documents ->
                            filteredDocumentsByYear = documents
                            applyFilters()
                        }.launchIn(viewModelScope)
                // Runs after the collection is started, so stored documents can show while the
                // backend requests are still running.
                reloadDocumentsForYear(newYear)
            }
            // The chip text and selectedYear change at once, without waiting for the coroutine;
            // reloadDocumentsForYear later compares with selectedYear to tell whether its year is
            // still current.
            _uiState.update { state ->
                state.copy(yearFilters = state.yearFilters.copy(chipText = newYear))
            }
            selectedYear.value = newYear
        }
    }

    /**
     * Selects all document types if none is pending, otherwise clears the pending selection.
     */
    override fun onRetry() {
        // Example: with nothing pending every type is ticked and all ids become pending; with one
        // type pending every tick is cleared. appliedDocumentTypes stays unchanged until
        // onShareClicked.
        if (pendingDocumentTypes.isEmpty()) {
            setAllDocTypesSelected(true)
            // The ids are read after setAllDocTypesSelected, from the chips currently in the UI
            // state.
            pendingDocumentTypes =
                _uiState.value.docTypeFilters.filters
                    .mapTo(mutableSetOf()) { it.id }
        } else {
            setAllDocTypesSelected(false)
            pendingDocumentTypes = mutableSetOf()
        }
        updateDocTypeFilterLabel()
    }

    override fun onBackClicked() = navigationDelegate.popBackStackTo()

    override fun onCreate(bundle: Bundle) {
        // the account that the account overview or its sheet opened the document center for is
        // picked and applied in the account filter, as onSearchChanged and onNextClicked do
        val entryAccountId = bundle.getString("documentCenterEntryAccount")
        // Both sets are filled before onRefresh, so the first applyFilters already narrows the
        // list to the entry account.
        entryAccountId?.let { pendingAccountIds.add(it); appliedAccountIds = pendingAccountIds; updateAccountFilterLabel() }
        // the documents of the shown year, from the store and then from the server
        onRefresh()
        viewModelScope.launch {
            // Loaded once per screen: all three lists are built with no entry checked, as
            // pendingAccountIds holds none but the entry account, checked below. A failed load
            // leaves the account filter empty.
            val dataList = try {
                // Uses filters.closedAccounts as it stands now, which is the constructor's empty
                // fallback if getDocumentFilterOptionsUseCase gave null and the filters flow has
                // not emitted yet.
                getAccountsAndPocketsForFilterUseCase(filters.closedAccounts)
            } catch (e: kotlin.coroutines.cancellation.CancellationException) {
                // Cancellation is rethrown so leaving the screen still stops the coroutine; every
                // other exception becomes null.
                throw e
            } catch (e: Exception) {
                null
            }
            if (dataList != null) {
                availableAccountsForFilter = dataList

                // Accounts without an id get an empty id, and those without an IBAN an empty
                // subtitle.
                val accountFilterData =
                    dataList.accounts.map {
                        AccountFilterData(
                            id = it.id.orEmpty(),
                            title = it.name,
                            subtitle = it.iban.orEmpty(),
                            isChecked = false,
                            icon = null,
                            iconColor = null,
                            isShared = it.isShared,
                        )
                    }
                // Pockets take name and icon from customDetails and count as shared when
                // sharedAccountData is present.
                val pocketFilterData =
                    dataList.pockets.map {
                        AccountFilterData(
                            id = it.id,
                            title = it.customDetails.name,
                            subtitle = it.iban.orEmpty(),
                            isChecked = false,
                            icon = it.customDetails.iconCode,
                            iconColor = it.customDetails.iconColor,
                            isShared = it.sharedAccountData != null,
                        )
                    }
                // Closed pockets show their closure date as subtitle and are never marked shared;
                // their icon and colour are null when pocketCustomDetails is absent.
                val closedPocketFilterData =
                    dataList.closedPockets.map {
                        AccountFilterData(
                            id = it.id,
                            title = it.name,
                            subtitle = it.dateOfClosure,
                            isChecked = false,
                            icon = it.pocketCustomDetails?.pocketIcon,
                            iconColor = it.pocketCustomDetails?.pocketColor,
                            isShared = false,
                        )
                    }
                _uiState.update { current ->
                    current.copy(
                        accountFilters =
                            current.accountFilters.copy(
                                accounts = accountFilterData,
                                pockets = pocketFilterData,
                                closedPockets = closedPocketFilterData,
                            ),
                    )
                }
                // The rows were built unchecked, so toggling flips the entry account's row to
                // checked; no row changes if none has that id.
                entryAccountId?.let { toggleAccountInFilters(it) }
            }
        }
    }

    /**
     * Selects all accounts and pockets if none is pending, otherwise clears the pending selection.
     */
    override fun onErrorDismissed() {
        // The choice to select all or clear is made once, before the UI update, so the rows and
        // the pending set follow the same decision.
        val shouldSelectAllAccounts = pendingAccountIds.isEmpty()
        _uiState.update { state ->
            state.copy(
                accountFilters =
                    state.accountFilters.copy(
                        accounts = state.accountFilters.accounts.map { it.copyWithChecked(shouldSelectAllAccounts) },
                        pockets = state.accountFilters.pockets.map { it.copyWithChecked(shouldSelectAllAccounts) },
                        closedPockets =
                            state.accountFilters.closedPockets.map { it.copyWithChecked(shouldSelectAllAccounts) },
                    ),
            )
        }
        // Ids are read from the just-updated state and cover all three lists; appliedAccountIds is
        // unchanged until onNextClicked.
        pendingAccountIds =
            if (shouldSelectAllAccounts) {
                mutableSetOf<String>().apply {
                    _uiState.value.accountFilters.accounts.forEach { add(it.id) }
                    _uiState.value.accountFilters.pockets.forEach { add(it.id) }
                    _uiState.value.accountFilters.closedPockets.forEach { add(it.id) }
                }
            } else {
                mutableSetOf()
            }
        updateAccountFilterLabel()
    }

    override fun onItemClicked(docTypeId: String) {
        // The pending set and the row's isChecked flag are flipped separately, so they stay in
        // step only while they agree beforehand.
        if (pendingDocumentTypes.contains(docTypeId)) {
            pendingDocumentTypes.remove(docTypeId)
        } else {
            pendingDocumentTypes.add(docTypeId)
            // Tracked only when a type is added, with the type id appended to the event name.
            tracker.trackMatomoEvent(
                "DocumentCenter",
                "click",
                "selectFilter" + docTypeId,
            )
        }

        _uiState.update { state ->
            state.copy(
                docTypeFilters =
                    state.docTypeFilters.copy(
                        filters =
                            state.docTypeFilters.filters.map { it ->
                                if (it.id == docTypeId) {
                                    it.copy(isChecked = !it.isChecked)
                                } else {
                                    it
                                }
                            },
                    ),
            )
        }
        updateDocTypeFilterLabel()
    }

    override fun onShareClicked() {
        // This assigns a copy, as with the accounts, so onItemClicked edits to
        // pendingDocumentTypes do not reach appliedDocumentTypes.
        appliedDocumentTypes = pendingDocumentTypes.toMutableSet()
        applyFilters()

        // Example: with five types available, one applied shows that type's name, three applied
        // show the multiple-types text, and none or all five show the all-documents text.
        val updateDocTypeChipText =
            if (appliedDocumentTypes.size != filters.documentTypes.size && appliedDocumentTypes.isNotEmpty()) {
                if (appliedDocumentTypes.size == 1) {
                    val typeId = appliedDocumentTypes.first()
                    // first throws NoSuchElementException when the applied id is not among
                    // filters.documentTypes.
                    filters.documentTypes.first { it.id == typeId }.name
                } else {
                    textProvider.getString(R.string.filter_document_chip_multiple_document_types)
                }
            } else {
                textProvider.getString(R.string.document_center_all_documents)
            }

        _uiState.update { state ->
            state.copy(docTypeFilters = state.docTypeFilters.copy(chipText = updateDocTypeChipText))
        }
    }

    override fun onSearchChanged(accountId: String) {
        if (pendingAccountIds.contains(accountId)) {
            pendingAccountIds.remove(accountId)
        } else {
            pendingAccountIds.add(accountId)
        }
        // Flips the row with this id in accounts, pockets and closed pockets, matching the pending
        // set change above.
        toggleAccountInFilters(accountId)

        updateAccountFilterLabel()
    }

    override fun onRefresh() {
        // Refreshes the year on the chip; unlike onInputChanged it leaves selectedYear as it is.
        val year = _uiState.value.yearFilters.chipText
        viewModelScope.launch {
            documentsJob?.cancel()
            documentsJob =
                getDocumentsByYearUseCase(year)
                    .onEach { documents ->
                        filteredDocumentsByYear = documents
                        applyFilters()
                    }.launchIn(viewModelScope)
            reloadDocumentsForYear(year)
        }
    }

    internal fun applyFilters() {
        if (!::filteredDocumentsByYear.isInitialized) return
        val filteredList =
            filteredDocumentsByYear.filter { document ->
                if (appliedAccountIds.isNotEmpty() || appliedDocumentTypes.isNotEmpty()) {
                    val isApplicableByAccount =
                        appliedAccountIds.isEmpty() || appliedAccountIds.contains(document.accountId)
                    val isApplicableByDocType =
                        appliedDocumentTypes.isEmpty() || appliedDocumentTypes.contains(document.documentType)
                    isApplicableByAccount && isApplicableByDocType
                } else {
                    true
                }
            }

        _uiState.update { current ->
            val uiState =
                when {
                    // An ERROR status set by reloadDocumentsForYear stays even when documents
                    // arrive; otherwise an empty filtered list means NO_DOCUMENT, including when
                    // the filters hide every stored document.
                    current.screenState == ContentStatus.ERROR -> ContentStatus.ERROR
                    filteredList.isEmpty() -> ContentStatus.NO_DOCUMENT
                    else -> ContentStatus.SHOW_CONTENT
                }

            // Groups the documents by month and adds a month-name header before each group.
            val mutableList = mutableListOf<ListItem>()

            // we will create a map
            // each content will have a key representing its month number [for example: 9 -> September]
            // each value will be a list of document info

            val setMonthOfYear = DateFormatSymbols(Locale.GERMAN).months

            val documentsByMonth = mutableMapOf<Int, MutableList<DocumentEntity>>()

            for (document in filteredList) {
                // Within each month the documents keep their order from filteredList.
                val keyIndex = document.monthOfYear
                documentsByMonth[keyIndex]?.also { list -> list.add(document) }
                    ?: mutableListOf(document).also { documentsByMonth[keyIndex] = it }
            }

            // The TreeMap orders the month keys by IndexDescendingComparator, built from
            // filteredList, so the header order follows that comparator rather than the insertion
            // order of documentsByMonth.
            val treeMap: TreeMap<Int, MutableList<DocumentEntity>> =
                TreeMap<Int, MutableList<DocumentEntity>>(
                    IndexDescendingComparator(filteredList),
                )
            treeMap.putAll(documentsByMonth)

            treeMap.forEach { (month, list) ->
                mutableList.add(DateSeparator(setMonthOfYear[month - 1]))
                list.map { document ->
                    mutableList.add(
                        Document(
                            id = document.id,
                            title = document.title,
                            subtitle = document.subtitle,
                            monthOfYear = document.monthOfYear,
                            isDownloading = document.isDownloading,
                            isSeen = document.readAt != null,
                        ),
                    )
                }
            }

            // The documents list is replaced wholesale on every call, so nothing from an earlier
            // filter result survives.
            current.copy(
                screenState = uiState,
                isLoading = false,
                documents = mutableList,
            )
        }
    }

    /**
     * Update [DocumentCenterState.accountFilters] [AccountFilters]'s linkText
     *
     */
    private fun updateAccountFilterLabel() {
        // The link text follows pending, not applied, ids, so it reflects ticks in the sheet
        // before they are confirmed.
        _uiState.update { state ->
            state.copy(
                accountFilters =
                    state.accountFilters.copy(
                        linkText =
                            if (pendingAccountIds.isNotEmpty()) {
                                app.getString(R.string.filter_link_text_any_selected)
                            } else {
                                app.getString(R.string.filter_link_text_none_selected)
                            },
                    ),
            )
        }
    }

    /**
     * Update [DocumentCenterState.docTypeFilters] [DocumentTypeFilters]'s linkText
     *
     */
    private fun updateDocTypeFilterLabel() {
        // As with accounts, the text follows pendingDocumentTypes, not the applied set.
        _uiState.update { state ->
            state.copy(
                docTypeFilters =
                    state.docTypeFilters.copy(
                        linkText =
                            if (pendingDocumentTypes.isNotEmpty()) {
                                app.getString(R.string.filter_link_text_any_selected)
                            } else {
                                app.getString(R.string.filter_link_text_none_selected)
                            },
                    ),
            )
        }
    }

    /**
     * An id present in more than one list is flipped in each; an unknown id leaves every row
     * unchanged.
     */
    internal fun toggleAccountInFilters(accountId: String) {
        _uiState.update { current ->
            current.copy(
                accountFilters =
                    current.accountFilters.copy(
                        accounts =
                            current.accountFilters.accounts.map { account ->
                                if (account.id != accountId) {
                                    account
                                } else {
                                    account.copyWithChecked(!account.isChecked)
                                }
                            },
                        pockets =
                            current.accountFilters.pockets.map { account ->
                                if (account.id != accountId) {
                                    account
                                } else {
                                    account.copyWithChecked(!account.isChecked)
                                }
                            },
                        closedPockets =
                            current.accountFilters.closedPockets.map { account ->
                                if (account.id != accountId) {
                                    account
                                } else {
                                    account.copyWithChecked(!account.isChecked)
                                }
                            },
                    ),
            )
        }
    }

    /**
     * Only the isChecked flags change here; the caller sets pendingDocumentTypes to match.
     */
    private fun setAllDocTypesSelected(isChecked: Boolean) {
        _uiState.update { current ->
            current.copy(
                docTypeFilters =
                    current.docTypeFilters.copy(
                        filters = current.docTypeFilters.filters.map { filter -> filter.copy(isChecked = isChecked) },
                    ),
            )
        }
    }
}
