/*
 * Builds the ordered row list for the more tab: four headers with link buttons, each followed by a
 * quick-actions row, where the last row is an empty item. buildItems first derives a
 * MoreTabDataState from the account plan, overdraft entities, user profile and restriction flag.
 * It then combines that state with app-config feature visibility into the booleans each
 * quick-actions row takes. Header strings are loaded from the application held by the data
 * manager.
 */
package de.talrato.c24.pages.more.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountPlanEntity
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import de.talrato.c24.base.database.overdraftSettings.OverdraftProductState
import de.talrato.c24.base.database.userProfile.UserProfileEntity
import de.talrato.c24.base.delegates.header.ContentHeaderData
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.pages.more.dataManager.KoinAppHolder
import de.talrato.c24.pages.more.dataManager.data.MoreTabDataState
import de.talrato.c24.pages.more.delegates.AccountQuickActionsData
import de.talrato.c24.pages.more.delegates.CardQuickActionsData
import de.talrato.c24.pages.more.delegates.EmptyQuickActionsItem
import de.talrato.c24.pages.more.delegates.MoneyTransferQuickActionsData
import kotlinx.coroutines.flow.first
import org.koin.core.component.get

class MoreItemsBuilder(
    private val viewModel: MoreTabViewModel,
    private val dataManager: KoinAppHolder,
) {

    suspend fun buildItems(
        accountPlan: AccountPlanEntity?,
        overdraftEntities: List<OverdraftEntity>,
        userProfile: UserProfileEntity?,
        isRestricted: Boolean,
    ): List<Any> {
        // The derived state feeds only the overdraft and ARAG flags of the account row and the
        // cashback flag of the card row.
        val dataState = buildDataState(
            accountPlan,
            overdraftEntities,
            userProfile,
            isRestricted,
        )
        val items = ArrayList<Any>()
        val context = dataManager.app

        val accountTitle = context.getString(R.string.more_tab_account_title)
        val accountButton = context.getString(R.string.more_tab_account_button)
        items.add(
            ContentHeaderData(
                accountTitle,
                null,
                false,
                hasLinkButton = true,
                linkButtonText = accountButton,
                action = DashboardPageSource.ACCOUNT_FUNCTIONS,
            )
        )

        // Resolved through the data manager's Koin access; buildDataState resolves its own
        // instance through the view model.
        val appConfigRepo = dataManager.get<AppConfigRepository>()
        items.add(
            AccountQuickActionsData(
                !appConfigRepo.isFeatureVisible(FeatureEnum.OnlineBanking),
                arrayOf(FeatureEnum.Pockets, FeatureEnum.PocketsZins).any {
                    !appConfigRepo.isFeatureVisible(it)
                },
                dataState.showOverdraft,
                arrayOf(
                    FeatureEnum.AccountChangeServiceFinleap,
                    FeatureEnum.AccountChangeServiceCheck24,
                    FeatureEnum.AccountChangeServiceC24KWS,
                ).any { !appConfigRepo.isFeatureVisible(it) },
                !appConfigRepo.isFeatureVisible(FeatureEnum.MultiBanking),
                !appConfigRepo.isFeatureVisible(FeatureEnum.SharedAccountsSharing),
                arrayOf(FeatureEnum.DisplayTaxExemption, FeatureEnum.WebViewEtl).none {
                    appConfigRepo.isFeatureVisible(it)
                },
                !appConfigRepo.isFeatureVisible(FeatureEnum.SavingsRule2),
                !appConfigRepo.isFeatureVisible(FeatureEnum.FriendReferral),
                !appConfigRepo.isFeatureVisible(FeatureEnum.InterestCenter),
                !appConfigRepo.isFeatureVisible(FeatureEnum.DocumentCenter),
                !appConfigRepo.isFeatureVisible(FeatureEnum.AccountAlarm),
                dataState.showAragAccountProtection,
            )
        )

        val cardTitle = context.getString(R.string.more_tab_card_title)
        val cardButton = context.getString(R.string.more_tab_card_button)
        items.add(
            ContentHeaderData(
                cardTitle,
                null,
                false,
                hasLinkButton = true,
                linkButtonText = cardButton,
                action = DashboardPageSource.CARD_FUNCTIONS,
            )
        )
        items.add(
            CardQuickActionsData(
                !appConfigRepo.isFeatureVisible(FeatureEnum.VirtualCardActiveScreen),
                !appConfigRepo.isFeatureVisible(FeatureEnum.GiroCardSetting),
                !dataState.isBasicAccount && !appConfigRepo.isFeatureVisible(FeatureEnum.Cashback),
            )
        )

        val moneyTransferTitle = context.getString(R.string.more_tab_money_transfer_title)
        val moneyTransferButton = context.getString(R.string.bank_account_detail_money_transfer)
        items.add(
            ContentHeaderData(
                moneyTransferTitle,
                null,
                false,
                hasLinkButton = true,
                linkButtonText = moneyTransferButton,
                action = DashboardPageSource.MONEY_TRANSFER,
            )
        )
        items.add(
            MoneyTransferQuickActionsData(
                !appConfigRepo.isFeatureVisible(FeatureEnum.ScheduledTransactions),
                !appConfigRepo.isFeatureVisible(FeatureEnum.Cash),
                !appConfigRepo.isFeatureVisible(FeatureEnum.ContactBook),
                !appConfigRepo.isFeatureVisible(FeatureEnum.TransactionTemplate),
                !appConfigRepo.isFeatureVisible(FeatureEnum.DailyLimits),
            )
        )

        val otherProductsTitle = context.getString(R.string.more_tab_other_products_title)
        val otherProductsButton = context.getString(R.string.more_tab_other_products_button)
        items.add(
            ContentHeaderData(
                otherProductsTitle,
                null,
                false,
                hasLinkButton = true,
                linkButtonText = otherProductsButton,
                action = DashboardPageSource.OTHER_PRODUCTS,
            )
        )
        // The other-products header has no feature flags, so it is followed by an empty
        // quick-actions item.
        items.add(EmptyQuickActionsItem())
        return items
    }

    /**
     * Reduces the inputs to the three flags MoreItemsBuilder needs; it may suspend on the user
     * data flow.
     */
    private suspend fun buildDataState(
        accountPlan: AccountPlanEntity?,
        overdraftEntities: List<OverdraftEntity>,
        userProfile: UserProfileEntity?,
        isRestricted: Boolean,
    ): MoreTabDataState {
        // A null plan counts as not basic.
        val isBasicAccount = accountPlan?.planKey == AccountPlanEnum.C24Basis
        val appConfigRepo = viewModel.get<AppConfigRepository>()

        // Requires at least one active overdraft entity and a false visibility result for
        // OverdraftSettings.
        val showOverdraftSettings =
            overdraftEntities.any { it.active } &&
            !appConfigRepo.isFeatureVisible(FeatureEnum.OverdraftSettings)
        // Requires an entity that is paused or inactive and whose product state is Eligible or
        // ProbablyEligible.
        val showOverdraftActivation =
            overdraftEntities.isNotEmpty() &&
            !appConfigRepo.isFeatureVisible(FeatureEnum.OverdraftActivation) &&
            overdraftEntities.any {
                (it.paused || it.inactive) &&
                (it.productState == OverdraftProductState.Eligible ||
                it.productState == OverdraftProductState.ProbablyEligible)
            }
        // A null profile gives false; otherwise the profile needs an individual Schufa rating and
        // no entity may be marked individual.
        val showIndividualOverdraft =
            userProfile?.hasIndividualSchufaRating() == true &&
            overdraftEntities.none { it.individual }

        // For example, an active entity with OverdraftSettings not visible on a non-basic,
        // unrestricted account gives true. A restricted or basic account gives false whatever the
        // overdraft data is.
        val showOverdraft =
            (showOverdraftSettings || showOverdraftActivation || showIndividualOverdraft) &&
            !isBasicAccount &&
            !isRestricted

        // When AragAccountProtection is visible, user data is never read. Otherwise the method
        // waits for the first emission of userDataFlow, and a null user or a null protection
        // object gives false.
        val showAragAccountProtection = if (appConfigRepo.isFeatureVisible(FeatureEnum.AragAccountProtection)) {
            false
        } else {
            val userAccount = viewModel.userData.userRepository.userDataFlow().first()
            userAccount?.user?.accountProtection?.active ?: false
        }

        return MoreTabDataState(
            showOverdraft = showOverdraft,
            showAragAccountProtection = showAragAccountProtection,
            isBasicAccount = isBasicAccount
        )
    }
}
