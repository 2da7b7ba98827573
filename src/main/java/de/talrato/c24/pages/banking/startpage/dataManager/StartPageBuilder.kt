/*
 * Builds the banking start page's row list from a StartPageState: a header carrying the summed
 * balance, then titled sections for pockets, joint accounts, shared accounts, external accounts
 * and loans, each added only when it has at least one row. buildStartPage drives the whole flow
 * and hands single rows to addAccountRow and addPocketRow, while addAccountRows, addPocketRows and
 * addPocketRowsIfAny sort a group before handing it on. Every function reads feature flags from an
 * AppConfigRepository resolved through Koin, so Koin must be started before any call. Rows are
 * appended to lists the caller owns and nothing is cleared, so calling twice on one list adds
 * everything twice.
 */
package de.talrato.c24.pages.banking.startpage.dataManager

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.toBigDecimalOrZero
import de.talrato.c24.account.pages.savingsRules.selection.screen.hasSharedParticipants
import de.talrato.c24.account.pages.savingsRules.selection.screen.isSharedUserMissing
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.account.BankAccountType
import de.talrato.c24.base.data.account.shared.SharedAccountRole
import de.talrato.c24.base.delegates.AccountDelegateData
import de.talrato.c24.base.delegates.AccountType
import de.talrato.c24.base.delegates.addAccount.AddAccountItem
import de.talrato.c24.base.delegates.header.ContentHeaderData
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.maintenance.enums.FeatureState
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketState
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.loan.data.response.LoanState
import de.talrato.c24.pages.banking.startpage.data.HeaderAction
import de.talrato.c24.pages.banking.startpage.data.StartPageAction
import de.talrato.c24.pages.banking.startpage.data.StartPageState
import de.talrato.c24.pages.banking.startpage.delegates.CardTitleData
import de.talrato.c24.pages.banking.startpage.delegates.EmptyCardsData
import de.talrato.c24.pages.banking.startpage.delegates.LoadState
import de.talrato.c24.pages.banking.startpage.delegates.LoanDelegateData
import de.talrato.c24.pages.banking.startpage.delegates.NoneItem
import de.talrato.c24.pages.banking.startpage.delegates.PocketDelegateData
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import java.math.BigDecimal

/**
 * Stateless holder of the builder functions; it is a KoinComponent only so that get() can resolve
 * AppConfigRepository inside each function.
 */
