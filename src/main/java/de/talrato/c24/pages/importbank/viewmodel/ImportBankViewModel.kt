package de.talrato.c24.pages.importbank.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.adapter.delegates.importbank.BankQuickLinkData
import de.talrato.c24.base.adapter.delegates.importbank.SsoUserBankAccountData
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.data.banking.importbank.BankSearchKeyEntity
import de.talrato.c24.base.data.banking.importbank.SsoUserBankAccountEntity
import de.talrato.c24.base.data.bankconnections.BankConnectionsRepository
import de.talrato.c24.base.data.importbank.ImportBankRepository
import de.talrato.c24.base.delegates.network.NetworkLoadingItem
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.SkeletonItem
import de.talrato.c24.base.delegates.tileTitle.TileTitleData
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.BankAccountsFlowUseCase
import de.talrato.c24.base.usecases.BankAccountsFlowUseCase.Companion.createAccountsFlow
import de.talrato.c24.base.util.LiveDataCombiner
import de.talrato.c24.multibanking.base.data.importbank.BankSearchKey
import de.talrato.c24.multibanking.base.data.importbank.C24UserBankAccount
import de.talrato.c24.multibanking.base.data.importbank.SearchedBank
import de.talrato.c24.multibanking.base.data.repository.MultiStepUpdaterRepository
import de.talrato.c24.pages.importbank.data.BankSearchItemFactory
import de.talrato.c24.pages.importbank.data.BankSearchListData
import de.talrato.c24.pages.importbank.data.BankSearchState
import kotlinx.coroutines.launch

/**
 * Drives the bank import search screen, showing SSO accounts and quick links when idle and paged
 * search results while a query or promo code is active.
 */
