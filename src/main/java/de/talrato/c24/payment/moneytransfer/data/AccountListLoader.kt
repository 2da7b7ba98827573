/*
 * Builds the sender choices for a money transfer, adding accounts first and active pockets after
 * them, each converted to MoneyTransferSenderAccountData with a formatted balance. The app config
 * is resolved from the source's Koin scope or the global root scope, and it decides whether
 * accounts and pockets shared with other users are included. The source repository supplies the
 * DAOs and the synced account plan. The ascending flag chooses both the pocket query and the
 * comparator used to sort pockets.
 */
package de.talrato.c24.payment.moneytransfer.data

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatNumericString
import de.talrato.c24.base.data.account.InvestmentOrigin
import de.talrato.c24.base.data.account.shared.SharedAccountRole
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pockets.enums.PocketState
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext

/**
 * Loads the accounts and active pockets that can be selected as the sender of a money transfer.
 */
class AccountListLoader(private val source: MoneyTransferRepositoryImpl, private val ascending: Boolean) {
    /**
     * Returns a new list on every call, empty when there are no matching accounts or pockets, with
     * every account placed before every pocket.
     */
    suspend operator fun invoke(): ArrayList<MoneyTransferSenderAccountData> {
        val arrayList = ArrayList<MoneyTransferSenderAccountData>()
        // A source that is a KoinScopeComponent supplies its own scope; otherwise Koin's global
        // root scope is used, and GlobalContext.get() throws if Koin has not been started.
        val scope = (source as? KoinScopeComponent)?.scope ?: GlobalContext.get().scopeRegistry.rootScope
        val appConfig = scope.get<AppConfigRepository>()
        val isSelfFeatureVisible = !appConfig.isFeatureVisible(FeatureEnum.SharedAccountsPayment)

        val isSelfFeatureDisabled = !appConfig.isFeatureBlocked(FeatureEnum.SharedAccountsPayment)
        // hideSharedFeature is true only when SharedAccountsPayment is neither visible nor
        // blocked. Visible=false and blocked=false give true, which takes the first branch and
        // keeps shared entries. Visible=true or blocked=true give false, which takes the filtering
        // branch.
        val hideSharedFeature = isSelfFeatureVisible && isSelfFeatureDisabled

        // This synced plan is set on every pocket, and in the filtering branch on every account;
        // the other branch gives each account its own plan instead.
        val plan = source.accountPlanRepository.syncPlan()

        // Get the list of accounts first
        val accounts =
            source.bankAccountDao.getAccounts().filter {
                // Accounts with no investment data pass this filter, because a null origin is not
                // equal to C24EasyInvest.
                it.investmentData?.origin != InvestmentOrigin.C24EasyInvest
            }

        // Then get the list of pockets.
        val pocketsList = if (ascending) {
            source.pocketDao.getPocketsWithState(PocketState.Active)
        } else {
            source.pocketDao.getPocketsByState(PocketState.Active)
        }

        val pockets = pocketsList.sortedWith(
            if (ascending) {
                PocketNameChainComparator(
                    PocketTypeNullSafeComparator(),
                    String.CASE_INSENSITIVE_ORDER,
                )
            } else {
                PocketNameChainNullSafeComparator(
                    PocketTypeSafeComparator(),
                    String.CASE_INSENSITIVE_ORDER,
                )
            },
        )

        when (hideSharedFeature) {
            true -> {
                // Convert all accounts, including the owner details of shared ones
                val onlySharedList = accounts.map { account ->

                    val ownerName = account.sharedAccountData?.others?.firstOrNull { it.role == SharedAccountRole.Owner }?.fullName
                    // The owner name is the full name of the first other member whose role is
                    // Owner, or null if there is none; isOwner is false whenever the current
                    // member's data is missing.
                    val isOwner = account.sharedAccountData?.me?.isOwner == true

                    // Accounts carry no pocket icon data and have pocket=false, while the pocket
                    // mapping sets pocketIconData from createIconData and pocket=true.
                    MoneyTransferSenderAccountData(
                        accountNumber = account.accountNumber,
                        accountName = account.name,
                        iban = account.iban,
                        icon = account.iconKey,
                        pocketIconData = null,
                        internal = account.isInternal,
                        pocket = false,
                        sharedAccountOwnerName = ownerName,
                        owner = isOwner,
                        accountType = account.accountType,
                        amount = formatNumericString(
                            account.availableBalance,
                        ),
                        accountPlan = account.plan,
                    )
                }

                arrayList.addAll(onlySharedList)

                // Convert all pockets, including the owner details of shared ones
                val privatePockets = pockets.filterNotNull().map { pocket ->

                    val ownerName = pocket.sharedAccountData?.others?.firstOrNull { it.role == SharedAccountRole.Owner }?.fullName
                    val isOwner = pocket.sharedAccountData?.me?.isOwner == true

                    MoneyTransferSenderAccountData(
                        accountNumber = pocket.accountNumber,
                        accountName = pocket.customDetails.name,
                        iban = pocket.iban,
                        icon = pocket.customDetails.iconCode,
                        pocketIconData = pocket.createIconData(),
                        pocket = true,
                        pocketType = pocket.productType,
                        sharedAccountOwnerName = ownerName,
                        owner = isOwner,
                        accountType = pocket.accountType,
                        amount = formatNumericString(
                            pocket.availableBalance,
                        ),
                        accountPlan = plan,
                    )
                }
                arrayList.addAll(privatePockets)

            }
            // An entry is kept only when sharedAccountData and its others list are both present
            // and the list is empty, so a null at either level drops it. Every kept entry is
            // marked as owned and gets no owner name.
            false -> {
                // Convert only those accounts that have no other shared users
                val onlySharedList = accounts.filter { account ->
                    account.sharedAccountData?.others?.isEmpty() == true
                }.map { account ->
                    MoneyTransferSenderAccountData(
                        accountNumber = account.accountNumber,
                        accountName = account.name,
                        iban = account.iban,
                        icon = account.iconKey,
                        pocketIconData = null,
                        internal = account.isInternal,
                        pocket = false,
                        sharedAccountOwnerName = null,
                        owner = true,
                        accountType = account.accountType,
                        amount = formatNumericString(
                            account.availableBalance,
                        ),
                        accountPlan = plan,
                    )
                }

                arrayList.addAll(onlySharedList)

                // Convert only those pockets that have no other shared users
                val privatePockets = pockets.filterNotNull().filter { pocket ->
                    pocket.sharedAccountData?.others?.isEmpty() == true
                }.map { pocket ->
                    MoneyTransferSenderAccountData(
                        accountNumber = pocket.accountNumber,
                        accountName = pocket.customDetails.name,
                        iban = pocket.iban,
                        icon = pocket.customDetails.iconCode,
                        pocketIconData = pocket.createIconData(),
                        pocket = true,
                        pocketType = pocket.productType,
                        sharedAccountOwnerName = null,
                        owner = true,
                        accountType = pocket.accountType,
                        amount = formatNumericString(
                            pocket.availableBalance,
                        ),
                        accountPlan = plan,
                    )
                }
                arrayList.addAll(privatePockets)

            }
        }
        return arrayList
    }
}