object StartPageBuilder : KoinComponent {
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    @JvmStatic
    fun StartPageTileBuilder.buildStartPage(
        startPageState: StartPageState,
        list: ArrayList<Any>,
    ) {
        // Resolved once and reused by most flag checks below; the joint-section check further down
        // calls get() again for the same type.
        val appConfigRepository: AppConfigRepository = this@StartPageBuilder.get()
        // Collects every section row and title, not only loans, in display order; it is merged
        // into the caller's list only at the very end, after the header.
        val loansList = ArrayList<Any>()

        // A lazy sequence runs the pocket predicates in a single pass before toList. A pocket
        // appears only if it passes the first and fourth predicates and fails the second and
        // third.
        val pocketItems =
            startPageState.pockets
                .asSequence()
                .filter(PocketNotArchivedPredicate)
                .filterNot(PocketFeaturePredicate)
                .filterNot(PocketInterestFeaturePredicate)
                .filter(SharedAccountOwnerPredicate)
                .toList()

        // The pockets title is added only when at least one pocket survives the filters, so an
        // empty section never shows a bare title.
        if (pocketItems.isNotEmpty()) {
            loansList += CardTitleData(title = textProvider.getString(R.string.startpage_pockets_label))
            addPocketRows(loansList, pocketItems, startPageState, textProvider)
        }

        // The joint section is built only when isFeatureVisible returns false for
        // JointAccountsGeneral. It takes internal accounts and pockets whose isFrozen is true, and
        // those pockets skip the filters used for the pockets section.
        if (!get<AppConfigRepository>().isFeatureVisible(FeatureEnum.JointAccountsGeneral)) {
            val localList = ArrayList<Any>()
            var internalAccountList =
                startPageState.accountList
                    .filterTo(ArrayList<BankAccount>()) { it.isInternal && it.isFrozen }
            var pocketList =
                startPageState
                    .pockets
                    .filterTo(ArrayList<PocketEntity>()) { it.isFrozen }

            // check if there is any order
            val jointOrder = startPageState.order.jointAccounts
            // A custom order applies only when one is stored and AccountReordering is not reported
            // visible; otherwise accounts come sorted by addAccountRows, followed by pockets
            // sorted by addPocketRows.
            if (jointOrder.isNotEmpty()) {
                if (!appConfigRepository.isFeatureVisible(FeatureEnum.AccountReordering)) {
                    // For each stored number, a matching pocket is emitted before a matching
                    // account. Example: order [B, A], pockets {A, C}, accounts {B, D} gives B
                    // (account) and A (pocket), then D and C from the calls below.
                    jointOrder.forEach { n ->
                        // add pockets in order
                        pocketList
                            .find { it.accountNumber == n }
                            ?.let { addPocketRow(localList, it, startPageState, textProvider) }
                        // add accounts in order
                        internalAccountList
                            .find { it.accountNumber == n }
                            ?.let { addAccountRow(localList, it, startPageState, textProvider) }
                    }
                    // Numbers already emitted by the ordered pass are removed so those rows are
                    // not added a second time. Because find stops at the first match, only the
                    // first item with a given number takes part in the ordered pass.
                    internalAccountList = internalAccountList.filterTo(ArrayList()) { !jointOrder.contains(it.accountNumber) }
                    addAccountRows(localList, startPageState, internalAccountList, textProvider)
                    pocketList = pocketList.filterTo(ArrayList()) { !jointOrder.contains(it.accountNumber) }
                    // Leftover pockets come after leftover accounts, so unordered pockets always
                    // sit at the end of the section.
                    addPocketRowsIfAny(localList, startPageState, pocketList, textProvider)
                } else {
                    addAccountRows(localList, startPageState, internalAccountList, textProvider)
                    addPocketRowsIfAny(localList, startPageState, pocketList, textProvider)
                }
            } else {
                addAccountRows(localList, startPageState, internalAccountList, textProvider)
                addPocketRowsIfAny(localList, startPageState, pocketList, textProvider)
            }

            // The section title is prepended only when the section has rows, so it never appears
            // empty.
            if (localList.isNotEmpty()) {
                loansList += CardTitleData(title = textProvider.getString(R.string.startpage_joint_accounts))
                loansList.addAll(localList)
            }
        }

        val linkedAccountsList = ArrayList<Any>()
        // Pockets for the shared section: product types whose feature flag reports visible are
        // dropped, and only pockets where the current user's role is Participant and isFrozen is
        // false are kept. A null sharedAccountData gives a null role, which is not Participant, so
        // such pockets are excluded.
        val localList =
            startPageState
                .pockets
                .filterNot { it.productType == PocketType.Pocket && appConfigRepository.isFeatureVisible(FeatureEnum.Pockets) }
                .filterNot { it.productType == PocketType.PocketInterest && appConfigRepository.isFeatureVisible(FeatureEnum.PocketsZins) }
                .filter { it.sharedAccountData?.me?.role == SharedAccountRole.Participant }
                .filterTo(ArrayList<PocketEntity>()) { !it.isFrozen }
        // Every internal account that is not frozen and not flagged isSharedUserMissing goes here,
        // whatever its owner, so all such internal accounts show under the shared-accounts title.
        val internalAccountList =
            startPageState.accountList
                .filterTo(ArrayList<BankAccount>()) {
                    it.isInternal &&
                        !it.isSharedUserMissing &&
                        !it.isFrozen
                }

        // order pockets and accounts
        val sharedOrder = startPageState.order.sharedAccounts
        if (sharedOrder.isNotEmpty()) {
            if (!appConfigRepository.isFeatureVisible(FeatureEnum.AccountReordering)) {
                // Works like the joint ordering: pocket before account for each number, then the
                // unordered remainder. firstOrNull takes only the first match for each number.
                sharedOrder.forEach { n ->
                    localList.firstOrNull { it.accountNumber == n }
                        ?.let { addPocketRow(linkedAccountsList, it, startPageState, textProvider) }
                    internalAccountList.firstOrNull { it.accountNumber == n }
                        ?.let { addAccountRow(linkedAccountsList, it, startPageState, textProvider) }
                }
                // Only accounts whose number is absent from sharedOrder are passed on, so the ones
                // placed above are not repeated.
                addAccountRows(
                    linkedAccountsList,
                    startPageState,
                    internalAccountList.filterTo(ArrayList()) { !sharedOrder.contains(it.accountNumber) },
                    textProvider,
                )
                addPocketRowsIfAny(
                    linkedAccountsList,
                    startPageState,
                    localList.filterTo(ArrayList()) { !sharedOrder.contains(it.accountNumber) },
                    textProvider,
                )
            } else {
                addAccountRows(linkedAccountsList, startPageState, internalAccountList, textProvider)
                addPocketRowsIfAny(linkedAccountsList, startPageState, localList, textProvider)
            }
        } else {
            addAccountRows(linkedAccountsList, startPageState, internalAccountList, textProvider)
            addPocketRowsIfAny(linkedAccountsList, startPageState, localList, textProvider)
        }

        if (linkedAccountsList.isNotEmpty()) {
            loansList += CardTitleData(title = textProvider.getString(R.string.startpage_shared_accounts_label))
            loansList.addAll(linkedAccountsList)
        }

        val sortedAccounts = ArrayList<Any>()
        val externalOrder = startPageState.order.externalAccounts
        // Every account whose isInternal is false counts as external, whether or not it is frozen
        // or shared.
        var externalAccountList = startPageState.accountList.filterNot { it.isInternal }

        // With a stored order and AccountReordering not reported visible, AccountOrderComparator2
        // applies that order; otherwise the chained default comparators are used. Either way
        // sortedWith returns a new list and leaves accountList unchanged.
        externalAccountList =
            if (externalOrder.isNotEmpty() &&
                !appConfigRepository.isFeatureVisible(FeatureEnum.AccountReordering)
            ) {
                externalAccountList.sortedWith(
                    AccountOrderComparator2(
                        accountOrder = externalOrder,
                    ),
                )
            } else {
                externalAccountList.sortedWith(
                    AccountThenByFieldComparator(
                        AccountThenByMethodComparator(
                            AccountOrderComparator(),
                        ),
                    ),
                )
            }

        // The external section needs at least one external account and MultiBanking not reported
        // visible. If MultiBanking is reported visible, the rows are left out entirely.
        if (externalAccountList.isNotEmpty() && !appConfigRepository.isFeatureVisible(FeatureEnum.MultiBanking)) {
            externalAccountList.forEach {
                addAccountRow(
                    sortedAccounts,
                    it,
                    startPageState,
                    textProvider,
                )
            }
            // A missing finApiStatus counts as up; only an explicit isUp == false disables the
            // manage button and shows the info icon.
            val isFinAPIDown = startPageState.finApiStatus?.isUp == false
            val multiBankingInfo = appConfigRepository.getFeatureInformation(FeatureEnum.MultiBanking)
            loansList +=
                CardTitleData(
                    title = textProvider.getString(R.string.startpage_external_accounts_label),
                    hasLinkButton = true,
                    hasInfoIcon = isFinAPIDown || multiBankingInfo.status == FeatureState.Maintenance,
                    isEnabled = !isFinAPIDown,
                    linkButtonText = textProvider.getString(R.string.manage),
                    action = StartPageAction.ManageExternalAccounts,
                )
            loansList.addAll(sortedAccounts)
        }
        // The loans section appears when LoanPortal is neither visible nor blocked, or when it is
        // enabled. Example: visible=true, blocked=false, enabled=false gives false, so no loans
        // are shown.
        val isLoanPortalShown =
            (appConfigRepository.isFeatureVisible(FeatureEnum.LoanPortal).not() &&
                appConfigRepository.isFeatureBlocked(FeatureEnum.LoanPortal).not()) ||
                appConfigRepository.isFeatureEnabled(FeatureEnum.LoanPortal)

        if (isLoanPortalShown && startPageState.loans.isNotEmpty()) {
            // The title is added as soon as there are loans, even if none of them has a state that
            // produces a row below.
            loansList += CardTitleData(title = textProvider.getString(R.string.startpage_loans_label))
            startPageState.loans.forEach { item ->
                item.state?.let { state ->
                    val validStates = setOf(LoanState.Active, LoanState.RepaidBelow1Year)

                    // Only Active and RepaidBelow1Year loans get a row. A remainingAmount that
                    // does not parse as a Double shows the fallback text instead of a number.
                    state.takeIf { it in validStates }?.let {
                        val amount =
                            item.remainingAmount.toDoubleOrNull()?.formatCurrency()
                                ?: textProvider.getString(R.string.amount_fallback)

                        loansList +=
                            LoanDelegateData(
                                contractUuid = item.contractUuid,
                                amount = amount,
                                loanName = item.name,
                                iconData = item.toPocketIconData(),
                                loanState = it,
                                discreetModeEnabled = startPageState.discreetModeEnabled,
                                animateTextChange = true,
                            )
                    }
                    // Makes the outer let yield non-null Unit. Otherwise, when takeIf filters out
                    // a state, the null result would wrongly trigger the elvis branch and log a
                    // missing state.
                    Unit
                } ?: run {
                    // Reached only when a loan's state is null; the loan is skipped and the case
                    // is reported at FATAL level.
                    this@StartPageBuilder.logToCrashReporting("[StartPageViewModel] LoanState is null", CrashReportLevel.FATAL)
                }
            }
        }
        // The trailing EmptyCardsData item is added only when some section exists, and before
        // applyCornerTypes so that the corner pass sees the final item sequence.
        if (loansList.isNotEmpty()) {
            loansList.add(EmptyCardsData())
        }
        loansList.applyCornerTypes()

        // Sums the four balance strings, each passed through toBigDecimalOrZero. A missing
        // customerBalance gives zero. Example: 100.50 + 20 + 0 + 5 = 125.50, which is then
        // converted to a Double for formatting.
        val balance: BigDecimal =
            startPageState.customerBalance?.run {
                totalBalance.toBigDecimalOrZero()
                    .plus(customerSharedTotalBalance.toBigDecimalOrZero())
                    .plus(externalAccountTotalBalance.toBigDecimalOrZero())
                    .plus(pocketTotalBalance.toBigDecimalOrZero())
            } ?: BigDecimal.ZERO
        val balanceFormatted = balance.toDouble().formatCurrency()

        // Repeats the LoanPortal condition from above and adds the non-empty check, choosing a
        // subtitle that mentions loans only when the loans title was added.
        val isLoansVisible =
            startPageState.loans.isNotEmpty() &&
                (
                    (appConfigRepository.isFeatureVisible(FeatureEnum.LoanPortal).not() &&
                        appConfigRepository.isFeatureBlocked(FeatureEnum.LoanPortal).not()) ||
                        appConfigRepository.isFeatureEnabled(FeatureEnum.LoanPortal)
                )

        val accountsHeaderSubtitleRes =
            if (isLoansVisible) {
                R.string.startpage_more_account_balance_with_loans
            } else {
                R.string.startpage_more_account_balance
            }

        // The header is always added first, even when no section follows; its balance text is also
        // passed separately as the part to blur in discreet mode.
        list.add(
            ContentHeaderData(
                title = textProvider.getString(R.string.startpage_more_accounts),
                subTitle = textProvider.getFormattedString(accountsHeaderSubtitleRes, balanceFormatted),
                hasLinkButton = false,
                subTitleTextToBlur = balanceFormatted,
                discreetModeEnabled = startPageState.discreetModeEnabled,
                action = HeaderAction.AllAccounts,
            ),
        )

        // When there are sections, an AddAccountItem closes the list; when nothing was built, a
        // single NoneItem replaces all of it.
        if (loansList.isNotEmpty()) {
            list.addAll(loansList)
            list.add(AddAccountItem())
        } else {
            list.add(NoneItem())
        }
    }

