/*
 * Answers global-search queries with cashback partners and publishes each outcome as a
 * CashbackPartnerSearchState on a shared flow instead of returning it. search checks feature flags
 * and SSO, then query length, and only then emits a loading state and queries the repository.
 * Callers must collect results before calling search, because the flow has no replay. isFetching
 * is the only state kept between searches.
 */
package de.talrato.c24.account.globalsearch.cashback

import android.app.Application
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIntradayPercentage
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isMinLengthSearch
import de.talrato.c24.account.pages.savingsRules.selection.screen.getDensityImageUrl
import de.talrato.c24.base.data.cashback.CashbackRepository
import de.talrato.c24.base.data.cashback.partner.CashbackPartnerEntity
import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.globalsearch.data.CashbackPartnerItem
import de.talrato.c24.base.globalsearch.data.CashbackPartnerSearchState
import de.talrato.c24.base.globalsearch.data.SearchDataSource
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.util.PluralStringResources
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CashbackSearchSource(
    private val appConfigHolder: AppConfigRepository,
    private val cashbackRepository: CashbackRepository,
    private val textProvider: PluralStringResources,
    private val application: Application,
    private val ssoConnectionHandler: SsoAuthRepository
) : SearchDataSource {
    /**
     * With no replay and no buffer, emit suspends until current collectors take the value, and a
     * state emitted while nobody collects is lost.
     */
    private val mutableResults = MutableSharedFlow<CashbackPartnerSearchState>()
    /**
     * Set once the first summary check passes and never cleared here, so later searches on this
     * instance skip fetchCashbackSummary.
     */
    private var isFetching = false

    override val results: SharedFlow<CashbackPartnerSearchState> = mutableResults.asSharedFlow()

    override suspend fun search(query: String) {
        // before performing the global search, check SSO status
        if (!appConfigHolder.isFeatureEnabled(FeatureEnum.GlobalSearchCashback)
            || !appConfigHolder.isFeatureEnabled(FeatureEnum.CashbackPartnerList)
            || !cashbackRepository.isSsoLinked()
            || !ssoConnectionHandler.refreshToken()
        ) {
            // The || chain stops at the first failed check, so refreshToken is not called when a
            // feature flag is off or SSO is not linked.
            mutableResults.emit(CashbackPartnerSearchState(isActive = false))
            return
        }

        // A query that is too short ends in an active, empty state marked as too short, without
        // calling the repository.
        if (!isMinLengthSearch(query)) {
            mutableResults.emit(
                CashbackPartnerSearchState(
                    isActive = true,
                    isLoading = false,
                    hasMore = false,
                    items = emptyList(),
                    hasEnoughCharactersToSearch = false
                )
            )
            return
        }

        // Sent before any network work so collectors can show progress while the summary and
        // search calls suspend.
        mutableResults.emit(
            CashbackPartnerSearchState(
                isActive = true,
                isLoading = true,
                hasEnoughCharactersToSearch = true
            )
        )

        try {
            // True only when the summary has not been checked yet and fetchCashbackSummary returns
            // false; the NetworkException is then reported by the generic catch below.
            val shouldFetch = !isFetching &&
                    !cashbackRepository.fetchCashbackSummary()

            if (shouldFetch) {
                throw NetworkException()
            }
            isFetching = true

            @Suppress("UNCHECKED_CAST")
            val searchResults = (cashbackRepository.search(query) as List<CashbackPartnerEntity>).map { card ->
                val rule = card.rule
                // If cashbackPercentage does not parse as a number, percentage is null; if
                // maxTransactionsAllowed is missing, maxProgress falls back to 3.
                CashbackPartnerItem(
                    id = card.id,
                    iconUrl = card.icon?.getDensityImageUrl(application, false),
                    title = card.name,
                    subTitle = card.subtitle(textProvider),
                    alwaysValidLabel = card.validityText(textProvider),
                    percentage = rule.cashbackPercentage
                        .toDoubleOrNull()
                        ?.formatIntradayPercentage(application, false, true),
                    percentageMaxReached = card.isLimitReached(),
                    progress = card.transactionsUsed,
                    maxProgress = rule.maxTransactionsAllowed ?: 3,
                    progressAmount = card.transactionsUsageText
                )
            }

            // At most five items are shown: 7 matches give five items with hasMore true, and
            // exactly 5 give five items with hasMore false.
            mutableResults.emit(
                CashbackPartnerSearchState(
                    isActive = true,
                    isLoading = false,
                    hasMore = searchResults.size > 5,
                    items = searchResults.take(5),
                    hasEnoughCharactersToSearch = true
                )
            )
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of showing up as a search
            // error.
            throw e
        } catch (e: Exception) {
            mutableResults.emit(
                CashbackPartnerSearchState(
                    isActive = true,
                    error = e,
                    hasEnoughCharactersToSearch = true
                )
            )
        }
    }

    override suspend fun loadItems(items: ArrayList<*>) {
        // no op as we don't support loading items by id here
    }

    override val itemType = CashbackPartnerSearchState::class
}
