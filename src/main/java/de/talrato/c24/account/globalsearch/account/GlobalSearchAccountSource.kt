/*
 * Publishes account search outcomes for a global search as a stream of AccountSearchState values.
 * A search call checks the feature flag and the query length, emits a loading state, then filters
 * the accounts matching the query by feature flags tied to their account type. It maps the
 * survivors to AccountItem values and emits them as results, or emits an error state on failure.
 * loadItems instead emits a supplied list as results directly, and every state from both paths
 * goes through the one shared flow exposed as results.
 */
package de.talrato.c24.account.globalsearch.account

import de.c24.bankapp.R
import de.talrato.c24.account.data.useCases.AccountFilterDependencies
import de.talrato.c24.account.data.useCases.filterAccounts
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isMinLengthSearch
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.banking.bankingprovider.BankingProviderType
import de.talrato.c24.base.globalsearch.data.AccountItem
import de.talrato.c24.base.globalsearch.data.AccountSearchState
import de.talrato.c24.base.globalsearch.data.SearchDataSource
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.usecases.BankAccountUseCase
import de.talrato.c24.base.util.PluralStringResources
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.koin.core.component.KoinComponent

class GlobalSearchAccountSource(
    private val appConfigHolder: AppConfigRepository,
    private val textProvider: PluralStringResources,
    private val getAllAccountsByQueryUseCase: AccountFilterDependencies,
    private val getFinApiStatusUseCase: BankAccountUseCase,
) : SearchDataSource, KoinComponent {

    /**
     * With default settings this flow has no replay and no buffer, so emit suspends until current
     * collectors take the value, and states emitted while nobody collects are lost.
     */
    private val events = MutableSharedFlow<AccountSearchState>()
    override val itemType = AccountSearchState::class
    override val results = events.asSharedFlow()

    override suspend fun search(query: String) {
        if (appConfigHolder.isFeatureAvailable(FeatureEnum.GlobalSearchAccount).not()) {
            // With the feature off, a single disabled state is the whole response and nothing else
            // is emitted.
            events.emit(AccountSearchState(isFeatureEnabled = false)); return
        }

        // Dont search if we don't have min length
        if (isMinLengthSearch(query).not()) {
            // A too-short query yields an idle state with empty results and isQueryValid false,
            // without touching the account data.
            events.emit(
                AccountSearchState(
                    isFeatureEnabled = true,
                    hasActiveSearch = false,
                    false,
                    results = emptyList(),
                    isQueryValid = false,
                )
            ); return
        }

        // Start search
        events.emit(
            AccountSearchState(
                isFeatureEnabled = true,
                hasActiveSearch = true,
                isQueryValid = true,
            )
        )

        // Read once per search so every mapped item uses the same flag value.
        val accountAlarmFeatureSilenced =
            appConfigHolder.isFeatureAvailable(FeatureEnum.AccountAlarm).not()
        // A null provider result counts as down, just like an explicit isUp of false.
        val multiBankingProviderUp = getFinApiStatusUseCase.bankAccountRepository.getAccountsForProvider(BankingProviderType.FinApi)?.isUp == true
        // Once the loading state is out, every outcome below emits exactly one more state: results
        // or an error.
        try {
            // Filtering keys on the enum's declaration position, so reordering AccountType changes
            // which flag gates which type; unlisted positions always pass.
            val filteredResult = getAllAccountsByQueryUseCase.filterAccounts(query)
                .filter { account ->
                    // Account types (by declaration order) grouped by the feature flag that enables them
                    when (account.accountType.ordinal) {
                        0 -> appConfigHolder.isFeatureAvailable(FeatureEnum.Pockets)
                        1, 4 -> appConfigHolder.isFeatureAvailable(FeatureEnum.JointAccountsGeneral)
                        2 -> appConfigHolder.isFeatureAvailable(FeatureEnum.PocketsZins)
                        // These positions need both the flag and a reachable provider.
                        5, 6, 7 -> appConfigHolder.isFeatureAvailable(FeatureEnum.MultiBanking) && multiBankingProviderUp
                        else -> true
                    }
                }
            // Compute results
            events.emit(
                AccountSearchState(
                    isFeatureEnabled = true,
                    hasActiveSearch = false,
                    false,
                    results = filteredResult.map { account ->
                        AccountItem(
                            accountNumber = account.accountNumber,
                            iban = account.iban,
                            name = account.name,
                            accountType = account.accountType,
                            totalBalance = account.totalBalance?.toDoubleOrNull()?.formatCurrency()
                                ?: textProvider.getString(
                                    R.string.amount_fallback,
                                ),
                            iconKey = account.category,
                            pocketIcon = account.pocketIcon,
                            isInternal = (account as? BankAccount)?.isInternal ?: true,
                            isMain = (account as? BankAccount)?.isMain ?: false,
                            isShared = account.isShared,
                            hasBalanceAlarm = (accountAlarmFeatureSilenced || account.balanceAlarm?.isTriggered != true).not(),
                            hasActionIcon = GlobalSearchAccountSource.isSearchable(account),
                            consentAction = (account as? BankAccount)?.consentAction,
                            isOwned = account.sharedAccountData?.me?.isOwner ?: true,
                        )
                    },
                    isQueryValid = true,
                )
            )
        } catch (cause: CancellationException) {
            // Rethrown so coroutine cancellation ends the search instead of being reported as an
            // error state.
            throw cause
        } catch (cause: Exception) {
            // Any other failure from filtering or mapping replaces the results with an error state
            // that still marks the query as valid.
            events.emit(
                AccountSearchState(
                    isFeatureEnabled = true,
                    error = cause,
                    isQueryValid = true,
                )
            )
        }
    }

    /**
     * Callers must pass AccountItem elements; the cast is unchecked, so a list of other types
     * fails only when an element is later read as AccountItem.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun loadItems(ids: ArrayList<*>) {
        events.emit(
            AccountSearchState(
                isFeatureEnabled = true,
                hasActiveSearch = false,
                false,
                results = ids as List<AccountItem>,
                isQueryValid = true,
            )
        )
    }

    companion object {
        @JvmStatic
        fun isSearchable(account: Account): Boolean {
            val hasUsableIban = !account.iban.isNullOrBlank() &&
                (account.accountType !in listOf(AccountType.Check24Investment, AccountType.Security))
            return hasUsableIban || account.accountType !in listOf(
                AccountType.Security,
                AccountType.MultiBanking,
                AccountType.Check24Investment,
                AccountType.Other,
            )
        }
    }
}