    /**
     * Appends one AccountDelegateData for the account. It picks the display type, decides whether
     * the row is enabled, and formats the balance, falling back to amount_fallback when
     * totalBalance does not parse.
     */
    fun addAccountRow(
        list: ArrayList<Any>,
        account: BankAccount,
        state: StartPageState,
        textProvider: PluralStringResources,
    ) {
        val appConfigRepository: AppConfigRepository = get()
        // A null finApiStatus means the API is not treated as down.
        val isFinApiDown = state.finApiStatus?.isUp == false
        // True when BankUpdateLabel is either visible or blocked. It switches the consent check
        // below and is also passed on as showExclamationBadge.
        val bankUpdatedDisabled =
            appConfigRepository.isFeatureVisible(FeatureEnum.BankUpdateLabel) ||
                appConfigRepository.isFeatureBlocked(FeatureEnum.BankUpdateLabel)
        // Checks run in order, and the first match wins. Frozen internal accounts are
        // InternalJoint. Internal accounts where the user is explicitly not owner are
        // InternalShared; a null sharedAccountData fails the == false test and falls through.
        // Every other internal account ends up External.
        val type =
            if (account.isInternal && account.isFrozen) {
                AccountType.InternalJoint
            } else if (account.isInternal && account.sharedAccountData?.me?.isOwner == false) {
                AccountType.InternalShared
            } else if (!bankUpdatedDisabled) {
                // Example: an external account with isUpdateRequired true and FinAPI up becomes
                // ExternalNeedsConsent. If FinAPI is down, the same account becomes External.
                if (account.isInternal || account.consentType?.isUpdateRequired != true || isFinApiDown) {
                    AccountType.External
                } else {
                    AccountType.ExternalNeedsConsent
                }
            } else {
                // In this branch, a non-null consentAction, not consentType, decides
                // ExternalNeedsConsent.
                if (account.isInternal || account.consentAction == null || isFinApiDown) {
                    AccountType.External
                } else {
                    AccountType.ExternalNeedsConsent
                }
            }
        val external = listOf(AccountType.External, AccountType.ExternalNeedsConsent)
        // External rows are enabled only when FinAPI is not down and MultiBanking is neither
        // visible nor blocked. Internal rows are always enabled.
        val accountClickable =
            if (external.contains(type)) {
                (
                    !isFinApiDown &&
                        !appConfigRepository.isFeatureVisible(FeatureEnum.MultiBanking) &&
                        !appConfigRepository.isFeatureBlocked(FeatureEnum.MultiBanking)
                )
            } else {
                true
            }

        val accountBalanceFormatted =
            account.totalBalance.toDoubleOrNull()?.formatCurrency()
                ?: textProvider.getString(R.string.amount_fallback)

        list.add(
            AccountDelegateData(
                accountNumber = account.accountNumber,
                amount = accountBalanceFormatted,
                accountName = account.displayName2,
                iconCode = account.iconKey,
                isInternal = account.isInternal,
                isJoint = account.isFrozen,
                accountType = type,
                discreetModeEnabled = state.discreetModeEnabled,
                hasMoreIcon =
                    !account.iban.isNullOrBlank() &&
                        !account
                            .bankAccountType
                            .let { bankAccType ->
                                listOf(
                                    BankAccountType.Check24InvestmentAccount,
                                    BankAccountType.Security,
                                ).contains(bankAccType)
                            },
                animateTextChange = true,
                isLoading = state.accountIsLoadingMap[account] == true,
                isEnabled = accountClickable,
                hasBalanceAlarm =
                    !appConfigRepository.isFeatureVisible(FeatureEnum.AccountAlarm) &&
                        !appConfigRepository.isFeatureBlocked(FeatureEnum.AccountAlarm) &&
                        account.balanceAlarm?.isTriggered == true,
                consentType = account.consentType,
                showExclamationBadge = bankUpdatedDisabled,
                isMultiBankingActive =
                    !appConfigRepository.isFeatureVisible(FeatureEnum.MultiBanking) &&
                        !appConfigRepository.isFeatureBlocked(FeatureEnum.MultiBanking),
            ),
        )
    }

