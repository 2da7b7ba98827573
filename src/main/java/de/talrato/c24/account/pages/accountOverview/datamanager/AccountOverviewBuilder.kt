/*
 * Builds the ordered list of row models that an account overview screen renders for one bank
 * account: section headers, action rows, card rows, banners and spacers. buildOverviewItems is the
 * entry point. It picks one of three layouts from the account's isMain and isFrozen flags and
 * calls the add* methods, each of which appends to the shared items list in place, so call order
 * is display order. Most rows are gated on AppConfigRepository flags, and row groups go through
 * applyCornerTypes on their own before being merged. The only state kept between calls is the flag
 * that limits the pending-downgrade tracking event to once per builder instance.
 */
package de.talrato.c24.account.pages.accountOverview.datamanager

import android.app.Application
import android.content.Context
import android.text.SpannableString
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.addSpaceItem
import de.talrato.c24.account.pages.accountOverview.adapter.delegates.AccountClosureData
import de.talrato.c24.account.pages.accountOverview.adapter.delegates.PendingDowngradeData
import de.talrato.c24.account.pages.accountOverview.adapter.delegates.PromoInfoDelegateData
import de.talrato.c24.account.pages.accountOverview.data.AccountOverviewLoadingState
import de.talrato.c24.account.pages.accountOverview.data.AccountOverviewStatus
import de.talrato.c24.account.pages.accountOverview.enums.AccountOverviewAction
import de.talrato.c24.account.pages.accountcardassignment.delegates.CardSelectionData
import de.talrato.c24.account.pages.pockets.pocketSettings.adapter.InterestHeaderData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountDefault
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIntradayPercentage
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntitySelector
import de.talrato.c24.base.delegates.action.ActionDelegateData
import de.talrato.c24.base.delegates.listEmpty.ListEmptyData
import de.talrato.c24.base.delegates.transactions.SectionHeaderData
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus
import de.talrato.c24.base.tracking.MatomoTracker
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonUiCompose.delegates.AccountOverviewHeaderCellData
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import org.koin.core.component.KoinComponent

/**
 * Keeps no list state of its own; every method writes into the list it is given. KoinComponent
 * lets it resolve AppConfigRepository through getKoin().
 */