@Suppress("TooManyFunctions")
class ImportBankViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    internal val bankQuickLinkRepository: ImportBankRepository,
    internal val importBankDataManager: BankSearchItemFactory,
    val multiStepUpdaterRepository: MultiStepUpdaterRepository,
    internal val bankConnectionsRepository: BankConnectionsRepository,
    getFinApiStatusFlowUseCase: BankAccountsFlowUseCase,
) : BasePageViewModel(app) {
    override var trackingScreen: String = "bankImportSearch"

    val listItems = MediatorLiveData<List<DiffItem>>()

    /** The stored bank quick links (the repository's raw LiveData, typed). */
    @Suppress("UNCHECKED_CAST")
    private val quickLinksLiveData: LiveData<List<BankSearchKeyEntity>> =
        bankQuickLinkRepository.importErrorLiveData as LiveData<List<BankSearchKeyEntity>>

    /** The stored SSO bank accounts not yet connected (the repository's raw LiveData, typed). */
    @Suppress("UNCHECKED_CAST")
    private val ssoBankAccountsLiveData: LiveData<List<SsoUserBankAccountEntity?>> =
        bankQuickLinkRepository.importProgressLiveData as LiveData<List<SsoUserBankAccountEntity?>>
    internal val searchResults = MutableLiveData<List<DiffItem>>()

    val pagingState: MutableLiveData<BankSearchState> = MutableLiveData()
    internal var showSkeleton = false
    private var networkError = false

    internal val loadingState: MutableLiveData<ConsumableValue<DialogData>> = MutableLiveData()
    internal val showProgressState: MutableLiveData<Boolean> = MutableLiveData()
    val progressState: LiveData<Boolean> = showProgressState

    internal val searchInProgress: MutableLiveData<Boolean> = MutableLiveData()
    internal val noResultsState: MutableLiveData<Boolean> = MutableLiveData()

    internal val searchedBankCache = BankSearchListData()

    var searchQuery: CharSequence? = null

    // last started action, kept so that it can be run again
    internal var searchJob: (() -> Unit)? = null
    var pendingPromoCode: String? = null

    val finApiStatusHandler =
        ImportBankFlowWrapper(getFinApiStatusFlowUseCase.createAccountsFlow(), this)

    init {
        // Both sources write listItems, so whichever emitted last decides what is shown. Search
        // results are shown as they are, without a rebuild.
        listItems.addSource(searchResults) { results ->
            listItems.value = results
        }
        // Quick-link updates are combined with the cached SSO accounts, not freshly loaded ones.
        listItems.addSource(quickLinksLiveData) { quickLinks ->
            buildListItems(
                quickLinks = quickLinks,
                ssoBankAccounts = ssoBankAccountsLiveData.value.orEmpty().filterNotNull(),
            )
        }
    }

    override fun onCreate(bundle: Bundle) {
        // The stored quick links and SSO accounts are shown together; either update rebuilds the
        // list.
        listItems.addSource(
            LiveDataCombiner.combinePair(
                quickLinksLiveData,
                ssoBankAccountsLiveData,
            ),
        ) { (quickLinks, ssoBankAccounts) ->
            buildListItems(
                quickLinks = quickLinks.orEmpty(),
                ssoBankAccounts = ssoBankAccounts.orEmpty().filterNotNull(),
            )
        }

        // One load fetches the quick links and refreshes the SSO accounts.
        viewModelScope.launch {
            bankQuickLinkRepository.loadImportResult()
        }

        processPendingPromo()
    }

    /**
     * Searches for the pending promo code if there is one, otherwise reloads the quick links.
     */
    fun processPendingPromo() {
        // Read once into a local, so the check and the search use the same value.
        val promoCode = pendingPromoCode
        if (promoCode != null) {
            viewModelScope.launch {
                searchBanks(query = promoCode)
            }
        } else {
            viewModelScope.launchSingleJob {
                bankQuickLinkRepository.loadImportResult()
            }
        }
    }

    /**
     * Consumes the pending promo code if there is one, otherwise opens the SSO bank import.
     */
    fun applyPromoCode() {
        if (pendingPromoCode != null) {
            viewModelScope.launch {
                bankQuickLinkRepository.loadImportResult()
            }
            // The code is cleared right away, before the launched quick-link load has finished.
            pendingPromoCode = null
        } else {
            viewModelScope.launchSingleJob {
                NavigateToInfoCoroutine(this@ImportBankViewModel).invoke()
            }
        }
    }

    fun onSearchQueryChanged(query: CharSequence?) {
        searchQuery = query
        // Every query change resets paging and the endless-scroll listener, so loading more starts
        // again from the first page.
        pagingState.value = BankSearchState(isLoading = false, resetEndlessScrollListener = Unit)
        // A null query is only stored and starts no load.
        query?.let {
            when {
                // empty query and no pending promo code
                it.isEmpty() && pendingPromoCode.isNullOrEmpty() ->
                    viewModelScope.launchSingleCancellableJob { bankQuickLinkRepository.loadImportResult() }

                // empty query with a pending promo code
                it.isEmpty() && pendingPromoCode.isNullOrEmpty().not() ->
                    viewModelScope.launchSingleCancellableJob { searchBanks(query = pendingPromoCode.orEmpty()) }

                else ->
                    viewModelScope.launchSingleCancellableJob { searchBanks(query = it.toString()) }
            }
        }
    }

    internal suspend fun searchBanks(
        query: String,
        loginStep: String? = null,
        page: Int = 1,
    ) {
        // Flags from the previous search are cleared before this one starts.
        searchInProgress.value = false
        noResultsState.value = false
        // Captures the same query, login step and page, so running searchJob again repeats exactly
        // this request.
        searchJob = {
            viewModelScope.launchSingleCancellableJob { searchBanks(query, loginStep, page) }
        }

        // if the requested page is 1 then we have to refresh the search results
        if (page == 1) {
            searchResults.value = emptyList()
            // While this is true, buildListItems renders only the NetworkLoadingItem placeholder,
            // unless showSkeleton is set, which takes precedence. It is cleared again once the
            // response has been handled.
            networkError = true
            buildListItems(quickLinks = emptyList(), ssoBankAccounts = emptyList())
        }

        val response = bankQuickLinkRepository.startImport(query, loginStep, page) as SearchedBank?
        if (response != null) {
            response.searchedBanks?.let { searchBankList ->

                // if the returned page is 1 then we have to replace the cached items otherwise we have to add the new items to the list
                if (response.paging?.page == 1) {
                    searchedBankCache.searchItems = searchBankList.toMutableList()
                } else {
                    searchedBankCache.searchItems = searchedBankCache.searchItems?.plus(searchBankList)
                    // Replaces searchItems with a new list holding the same items, so a holder of
                    // the previous reference does not see later appends.
                    searchedBankCache.searchItems = searchedBankCache.searchItems?.toList()?.toMutableList()
                }

                buildListItems(quickLinks = emptyList(), ssoBankAccounts = emptyList())

                if (response.paging?.page != null) {
                    pagingState.value = BankSearchState(lastSuccessfulPageCount = response.paging?.page)

                    // if this is the last page then we have to set recyclerView reach end param
                    if (response.paging?.hasMore != true) {
                        pagingState.value = BankSearchState(recyclerViewHasReachedEnd = Unit)
                    }
                }
            }
        } else {
            // we haven't got any result
            noResultsState.value = true
        }

        networkError = false
        // The no-results flag set above is passed on, so an empty response yields a no-results
        // item.
        searchResults.value = importBankDataManager.buildItems(
            bankSearchListData = searchedBankCache,
            quickConnectPage = response?.showIBANInfo == true,
            networkError = noResultsState.value == true,
        )
    }

    /**
     * Searches page [page] with the pending promo code and the query, passed on in the order
     * RefreshStatusCoroutine uses: promo code (empty without one) first, then the query.
     */
    @JvmName("searchBanksForPromoCode")
    internal suspend fun searchBanks(
        pendingPromoCode: String?,
        query: String?,
        page: Int = 1,
    ) = searchBanks(query = pendingPromoCode.orEmpty(), loginStep = query, page = page)

    /**
     * Reloads the first result page for [promoCode] and [query], in the same argument order.
     */
    internal suspend fun reloadBanks(promoCode: String?, query: String? = null) =
        searchBanks(query = promoCode.orEmpty(), loginStep = query)

    /**
     * convert database entities to diff items and build the list of items accordingly
     */
    internal fun buildListItems(
        quickLinks: List<BankSearchKeyEntity>,
        ssoBankAccounts: List<SsoUserBankAccountEntity>,
    ) {
        // LiveData.setValue must run on the main thread. viewModelScope dispatches on Main.
        listItems.value = buildList {
            val ssoUserBankAccountData = ssoBankAccounts.map {
                SsoUserBankAccountData(
                    c24UserBankAccount = C24UserBankAccount(
                        bankIds = it.bankIds,
                        bankName = it.name,
                        iban = it.iban,
                        graphicUrlDTO = it.graphicUrlDTO,
                    ),
                )
            }.applyCornerTypes()

            val hasSsoAccounts = ssoUserBankAccountData.isNotEmpty()

            when {
                // The skeleton wins over the network placeholder, and either one hides all
                // accounts and quick links.
                showSkeleton ->
                    add(SkeletonItem(amount = 10))

                networkError ->
                    add(NetworkLoadingItem())

                else -> importBankDataManager.run {
                    // add sso accounts
                    if (hasSsoAccounts) {
                        add(
                            TileTitleData(
                                resProvider.getString(
                                    if (ssoUserBankAccountData.size == 1) {
                                        R.string.import_bank_single_sso_account_title
                                    } else {
                                        R.string.import_bank_mutliple_sso_accounts_title
                                    },
                                ),
                            ),
                        )
                        addAll(ssoUserBankAccountData)
                    }

                    // add bank quick links
                    if (hasSsoAccounts) {
                        add(
                            TileTitleData(
                                resProvider.getString(
                                    R.string.import_bank_screen_banklist_title_with_sso_bank_accounts,
                                ),
                            ),
                        )
                    }

                    addAll(
                        quickLinks.map {
                            BankQuickLinkData(
                                bankSearchKey = BankSearchKey(
                                    bankGroupLogoUrl = it.bankGroupLogoUrl,
                                    defaultBankId = it.defaultBankId,
                                    searchPlaceholder = it.searchPlaceholder,
                                    bankGroupId = it.bankGroupId,
                                    bankCircleLogoUrl = it.bankCircleLogoUrl,
                                    bankGroupName = it.bankGroupName,
                                    bankGroupKey = it.bankGroupKey,
                                    visible = it.visible,
                                ),
                            )
                        }.applyCornerTypes(),
                    )
                }
            }
        }
    }

    /**
     * This method should be called when we want to show the loading Skeleton.
     * It sets showSkeleton, sets searchInProgress to false and runs the follow-up action.
     */
    fun showLoadingSkeleton() {
        showSkeleton = true
        searchInProgress.value = false
        showProgressState.value = true
        buildListItems(
            quickLinks = emptyList(),
            ssoBankAccounts = emptyList(),
        )
        // The action is stored as searchJob, so a retry runs processPendingPromo again rather than
        // an earlier search.
        val action = { processPendingPromo() }
        searchJob = action
        action()
    }
}