    /**
     * Appends one PocketDelegateData. Whether it is clickable depends on the detail-view flag for
     * its product type, and its balance falls back to amount_fallback when totalBalance does not
     * parse.
     */
    fun addPocketRow(
        list: ArrayList<Any>,
        entity: PocketEntity,
        state: StartPageState,
        textProvider: PluralStringResources,
    ) {
        val appConfigRepository: AppConfigRepository = get()
        val isClickable =
            when (entity.productType) {
                PocketType.Pocket,
                PocketType.JointPocket,
                ->
                    appConfigRepository
                        .isFeatureVisible(
                            FeatureEnum.PocketDetailView,
                        ).not()

                PocketType.PocketInterest ->
                    appConfigRepository
                        .isFeatureVisible(
                            FeatureEnum.PocketZinsDetailView,
                        ).not()
            }

        val pocketBalanceFormatted =
            entity.totalBalance.toDoubleOrNull()?.formatCurrency()
                ?: textProvider.getString(R.string.amount_fallback)

        list.add(
            PocketDelegateData(
                pocketId = entity.id,
                pocketNumber = entity.accountNumber,
                amount = pocketBalanceFormatted,
                pocketName = entity.customDetails.name,
                pocketIconData = entity.createIconData(),
                pocketState =
                    when {
                        // Init takes precedence: a pocket in Init state that also has shared
                        // participants still shows as LoadState.Init.
                        entity.state == PocketState.Init -> LoadState.Init
                        entity.hasSharedParticipants -> LoadState.Shared
                        else -> LoadState.None
                    },
                discreetModeEnabled = state.discreetModeEnabled,
                isClickable = isClickable,
                animateTextChange = true,
                hasBalanceAlarm =
                    !appConfigRepository.isFeatureVisible(FeatureEnum.AccountAlarm) &&
                        !appConfigRepository.isFeatureBlocked(FeatureEnum.AccountAlarm) &&
                        entity.balanceAlarm?.isTriggered == true,
            ),
        )
    }