class AccountOverviewBuilder(
    private val timeSynchronizer: TimeProvider,
    private val app: Application,
    private val textProvider: PluralStringResources,
    private val c24Tracker: MatomoTracker,
    private val accountOverviewOverdraftProvider: AppKoinHolder,
) : KoinComponent {

    /**
     * Resolved from Koin on every read rather than once, so each isFeatureVisible or
     * isFeatureBlocked call below does its own lookup, and one build makes many of them.
     */
    private val appConfig: AppConfigRepository
        get() = getKoin().get<AppConfigRepository>()

    /**
     * Set after the first pending-downgrade tracking event and never reset, so that event is sent
     * at most once per builder instance however often buildOverviewItems runs.
     */
    private var downgradeHintShown = false

    /**
     * Returns a new list on each call. Branch order matters: an account with both isMain and
     * isFrozen set gets the main layout.
     */
    fun buildOverviewItems(
        status: AccountOverviewStatus,
        loadingState: AccountOverviewLoadingState
    ): ArrayList<Any> {
        val items = ArrayList<Any>()

        // Until both bank accounts and the account plan are loaded, the list is returned empty and
        // without the trailing spacer; a null bankAccountEntity does the same.
        if (!(loadingState.bankAccountsLoaded && loadingState.accountPlanLoaded)) return items

        val bankAccountEntity = status.bankAccountEntity ?: return items

        // The main and frozen layouts call the same helpers in the same order; the main layout
        // also inserts the 'other' group before the statements section.
        when {
            bankAccountEntity.isMain -> {
                addAccountDetails(items, status, bankAccountEntity)
                addAssignedCards(items, status)
                addManageSection(items, status, bankAccountEntity)
                addTransactionSection(items, status)

                // Collected apart from items so applyCornerTypes sees only these up to three rows,
                // not the section header that goes straight into items.
                val otherMainAccountItems = ArrayList<Any>()
                val plan = status.accountPlan

                // Each of the three rows needs isFeatureVisible to be false for its flag. The Arag
                // row also needs a non-null, non-C24Basis plan and either an existing
                // accountProtection or isPlanChangeAvailable. The GoldClub row needs only a
                // non-null, non-C24Basis plan.
                val showCashback = (status.isCashbackAvailable == true) &&
                        !appConfig.isFeatureVisible(FeatureEnum.Cashback)
                val showAragAccountProtection = plan != null && plan.planKey != AccountPlanEnum.C24Basis &&
                        !appConfig.isFeatureVisible(FeatureEnum.AragAccountProtection) &&
                        (status.accountProtection != null || isPlanChangeAvailable(status))
                val showGoldClub = plan != null && plan.planKey != AccountPlanEnum.C24Basis &&
                        !appConfig.isFeatureVisible(FeatureEnum.ReiseGoldClub)

                // The header is added only when at least one row will follow it, so this section
                // never shows a heading with nothing under it.
                if (showCashback || showAragAccountProtection || showGoldClub) {
                    items.add(
                        SectionHeaderData(
                            title = app.getString(R.string.account_overview_section_header_other),
                            marginTopDp = 30,
                            marginBottomDp = 15
                        )
                    )
                }
                // The subtitle's first character is title-cased; a null cashbackSubTitle gives a
                // row without a subtitle.
                if (showCashback) {
                    otherMainAccountItems.add(
                        ActionDelegateData(
                            title = app.getString(R.string.account_overview_cashback_title),
                            subTitle = status.cashbackSubTitle?.replaceFirstChar { it.titlecase() },
                            startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.COINS),
                            type = AccountOverviewAction.Cashback,
                        )
                    )
                }
                // With a null accountProtection, which can happen when the row was allowed through
                // isPlanChangeAvailable, the subtitle falls to the activate text, the same as for
                // an inactive protection.
                if (showAragAccountProtection) {
                    otherMainAccountItems.add(
                        ActionDelegateData(
                            title = app.getString(R.string.account_overview_arag_kontoschutz),
                            subTitle = if (status.accountProtection?.active == true) {
                                app.getString(R.string.account_overview_arag_kontoschutz_subtitle_active)
                            } else {
                                app.getString(R.string.account_overview_arag_kontoschutz_subtitle_activate)
                            },
                            startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.SHIELD_CHECK),
                            type = AccountOverviewAction.Arag,
                        )
                    )
                }
                // The connected subtitle needs both a Connected SSO status and the C24Max plan
                // key. Any other plan, even with SSO connected, gets the not-connected text.
                if (showGoldClub) {
                    otherMainAccountItems.add(
                        ActionDelegateData(
                            title = app.getString(R.string.account_overview_gold_club),
                            subTitle = app.getString(
                                if (status.ssoConnectionStatus == SsoConnectionStatus.Connected &&
                                    plan?.planKey == AccountPlanEnum.C24Max) {
                                    R.string.account_overview_gold_club_subtitle_sso_connected
                                } else {
                                    R.string.account_overview_gold_club_subtitle_sso_not_connected
                                }
                            ),
                            startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.PLANE),
                            type = AccountOverviewAction.GoldClub
                        )
                    )
                }
                // When all three flags hide their rows this list is empty and addAll adds nothing,
                // while the header above was also skipped.
                otherMainAccountItems.applyCornerTypes()
                items.addAll(otherMainAccountItems)
                addStatementsSection(items)
                addAccountClosureItem(items, bankAccountEntity)
            }
            // Frozen accounts get the main sequence without the 'other' group; addAccountDetails
            // and addAccountClosureItem switch to joint-account strings when isFrozen is set.
            bankAccountEntity.isFrozen -> {
                addAccountDetails(items, status, bankAccountEntity)
                addAssignedCards(items, status)
                addManageSection(items, status, bankAccountEntity)
                addTransactionSection(items, status)
                addStatementsSection(items)
                addAccountClosureItem(items, bankAccountEntity)
            }
            else -> {
                // The QR code is offered only when the QrCodeAccountDetails flag is neither
                // visible nor blocked. Otherwise qrCode is null and showShareIcon turns true, so
                // exactly one of the two is offered.
                val accountDetailsQrCode = if (!appConfig.isFeatureVisible(FeatureEnum.QrCodeAccountDetails) &&
                    !appConfig.isFeatureBlocked(FeatureEnum.QrCodeAccountDetails)
                ) {
                    FontAwesomeIcon.QR.code
                } else {
                    null
                }

                // Three groups are kept apart so each gets its own applyCornerTypes pass before
                // being merged in the order account, edit, inform.
                val accountSection = ArrayList<Any>()
                val editSection = ArrayList<Any>()
                val informSection = ArrayList<Any>()

                // Unlike addAccountDetails, this header has no promo banner, no downgrade hint and
                // no freeWithdrawalsMonthlyExtra or usageState.
                accountSection.add(
                    AccountOverviewHeaderCellData(
                        subtitleAccountName = app.getString(R.string.account_overview_account),
                        accountName = bankAccountEntity.name,
                        accountUser = bankAccountEntity.accountHolderName,
                        isMarried = bankAccountEntity.contract?.isMarried,
                        accountType = bankAccountEntity.plan?.displayName,
                        iban = bankAccountEntity.iban,
                        bic = bankAccountEntity.bic,
                        accountIcon = bankAccountEntity.iconKey,
                        qrCode = accountDetailsQrCode,
                        showShareIcon = accountDetailsQrCode == null,
                        isInternal = bankAccountEntity.isInternal
                    )
                )
                // The interest block joins the header's group, so applyCornerTypes treats the
                // header and the interest row as one group.
                if (!appConfig.isFeatureVisible(FeatureEnum.InterestDetailsGiro)){
                    addInterestSection(accountSection, status)
                }
                accountSection.applyCornerTypes()
                items.addAll(accountSection)
                addAssignedCards(items, status)

                // Unlike the manage section, this participants row is added even when nobody
                // shares the account; then userCount is 0.
                if (!appConfig.isFeatureVisible(FeatureEnum.SharedAccountsView)) {
                    items.add(
                        SectionHeaderData(
                            title = app.getString(R.string.account_overview_section_header_edit),
                            marginTopDp = 30,
                            marginBottomDp = 15
                        )
                    )
                    val sharedAccountData = bankAccountEntity.sharedAccountData
                    // firstOrNull gives a null owner when others holds no entry with isOwner set. A
                    // null sharedAccountData or null others also gives a null owner and skips the
                    // search.
                    val owner = sharedAccountData?.others?.firstOrNull { it.isOwner }?.fullName
                    // userCount is both the plural selector and the first format argument, and
                    // owner is the second. With no shared data the quantity is 0 and owner is
                    // null.
                    val userCount = sharedAccountData?.count ?: 0
                    editSection.add(
                        ActionDelegateData(
                            title = app.getString(R.string.account_overview_shared_title),
                            subTitle = app.resources.getQuantityString(
                                R.plurals.account_overview_shared_subtitle,
                                userCount,
                                userCount,
                                owner
                            ),
                            startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.USER_FRIENDS),
                            type = AccountOverviewAction.Participants
                        )
                    )
                }
                editSection.applyCornerTypes()
                items.addAll(editSection)

                // bothAccountStatement holds only the AccountStatement flag; together with
                // scheduledTransactions it decides the inform header.
                val bothAccountStatement =
                    appConfig.isFeatureVisible(FeatureEnum.AccountStatement)
                val scheduledTransactions =
                    appConfig.isFeatureVisible(FeatureEnum.ScheduledTransactions)

                // The header is added when at least one of the two inform rows below will be.
                // Example: AccountStatement visible and ScheduledTransactions not visible gives
                // the header plus the scheduled row only.
                if (!(bothAccountStatement && scheduledTransactions)) {
                    items.add(
                        SectionHeaderData(
                            title = app.getString(R.string.account_overview_section_header_inform),
                            marginTopDp = 30,
                            marginBottomDp = 15
                        )
                    )
                }

                if (!bothAccountStatement) {
                    informSection.add(
                        ActionDelegateData(
                            title = app.getString(R.string.account_overview_account_statements),
                            subTitle = app.getString(R.string.account_overview_account_statements_subtitle),
                            startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.FILE_PDF),
                            type = AccountOverviewAction.AccountStatements
                        )
                    )
                }

                // Reads the same flag as scheduledTransactions again through a new Koin lookup.
                // The header rule above relies on both reads returning the same value.
                if (!appConfig.isFeatureVisible(FeatureEnum.ScheduledTransactions)) {
                    informSection.add(
                        ActionDelegateData(
                            title = app.getString(R.string.account_overview_planned_transaction_title),
                            subTitle =  app.getString(R.string.account_overview_planned_transaction_subtitle),
                            startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.CALENDAR_ALT),
                            type = AccountOverviewAction.ScheduledTransactions
                        )
                    )
                }

                informSection.applyCornerTypes()
                items.addAll(informSection)
            }
        }

        // Reached only after a layout was built; the early empty returns above carry no spacer.
        items.addSpaceItem(45)
        return items
    }

    /**
     * Appends the assigned-cards header and card rows, or nothing at all when card assignment is
     * not offered. Card rows are built by matching each card's design against the cardColor of a
     * personalized card entry.
     */
    fun addAssignedCards(
        items: ArrayList<Any>,
        status: AccountOverviewStatus,
    ) {
        var assignedCardsData: List<CardSelectionData> = emptyList()
        // A card kind counts as enabled when its flag is visible or blocked.
        val isPhysicGiroCardsEnabled =
            appConfig.isFeatureVisible(FeatureEnum.GiroCardAssignment) ||
                    appConfig.isFeatureBlocked(FeatureEnum.GiroCardAssignment)
        val isVirtualCardsEnabled =
            appConfig.isFeatureVisible(FeatureEnum.VirtualCardAssignment) ||
                    appConfig.isFeatureBlocked(FeatureEnum.VirtualCardAssignment)
        // When the virtual flag is on, virtual cards are dropped and giro cards kept, even if the
        // giro flag is also on. Only with the giro flag alone are giro cards dropped. With neither
        // flag, all assigned cards are listed.
        val assignedPhysicalCards: List<PhysicalCardDataEntity> = when {
            isPhysicGiroCardsEnabled || isVirtualCardsEnabled -> when {
                isVirtualCardsEnabled -> status.assignedCards.filter { it.isNotVirtualCard }
                else -> status.assignedCards.filter { it.cardType != CardType.GiroCard }
            }
            else -> status.assignedCards
        }

        // Needs isCardAssignable to be exactly true (null counts as false), AssignCardToPocket not
        // visible, and both cardInformation and bankAccountEntity present. If any of these fails,
        // not even the header is added.
        if (status.isCardAssignable == true && !appConfig.isFeatureVisible(FeatureEnum.AssignCardToPocket)) {
            val cardsInformation = status.cardInformation
            val bankAccount = status.bankAccountEntity
            if (cardsInformation != null && bankAccount != null) {
                // The plural uses the filtered list's size before design matching, so it can count
                // cards that are dropped later. Example: 3 cards, only 2 with a matching
                // cardColor, give the plural for 3 above 2 rows.
                val assignedCardsTitle = app.resources.getQuantityString(
                    R.plurals.account_overview_assigned_card_title,
                    assignedPhysicalCards.size
                )
                val showLink = status.showAssignCardLink

                items.add(
                    SectionHeaderData(
                        title = assignedCardsTitle,
                        marginTopDp = 30,
                        marginBottomDp = 15,
                        hasSideButton = showLink,
                    )
                )
                // An empty filtered list shows a placeholder row instead of cards.
                // assignedCardsData then stays empty and the addAll below adds nothing.
                if (assignedPhysicalCards.isEmpty()) {
                    val emptyCardText = app.getString(R.string.overview_not_linked_card)
                    items.add(
                        ListEmptyData(
                            minHeight = R.dimen.d10,
                            emptyText = SpannableString(emptyCardText),
                            textAppearance = R.style.Text_Body_M_Regular_Secondary,
                        )
                    )
                } else {
                    // find takes the first personalized entry whose cardColor equals the card's
                    // design. Cards with no match are dropped by mapNotNull.
                    assignedCardsData = assignedPhysicalCards.mapNotNull { cardData ->
                        cardsInformation
                            .find { cardData.design == it.cardColor }
                            ?.let {
                                CardSelectionData(
                                    cardData = cardData,
                                    cardLabel = cardData.resolveText(textProvider),
                                    personalizedCardInformation = it,
                                    accountNumber = bankAccount.accountNumber,
                                    highlightSelectedCard = false,
                                    showArrow = true,
                                )
                            }
                    }
                }
                assignedCardsData.applyCornerTypes()
                items.addAll(assignedCardsData)
            }
        }
    }

    /**
     * Appends a leading banner or spacer, an optional pending-downgrade hint, then the account
     * header and, when enabled, the interest block. It is called only from the main and frozen
     * layouts.
     */
    fun addAccountDetails(
        items: ArrayList<Any>,
        status: AccountOverviewStatus,
        bankAccountEntity: BankAccount
    ) {
        val accountDetailsQrCode = if (!appConfig.isFeatureVisible(FeatureEnum.QrCodeAccountDetails) &&
            !appConfig.isFeatureBlocked(FeatureEnum.QrCodeAccountDetails)
        ) {
            FontAwesomeIcon.QR.code
        } else {
            null
        }

        // A banner needs a promotionDate strictly after now and a C24Plus or C24Max plan; every
        // other case adds a 16dp spacer. Inside the banner branch planKey has matched one of the
        // two keys, so it is not null there.
        val promotionDate = status.promotionDate
        val currentDate = timeSynchronizer.now().time
        status.accountPlan?.let { plan ->
            if (promotionDate != null && promotionDate.after(currentDate) &&
                (plan.planKey == AccountPlanEnum.C24Plus || plan.planKey == AccountPlanEnum.C24Max)) {
                items.add(
                    PromoInfoDelegateData(
                        bannerText = app.getString(
                            R.string.account_overview_promo_header,
                            promotionDate.formatGermanDate("dd.MM.yyyy"),
                            plan.planKey?.displayName.toString(),
                        ),
                    )
                )
            } else {
                // When accountPlan is null, let is skipped and the elvis below adds the 16dp
                // spacer instead.
                items.addSpaceItem(16)
            }
        } ?: items.addSpaceItem(16)

        // The hint needs both hasPendingDowngrade == true and a non-null
        // upcomingAccountPlanDowngrade. The row is added on every build; only the tracking is
        // limited.
        if (status.hasPendingDowngrade == true && status.upcomingAccountPlanDowngrade != null) {
            if (!downgradeHintShown) {
                // Guarded by downgradeHintShown and followed by setting it, so later builds on
                // this instance skip the event.
                c24Tracker.trackMatomoEvent(
                    category = "c24AccountEdit",
                    action = "shown",
                    name = "hintboxDowngradePending",
                )
                downgradeHintShown = true
            }
            // executionDate is parsed with yyyy-MM-dd and reformatted as dd.MM.yyyy. A null date
            // or a null parse result puts an empty string into the message.
            items.add(
                PendingDowngradeData(
                    content = app.getString(
                        R.string.account_overview_downgrade_pending,
                        status.upcomingAccountPlanDowngrade?.executionDate
                            ?.parseDateWithPattern("yyyy-MM-dd")
                            ?.formatGermanDate("dd.MM.yyyy").orEmpty(),
                        status.upcomingAccountPlanDowngrade?.accountPlanKey?.displayName,
                    ),
                    buttonText = app.getString(R.string.account_overview_downgrade_pending_button)
                )
            )
        }


        val accountSection = ArrayList<Any>()
        // For frozen accounts the header shows the contract's joint holder name and a
        // joint-account label instead of the holder name and plan name. A null contract gives a
        // null holder name.
        val isFrozen = bankAccountEntity.isFrozen
        accountSection.add(
            AccountOverviewHeaderCellData(
                subtitleAccountName = app.getString(R.string.account_overview_account),
                accountName = bankAccountEntity.name,
                accountUser = if (isFrozen) bankAccountEntity.contract?.jointHolderName(textProvider) else bankAccountEntity.accountHolderName,
                accountType = if (isFrozen) textProvider.getString(R.string.joint_account) else bankAccountEntity.plan?.displayName,
                isMarried = bankAccountEntity.contract?.isMarried,
                iban = bankAccountEntity.iban,
                bic = bankAccountEntity.bic,
                accountIcon = bankAccountEntity.iconKey,
                qrCode = accountDetailsQrCode,
                showShareIcon = accountDetailsQrCode == null,
                isInternal = bankAccountEntity.isInternal,
                freeWithdrawalsMonthlyExtra = bankAccountEntity.freeWithdrawalsMonthlyExtra,
                usageState = bankAccountEntity.usageState,
            )
        )

        // Added to accountSection before applyCornerTypes, so the header and the interest row are
        // cornered as one group.
        if (!appConfig.isFeatureVisible(FeatureEnum.InterestDetailsGiro)) addInterestSection(accountSection, status)
        accountSection.applyCornerTypes()
        items.addAll(accountSection)
    }

    /**
     * Always adds exactly one row: the joint-account closure text for frozen accounts, the regular
     * text otherwise.
     */
    fun addAccountClosureItem(items: ArrayList<Any>, bankAccountEntity: BankAccount) {
        val accountClosureId =
            if (bankAccountEntity.isFrozen)
                R.string.account_overview_joint_account_closure else R.string.account_overview_account_closure
        val accountClosureText = app.getString(accountClosureId)
        items.add(AccountClosureData(text = accountClosureText))
    }

    /**
     * Appends the manage header unconditionally, then a group of optional rows. The header stays
     * even when every row is gated off.
     */
    fun addManageSection(
        items: ArrayList<Any>,
        status: AccountOverviewStatus,
        bankAccountEntity: BankAccount
    ) {
        items.add(
            SectionHeaderData(
                title = app.getString(R.string.account_overview_section_header_manage),
                marginTopDp = 30,
                marginBottomDp = 15
            )
        )

        val editSection = ArrayList<Any>()
        if (!appConfig.isFeatureVisible(FeatureEnum.C24EditChangeName)) {
            editSection.add(
                ActionDelegateData(
                    title = app.getString(R.string.account_overview_change_account_name),
                    subTitle = app.getString(R.string.account_overview_change_account_name_subtitle),
                    startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.EDIT),
                    type = AccountOverviewAction.AccountNameChange
                )
            )
        }
        // Overdraft rows exist only for main accounts; frozen accounts skip this block.
        if (bankAccountEntity.isMain) {
            val context: Context = accountOverviewOverdraftProvider.application
            val plan = status.accountPlan
            val overdraftData = status.overdraftData

            // showOverdraft checks one flag through AccountScreenUtils.isAllFeaturesAvailable and
            // settingsVisible checks two; some later cases read single flags from appConfig
            // directly.
            val showOverdraft =
                AccountScreenUtils.isAllFeaturesAvailable(accountOverviewOverdraftProvider, FeatureEnum.OverdraftActivation)

            // A null plan passes this check, because null differs from C24Basis. Only the C24Basis
            // plan or isOverdraftBlocked rule the row out here.
            val overdraft =
                if (plan?.planKey != AccountPlanEnum.C24Basis) {
                    if (status.isOverdraftBlocked) {
                        null
                    } else {
                        val selectedEntity = OverdraftEntitySelector.selectPreferredEntity(overdraftData)

                        selectedEntity?.let { entity ->
                            val settingsVisible = AccountScreenUtils.isAllFeaturesAvailable(
                                accountOverviewOverdraftProvider,
                                FeatureEnum.OverdraftSettings,
                                FeatureEnum.OverdraftActivation
                            )

                            // The first matching case wins, so the order sets priority. Example:
                            // with settings visible, data holding an inactive individual offer
                            // that is eligible but not probablyEligible, plus an active
                            // non-individual one, skips the first case and matches the second. The
                            // hasIndividualSchufaRating case has to stay above the plain
                            // not-eligible case, because its condition implies that one.
                            when {
                                settingsVisible && overdraftData.orEmpty().any { it.probablyEligible && it.individual && !it.active } ->
                                    ActionDelegateData(
                                        title = context.getString(R.string.account_overview_overdraft),
                                        subTitle = context.getString(R.string.account_overview_individual_overdraft_probably_eligible),
                                        startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.ROCKET),
                                        type = AccountOverviewAction.Overdraft
                                    )
                                settingsVisible && overdraftData.orEmpty().any { it.eligible && it.individual && !it.active } && overdraftData.orEmpty().any { it.active && !it.individual } ->
                                    ActionDelegateData(
                                        title = context.getString(R.string.account_overview_overdraft),
                                        subTitle = context.getString(R.string.account_overview_individual_overdraft_eligible),
                                        startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.ROCKET),
                                        type = AccountOverviewAction.Overdraft
                                    )
                                // A missing or unparseable customLimit puts the raw number 0, not
                                // a formatted amount, into the subtitle and leaves subtitleToBlur
                                // null.
                                !appConfig.isFeatureVisible(FeatureEnum.OverdraftSettings) && entity.active ->
                                    ActionDelegateData(
                                        title = context.getString(R.string.account_overview_overdraft),
                                        subTitle = context.getString(
                                            R.string.account_overview_overdraft_amount,
                                            entity.customLimit?.toDoubleOrNull()?.formatCurrency() ?: 0
                                        ),
                                        startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.ROCKET),
                                        type = AccountOverviewAction.Overdraft,
                                        discreetModeEnabled = status.discreetModeEnabled,
                                        subtitleToBlur = entity.customLimit?.toDoubleOrNull()?.formatCurrency()
                                    )
                                !appConfig.isFeatureVisible(FeatureEnum.OverdraftActivation) && entity.eligible && !entity.active ->
                                    ActionDelegateData(
                                        title = context.getString(R.string.account_overview_overdraft),
                                        subTitle = context.getString(R.string.account_overview_overdraft_activate),
                                        startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.ROCKET),
                                        type = AccountOverviewAction.Overdraft
                                    )
                                // Because of the == true comparison, a null overdraftData fails
                                // this case and the next one.
                                showOverdraft && overdraftData?.all { !it.active && it.notEligible && !it.individual } == true &&
                                        status.userProfile?.hasIndividualSchufaRating() == true ->
                                    ActionDelegateData(
                                        title = context.getString(R.string.account_overview_overdraft),
                                        subTitle = context.getString(R.string.account_overview_individual_overdraft_probably_eligible),
                                        startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.ROCKET),
                                        type = AccountOverviewAction.Overdraft
                                    )
                                showOverdraft && overdraftData?.all { !it.active && it.notEligible } == true ->
                                    ActionDelegateData(
                                        title = context.getString(R.string.account_overview_overdraft),
                                        subTitle = context.getString(R.string.account_overview_overdraft_not_eligible),
                                        startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.ROCKET),
                                        type = AccountOverviewAction.Overdraft
                                    )
                                else -> null
                            }
                        } ?: when {
                                // This elvis runs both when no entity was selected and when the
                                // when above returned null. Its cases need overdraftData to be an
                                // empty list; a null list gives no row.
                                overdraftData?.isEmpty() == true &&
                                        showOverdraft &&
                                        status.userProfile?.hasIndividualSchufaRating() == true ->
                                            ActionDelegateData(
                                                title = context.getString(R.string.account_overview_overdraft),
                                                subTitle = context.getString(R.string.account_overview_individual_overdraft_probably_eligible),
                                                startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.ROCKET),
                                                type = AccountOverviewAction.Overdraft
                                            )
                                overdraftData?.isEmpty() == true && showOverdraft ->
                                        ActionDelegateData(
                                            title = context.getString(R.string.account_overview_overdraft),
                                            subTitle = context.getString(R.string.account_overview_overdraft_not_eligible),
                                            startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.ROCKET),
                                            type = AccountOverviewAction.Overdraft
                                        )
                        else -> null
                    }
                }
            } else {
                null
            }

            // A null result adds no overdraft row at all, not even a placeholder.
            if (overdraft != null) {
                editSection.add(overdraft)
            }
        }

        // The exemption-order row needs InterestDetailsGiro not visible and
        // status.accountHasInterest. It is then shown for main accounts, and for frozen accounts
        // only when the contract says isMarried is true.
        if (!appConfig.isFeatureVisible(FeatureEnum.InterestDetailsGiro) && status.accountHasInterest) {
            if (bankAccountEntity.isMain ||
                (bankAccountEntity.isFrozen && bankAccountEntity.contract?.isMarried == true)
            ) {
                editSection.add(
                    ActionDelegateData(
                        title = app.getString(R.string.pocket_settings_exemption_order),
                        subTitle = when (status.hasExemptionOrder) {
                            // A null hasExemptionOrder, which means the state is not known yet,
                            // gives a row with no subtitle.
                            false -> app.getString(R.string.pocket_settings_exemption_order_subtitle)
                            true -> app.getString(R.string.pocket_settings_exemption_order_subtitle_active)
                            else -> null
                        },
                        startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.MONEY_CHECK_EDIT),
                        type = AccountOverviewAction.ExemptionOrder
                    )
                )
            }
        }

        // This userCount is the member limit. The same name inside the if branch below shadows it
        // with the member count, and the else branch sees the limit again.
        val userCount = bankAccountEntity.sharedAccountData?.limit
        val reservedInvites = status.sharedAccountInviteCount
        // hasUser is true when there are other members or a positive reserved invite count; null
        // invites count as none.
        val hasUser = !bankAccountEntity.sharedAccountData?.others.isNullOrEmpty() ||
                (reservedInvites != null && reservedInvites > 0)
        if (!appConfig.isFeatureVisible(FeatureEnum.SharedAccountsView) && hasUser && bankAccountEntity.isMain) {
            val userString = app.getString(R.string.account_overview_shared_title)
            val userCount = bankAccountEntity.sharedAccountData?.count ?: 0
            editSection.add(
                ActionDelegateData(
                    title = userString,
                    subTitle = if (userCount > 0) {
                        app.resources.getQuantityString(
                            R.plurals.pocket_overview_participants_subtitle,
                            userCount,
                            userCount
                        )
                    } else {
                        app.getString(R.string.account_overview_shared_add_subtitle)
                    },
                    startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.USER_FRIENDS),
                    type = AccountOverviewAction.Participants
                )
            )
        } else {
            // Offered when nobody is on a main account yet and the limit allows at least one
            // member. A null limit or a limit of 0 adds nothing.
            if (!appConfig.isFeatureVisible(FeatureEnum.SharedAccountsSharing) && bankAccountEntity.isMain && !hasUser && userCount != null && userCount > 0) {
                editSection.add(
                    ActionDelegateData(
                        title = app.getString(R.string.account_overview_shared_title),
                        subTitle = app.getString(R.string.account_overview_shared_add_subtitle),
                        startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.USER_FRIENDS),
                        type = AccountOverviewAction.AddParticipants
                    )
                )
            }
        }
        // Each provider flag counts as on when it is visible or blocked, and the row is shown
        // unless all three are on. Example: two on and one off still shows the row.
        val finleap = appConfig.isFeatureVisible(FeatureEnum.AccountChangeServiceFinleap) ||
                appConfig.isFeatureBlocked(FeatureEnum.AccountChangeServiceFinleap)
        val check24 = appConfig.isFeatureVisible(FeatureEnum.AccountChangeServiceCheck24) ||
                appConfig.isFeatureBlocked(FeatureEnum.AccountChangeServiceCheck24)
        val kws = appConfig.isFeatureVisible(FeatureEnum.AccountChangeServiceC24KWS) ||
                appConfig.isFeatureBlocked(FeatureEnum.AccountChangeServiceC24KWS)

        if (!(finleap && check24 && kws)) {
            editSection += ActionDelegateData(
                title = app.getString(R.string.account_overview_account_change_service_title),
                subTitle = app.getString(R.string.account_overview_account_change_service_subtitle),
                startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.SYNC),
                type = AccountOverviewAction.AccountChangeService
            )
        }

        // The subtitle is filled only for C24Plus and C24Max; other non-basic or null plans get a
        // row without one.
        if (isPlanChangeAvailable(status))
            editSection.add(
                ActionDelegateData(
                    title = app.getString(R.string.account_overview_plan_comparison_title),
                    subTitle = when (status.accountPlan?.planKey) {
                        AccountPlanEnum.C24Plus, AccountPlanEnum.C24Max -> {
                            app.getString(R.string.account_overview_plan_comparison_subtitle)
                        }
                        else -> null
                    },
                    startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.CROWN),
                    type = AccountOverviewAction.AccountPlanComparison

                )
            )

        if (!appConfig.isFeatureVisible(FeatureEnum.AccountAlarm)) {
            // The threshold string is parsed and formatted. A missing or unparseable threshold
            // picks the no-alarm text and leaves nothing to blur.
            val alarmThreshold = bankAccountEntity.balanceAlarm?.threshold?.toDoubleOrNull()?.formatCurrency()
            editSection.add(
                ActionDelegateData(
                    title = app.getString(R.string.balance_alarm),
                    subTitle = alarmThreshold
                        ?.let { app.getString(R.string.balance_alarm_account_selection_with_alarm, it) }
                        ?: app.getString(R.string.balance_alarm_account_selection_no_alarm),
                    startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.ALARM_CLOCK),
                    type = AccountOverviewAction.BalanceAlarm,
                    discreetModeEnabled = status.discreetModeEnabled,
                    subtitleToBlur = alarmThreshold
                )
            )
        }

        // Corner types are applied to the whole edit group, whichever optional rows ended up in
        // it.
        editSection.applyCornerTypes()
        items.addAll(editSection)

    }

    /**
     * Appends the transaction header unconditionally, then optional rows in a fixed order,
     * cornered as one group.
     */
    fun addTransactionSection(items: ArrayList<Any>, status: AccountOverviewStatus) {
        val transactionSection = ArrayList<Any>()

        items.add(
            SectionHeaderData(
                title = app.getString(R.string.account_overview_section_header_transaction),
                marginTopDp = 30,
                marginBottomDp = 15
            )
        )
        if (!appConfig.isFeatureVisible(FeatureEnum.ScheduledTransactions)) {
            transactionSection.add(
                ActionDelegateData(
                    title = app.getString(R.string.account_overview_planned_transaction_title),
                    subTitle = app.getString(R.string.account_overview_planned_transaction_subtitle),
                    startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.CALENDAR),
                    type = AccountOverviewAction.ScheduledTransactions
                )
            )
        }
        // The cash row needs a non-null plan with at least one of its three cash capabilities.
        if (!appConfig.isFeatureVisible(FeatureEnum.Cash)) {
            val plan = status.accountPlan
            if (plan != null && (
                    plan.cashVoucherPayIn ||
                            plan.cashVoucherPayOut ||
                            plan.cashPayInReisebank
                )
            ) {
                transactionSection.add(
                    ActionDelegateData(
                        title = app.getString(R.string.account_overview_cash_title),
                        subTitle = app.getString(R.string.account_overview_cash_subtitle),
                        startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.MONEY_FROM_BRACKET),
                        type = AccountOverviewAction.Cash
                    )
                )
            }
        }
        if (!appConfig.isFeatureVisible(FeatureEnum.DailyLimits)) {
            val dailyPaymentOrderLimitOfBankAccount =
                status.bankAccountEntity?.dailyPaymentOrderLimit?.let { dailyPaymentOrderLimit ->
                    val availableAmount = dailyPaymentOrderLimit.availableAmount?.toDoubleOrNull()
                    // Non-positive, unparseable and missing amounts all show as the formatted 0.0.
                    // Example: availableAmount "-5" shows 0.0, and "250" shows 250.0, both through
                    // formatAmountDefault.
                    val amountText = if (availableAmount != null && availableAmount > 0.0) {
                        availableAmount.formatAmountDefault()
                    } else {
                        0.0.formatAmountDefault()
                    }
                    amountText
                } ?: 0.0.formatAmountDefault()
            transactionSection.add(
                ActionDelegateData(
                    title = app.getString(R.string.account_overview_transfer_limit),
                    subTitle = app.getString(
                        R.string.account_overview_transfer_available_limit,
                        dailyPaymentOrderLimitOfBankAccount
                    ),
                    startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.EXCHANGE),
                    type = AccountOverviewAction.MoneyTransferLimit
                )
            )
        }
        if (!appConfig.isFeatureVisible(FeatureEnum.DirectPayments)) {
            // The direct payment row is shown only for main accounts, so frozen accounts never get
            // it.
            if (status.bankAccountEntity?.isMain == true) {
                transactionSection.add(
                    ActionDelegateData(
                        title = app.getString(R.string.account_overview_direct_payment_title),
                        subTitle = app.getString(R.string.account_overview_direct_payment_subtitle),
                        startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.BATTERY_THREE_QUARTERS),
                        type = AccountOverviewAction.DirectPayment
                    )
                )
            }
        }
        // This check is not negated like the others, so this cash deposit row and the cash row
        // above are never both added in one build.
        if (appConfig.isFeatureVisible(FeatureEnum.Cash)) {
            transactionSection.add(
                ActionDelegateData(
                    title = app.getString(R.string.account_overview_cash_deposit_title),
                    startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.MONEY_BILL_WAVE),
                    type = AccountOverviewAction.CashDeposit
                )
            )
        }
        if (!appConfig.isFeatureVisible(FeatureEnum.TransactionTemplate)) {
            transactionSection.add(
                ActionDelegateData(
                    title = app.getString(R.string.transaction_template_title),
                    subTitle = app.getString(R.string.transaction_template_subtitle),
                    startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.MONEY_CHECK),
                    type = AccountOverviewAction.TransactionTemplate
                )
            )
        }
        transactionSection.applyCornerTypes()
        items.addAll(transactionSection)
    }

    /**
     * A null plan counts as not C24Basis. isMain must be exactly true, so a missing
     * bankAccountEntity returns false. The main layout's Arag condition also uses this result.
     */
    fun isPlanChangeAvailable(status: AccountOverviewStatus): Boolean {
        return !appConfig.isFeatureVisible(FeatureEnum.AccountPlanChange2)
                && status.accountPlan?.planKey != AccountPlanEnum.C24Basis
                && (status.bankAccountEntity?.isMain == true)
    }

    /**
     * The header and the row are added together or not at all. The title is the statements text
     * when DocumentCenter is visible or blocked, and the documents text otherwise.
     */
    fun addStatementsSection(items: ArrayList<Any>) {
        val statementsSection = ArrayList<Any>()
        if (!appConfig.isFeatureVisible(FeatureEnum.AccountStatement)) {
            items.add(
                SectionHeaderData(
                    title = app.getString(R.string.account_overview_section_header_inform),
                    marginTopDp = 30,
                    marginBottomDp = 15
                )
            )
            statementsSection.add(
                ActionDelegateData(
                    title = if (appConfig.isFeatureVisible(FeatureEnum.DocumentCenter) || appConfig.isFeatureBlocked(FeatureEnum.DocumentCenter)) {
                        app.getString(R.string.account_overview_account_statements)
                    } else {
                        app.getString(R.string.account_overview_account_documents)
                    },
                    subTitle = app.getString(R.string.account_overview_account_statements_subtitle_main_account),
                    startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.FILE_PDF),
                    type = AccountOverviewAction.AccountStatements
                )
            )
        }
        statementsSection.applyCornerTypes()
        items.addAll(statementsSection)
    }

    /**
     * Adds one InterestHeaderData row, or nothing when status.accountHasInterest is false or any
     * of rate, accrued amount, maximum investment amount or period is missing or unparseable.
     * Getting past that guard means bankAccount is non-null, since the rate came from it.
     */
    fun addInterestSection(items: ArrayList<Any>, status: AccountOverviewStatus) {
        val bankAccount = status.bankAccountEntity
        val interest = bankAccount?.interest
        val interestRate = interest?.interestRate?.toDoubleOrNull()?.formatIntradayPercentage(
            context = app,
            negative = false,
            isTruncatedToInt = true
        )
        val interestAccrued = interest?.interestAccrued?.toDoubleOrNull()?.formatCurrency()
        val interestMaxInvestmentAmount = interest?.interestMaxInvestmentAmount?.toDoubleOrNull()?.formatAmountDefault()
        val interestPeriod = interest?.interestPeriod

        val accountHasInterest =
            (status.accountHasInterest && interestRate != null && interestAccrued != null && interestMaxInvestmentAmount != null && interestPeriod != null)
        if (!accountHasInterest) return

        val hasExemptionOrder = status.hasExemptionOrder
        // isNotMarried needs a frozen account and an explicit false; a null contract or a null
        // isMarried leaves it false.
        val isNotMarried = bankAccount?.isFrozen == true && bankAccount.contract?.isMarried == false

        var exemptionOrderTitle = app.getString(R.string.pocket_settings_exemption_order_title)
        var exemptionOrder = when {
            // true shows the order amount, with a missing amount shown as the formatted 0.0. false
            // shows the button text. null shows the loading text and leaves the row not clickable.
            hasExemptionOrder == true -> (status.exemptionOrderAmount?.toDoubleOrNull() ?: 0.0).formatCurrency()
            hasExemptionOrder == false -> app.getString(R.string.pocket_settings_exemption_order_button)
            else -> app.getString(R.string.pocket_settings_exemption_order_loading)
        }
        var exemptionOrderIsClickable = (hasExemptionOrder == false)
        var exemptionOrderColor = R.color.fontPrimary
        // The not-married case overrides the others whenever the order state is known, making the
        // entry clickable and primaryBlue even when an order exists.
        when {
            // disable not the account holder
            (hasExemptionOrder != null && isNotMarried) -> {
                exemptionOrderTitle = app.getString(R.string.pocket_settings_exemption_order_title_not_active)
                exemptionOrder = app.getString(R.string.pocket_settings_exemption_order_info_button)
                exemptionOrderIsClickable = true
                exemptionOrderColor = R.color.primaryBlue
            }
            // existing order shows its amount
            hasExemptionOrder == true -> exemptionOrderColor = R.color
                .fontPrimary
            // no order yet: clickable button
            hasExemptionOrder == false -> {
                exemptionOrderIsClickable = true
                exemptionOrderColor = R.color.primaryBlue
            }
            else -> Unit
        }

        // Exemption amounts are blurred only for an existing order on an account where
        // isNotMarried is false. The exemption block is visible for every frozen account, and for
        // main accounts when WebViewEtl is not visible.
        items.add(
            InterestHeaderData(
                percentage = app.getString(R.string.pocket_settings_zins_percentage_text, interestRate),
                amount = interestAccrued,
                periodText = interestPeriod.displayText(app),
                discreetModeEnabled = status.discreetModeEnabled,
                discreetModeEnabledForExemption = hasExemptionOrder == true && !isNotMarried && status.discreetModeEnabled,
                maxInvestmentAmount = interestMaxInvestmentAmount,
                exemptionOrderIsVisible = (!appConfig.isFeatureVisible(FeatureEnum.WebViewEtl) && bankAccount?.isMain == true) || bankAccount?.isFrozen == true,
                exemptionOrderTitle = exemptionOrderTitle,
                exemptionOrderText = exemptionOrder,
                exemptionOrderColor = exemptionOrderColor,
                exemptionOrderIsClickable = exemptionOrderIsClickable
            )
        )
    }

}
