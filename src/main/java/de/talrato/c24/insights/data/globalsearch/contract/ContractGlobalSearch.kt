/*
 * Supplies contract results to the global search by turning a query into a stream of
 * ContractSearchState values. search first checks the GlobalSearchContracts feature flag and the
 * minimum query length. If either check fails, it emits an inactive or too-short state and stops.
 * Otherwise searchContracts emits a loading state, makes sure contracts were requested once when
 * the store's cache is off, then lists all contracts or searches by keyword and maps each entity
 * to a row. The only state kept across calls is fullListRequested.
 */
package de.talrato.c24.insights.data.globalsearch.contract

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isMinLengthSearch
import de.talrato.c24.base.data.contract.RecurringTransactionData
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.globalsearch.data.ContractItem
import de.talrato.c24.base.globalsearch.data.ContractSearchState
import de.talrato.c24.base.globalsearch.data.SearchDataSource
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.insights.data.contracts.ContractStore
import de.talrato.c24.insights.data.contracts.data.ContractEntity

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ContractGlobalSearch(
    private val appConfigHolder: AppConfigRepository,
    private val contractsRepository: ContractStore,
    private val textProvider: PluralStringResources
) : SearchDataSource {
    override val itemType = ContractSearchState::class
    /**
     * Set to true once a search gets past the request step, whether the request ran or the cache
     * made it unnecessary; a failed request leaves it false, so the next search retries.
     */
    private var fullListRequested = false

    /**
     * Has no replay or buffer, so each emit waits for current collectors, and a state emitted
     * while nobody collects results is dropped.
     */
    private val mutableState =
        MutableSharedFlow<ContractSearchState>()

    override val results =
        mutableState.asSharedFlow()

    override suspend fun search(query: String) {
        val isContractFeatureEnabled =
            appConfigHolder.isFeatureAvailable(FeatureEnum.GlobalSearchContracts)

        if (!isContractFeatureEnabled) {
            mutableState.emit(ContractSearchState(isActive = false))
            return
        }

        if (!isMinLengthSearch(query)) {
            mutableState.emit(
                ContractSearchState(
                    isActive = true,
                    isLoading = false,
                    hasMore = false,
                    items = emptyList(),
                    hasEnoughCharactersToSearch = false
                )
            )
            return
        }

        searchContracts(
            keyword = query
        )
    }

    override suspend fun loadItems(
        itemList: ArrayList<*>
    ) {
    }

    /**
     * The subtitle prefers a non-empty subCategory: subCategory "" with mainCategory "Energy"
     * gives "Energy", and both null give an empty string.
     */
    private fun ContractEntity.toContractListItem() = RecurringTransactionData(
        title = partner.partnerName,
        subtitle = when {
            !subCategory.isNullOrEmpty() -> subCategory
            else -> mainCategory
        } ?: "",
        amount = billing?.formatBillingAmount(textProvider) ?: "",
        contractId = id,
        amountSubtitle = billing?.billingLabel,
        iconUrl = partner.partnerIcon,
        chipText = when {
            // Chips are checked in order: a contract with both potential links and savings
            // potential shows only the link chip, but only while ContractLinking is enabled;
            // otherwise it falls through to the savings chip.
            potentialLinks.isNullOrEmpty().not()
                    && appConfigHolder.isFeatureAvailable(FeatureEnum.ContractLinking)
            -> textProvider.getString(R.string.contract_action_button_potential_link)
            savingsPotential != null -> textProvider.getString(R.string.contract_action_button_saving_potential)
            amountRaisedInfo != null -> textProvider.getString(R.string.contract_action_button_amount_has_raised)
            else -> null
        }
    )

    private suspend fun searchContracts(keyword: String) {
        mutableState.emit(
            ContractSearchState(
                isActive = true,
                isLoading = true,
                hasEnoughCharactersToSearch = true
            )
        )

        try {
            // A false result from the store becomes a NetworkException, which the catch below
            // reports as an error state.
            if (!contractsRepository.cachedEnabled && !fullListRequested) {
                if (!contractsRepository.requestContracts(false)) {
                    throw NetworkException()
                }
            }
            fullListRequested = true

            // The full-list keyword (case-insensitive) loads all contracts, anything else searches
            val contracts = when {
                keyword.equals(
                    textProvider.getString(R.string.global_search_contract_group_full_list_keyword),
                    ignoreCase = true
                ) -> {
                    contractsRepository.getContracts()
                }
                else -> {
                    contractsRepository
                        .fetchContractSnapshot(keyword)
                }
            }

            val items = contracts.map { ContractItem(it.toContractListItem()) }

            // Only the first five items are emitted, and hasMore flags any beyond them: 7 matches
            // give 5 items with hasMore true, while exactly 5 give hasMore false.
            mutableState.emit(
                ContractSearchState(
                    isActive = true,
                    isLoading = false,
                    hasMore = items.count() > 5,
                    items = items.take(5),
                    hasEnoughCharactersToSearch = true
                )
            )
        } catch (e: Exception) {
            // Errors still report isActive = true and pass the exception on through the state.
            mutableState.emit(
                ContractSearchState(
                    isActive = true,
                    error = e,
                    hasEnoughCharactersToSearch = true
                )
            )
        }
    }
}