    /**
     * Sorts the given pockets and then adds a row for each one. A stored pocket order is used only
     * while AccountReordering is not reported visible; otherwise the chained default comparators
     * apply, using case-insensitive string comparison.
     */
    fun addPocketRows(
        list: ArrayList<Any>,
        pockets: List<PocketEntity>,
        state: StartPageState,
        textProvider: PluralStringResources,
    ) {
        val order = state.order.pockets
        val sortedPockets =
            if (order.isNotEmpty() &&
                !get<AppConfigRepository>().isFeatureVisible(
                    FeatureEnum.AccountReordering,
                )
            ) {
                pockets.sortedWith(PocketOrderComparator(order))
            } else {
                pockets.sortedWith(
                    PocketChainedComparator(
                        PocketThenByProductTypeComparator(PocketEntityOrderComparator()),
                        String.CASE_INSENSITIVE_ORDER,
                    ),
                )
            }

        sortedPockets.forEach {
            addPocketRow(
                list,
                it,
                state,
                textProvider,
            )
        }
    }

    /**
     * Sorts accounts by type ordinal and then by name, using the two selectors, and adds a row for
     * each. An empty list adds nothing.
     */
    fun addAccountRows(
        list: ArrayList<Any>,
        state: StartPageState,
        accounts: ArrayList<BankAccount>,
        textProvider: PluralStringResources,
    ) {
        if (accounts.isNotEmpty()) {
            accounts
                .sortedWith(compareBy<BankAccount>(AccountTypeOrdinalSelector, AccountNameSelector))
                .forEach {
                    addAccountRow(
                        list,
                        it,
                        state,
                        textProvider,
                    )
                }
        }
    }

    /**
     * Skips the call entirely when there are no pockets. addPocketRows would add nothing for an
     * empty list anyway.
     */
    fun addPocketRowsIfAny(
        list: ArrayList<Any>,
        state: StartPageState,
        pockets: ArrayList<PocketEntity>,
        textProvider: PluralStringResources,
    ) {
        if (pockets.isNotEmpty()) {
            addPocketRows(list, pockets, state, textProvider)
        }
    }

    /**
     * Every get() in this object resolves from the global Koin context, which throws if Koin has
     * not been started.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
