/*
 * Turns a StartPageState snapshot into the ordered list of tile models that the start page shows,
 * and separately maps onboarding entries to carousel cards. buildTiles looks for the first main
 * account and adds, in order: a notification badge, lock and resident-permit tiles, a welcome or
 * promo card, the grouped main-account and overdraft delegates, quick actions, a promotion tile
 * and the onboarding header or completion tile. It then passes the list to
 * StartPageBuilder.buildStartPage and returns it. Two instance flags carry the lock and permit
 * decisions from the early steps to the later card and animation checks. They are not reset at the
 * start of a call, so a call where no branch assigns them reuses the value left by the previous
 * call. Feature switches are read through Koin on demand.
 */
package de.talrato.c24.pages.banking.startpage.dataManager

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.addDays
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.filterPromotionTiles
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isResidentPermitPending
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.data.AccountGender
import de.talrato.c24.base.data.account.AccountLockReason
import de.talrato.c24.base.data.account.AccountPlanEntity
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.banking.card.CardFeatureEnum
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntityType
import de.talrato.c24.base.data.user.models.ResidentPermitIdent
import de.talrato.c24.base.data.user.models.ResidentPermitStatus
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntitySelector
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.sentry.ErrorReporter
import de.talrato.c24.base.util.ScreenMetrics
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon as FontAwesomeGlyph
import de.talrato.c24.pages.banking.startpage.delegates.StartPageActionCardData
import de.talrato.c24.pages.banking.startpage.delegates.StartPageMainAccountData
import de.talrato.c24.pages.banking.startpage.delegates.StartPageOverdraftData
import de.talrato.c24.pages.banking.startpage.delegates.StartPagePermitData
import de.talrato.c24.pages.banking.startpage.delegates.StartPageOnboardingEntryData
import de.talrato.c24.pages.banking.startpage.delegates.OnboardingHeaderData
import de.talrato.c24.pages.banking.startpage.delegates.QuickActionsData
import de.talrato.c24.pages.banking.startpage.delegates.PageItem
import de.talrato.c24.pages.banking.startpage.delegates.DefaultItem
import de.talrato.c24.pages.banking.startpage.delegates.ItemD as OnboardingCarouselData
import de.talrato.c24.pages.banking.startpage.delegates.OnboardingDoneData as OnboardingCompletedData
import de.talrato.c24.pages.banking.startpage.delegates.ActionCardType
import de.talrato.c24.pages.banking.startpage.data.StartPageState
import de.talrato.c24.pages.banking.startpage.enums.ResidentPermitActionType
import de.talrato.c24.pages.banking.startpage.enums.TileInfoType
import de.talrato.c24.pages.banking.startpage.useCase.StartPageOnboardingData
import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionType
import de.talrato.c24.base.delegates.promotionTile.FontAwesomeIcon
import de.talrato.c24.base.delegates.promotionTile.ImageIcon
import de.talrato.c24.base.delegates.promotionTile.PromotionTileData
import de.talrato.c24.base.delegates.tileError.ErrorTileBigDelegateData
import de.talrato.c24.base.delegates.tileInfo.InfoTileData
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.base.data.promotionTiles.PromotionTilePlacement

import io.sentry.SpanStatus

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import kotlin.concurrent.withLock

/**
 * Builds start-page tile models from state. It is a KoinComponent so that
 * get<AppConfigRepository>() can fetch the config repository wherever a feature switch is checked,
 * instead of taking it as a constructor argument. textProvider resolves every visible string,
 * displayProvider supplies the screen width for onboarding cards, and sentryTransactionManager
 * owns the transaction that a completed build closes.
 */
class StartPageTileBuilder(
    val textProvider: PluralStringResources,
    private val displayProvider: ScreenMetrics,
    private val sentryTransactionManager: ErrorReporter
) : KoinComponent {

    /**
     * True when this build added a lock tile, either the generic one or an expired-permit tile
     * that names a lock. It suppresses the promo card and the main-account animation. It is only
     * written on some paths, so on other paths it keeps the previous call's value.
     */
    private var hasLockTile = false
    /**
     * True when a resident-permit tile was added, or when the permit ident is pending or failed.
     * Together with hasLockTile it decides whether the welcome card and the main-account animation
     * may appear. Like hasLockTile, it is not reset per call.
     */
    private var hasResidentPermitTile = false

    /**
     * Returns the first account flagged isMain, or null. buildTiles calls this several times, and
     * each call yields the same account that the forEach loop stopped on.
     */
    private fun getSelectedAccount(state: StartPageState): BankAccount? {
        return state.accountList.firstOrNull { it.isMain }
    }

    /**
     * Returns an ArrayList<Any> because the tiles are unrelated delegate model types that the
     * adapter tells apart at runtime. The first main account ends the method early through the
     * return inside the loop. An empty list, or a list with no main account, falls through to the
     * error or default tile at the end.
     */
    fun buildTiles(
        state: StartPageState
    ): ArrayList<Any> {

        val tiles = ArrayList<Any>()
        val accountList = state.accountList

        // Accounts without isMain are skipped silently. Only the first main account produces
        // tiles, because the loop body returns.
        if (accountList.isNotEmpty()) {
            accountList.forEach { selectedAccount ->
                if (selectedAccount.isMain) {


                    // Without a notifications state, the badge count is zero and no badge tile is
                    // added.
                    val notifications = state.notificationsState
                    val count: Int = if (notifications != null) {
                        // Physical cards count only when their feature set contains ACTIVATION, so
                        // a card without it adds nothing to the badge.
                        val pendingCardsActivation =
                            notifications.physicalCardData.count { cardData -> cardData.features.contains(CardFeatureEnum.ACTIVATION) }

                        // Sums the sizes of every notification list plus the cards awaiting
                        // activation. For example, 2 overview notifications, 1 SCA entity and 1
                        // card with ACTIVATION give 2 + 1 + 1 = 4, which produces PageItem(4).
                        // Every other list is empty in that example.
                        notifications.overviewNotifications.size +
                                notifications.scaEntities.size +
                                notifications.cashVouchersNotification.size +
                                notifications.sharedAccountInvitationsNotification.size +
                                notifications.sharedAccountConfirmationNotification.size +
                                notifications.multiBankingNotificationState.updatingBankConnections.size +
                                notifications.contactTransactions.size +
                                pendingCardsActivation +
                                notifications.jointAccountInvitations.size +
                                notifications.loanEntities.size
                    } else {
                        0
                    }

                    // The badge tile appears only for a positive count, so the page shows no badge
                    // with a zero.
                    if (count > 0) {
                        tiles.add(PageItem(count))
                    }

                    // Decides the generic lock tile. A hard or soft lock caused by
                    // ResidentPermitExpired skips it when the resident-permit switch condition
                    // holds, because the permit section below then adds its own lock wording. Any
                    // other lock adds the generic tile.
                    getSelectedAccount(state)?.let { account ->
                        if (account.state == AccountState.HARDLOCK || account.state == AccountState.SOFTLOCK) {
                            if (account.lockReason == AccountLockReason.ResidentPermitExpired && get<AppConfigRepository>().let { appConfig ->
                                    !appConfig.isFeatureVisible(FeatureEnum.ShowResidentPermitStates) &&
                                            !appConfig.isFeatureBlocked(FeatureEnum.ShowResidentPermitStates)
                                }
                            ) {
                                hasLockTile = false
                            } else {
                                hasLockTile = true
                                tiles.add(
                                    InfoTileData(
                                        title = null,
                                        detailText = textProvider.getString(R.string.account_lock_title),
                                        linkText = textProvider.getString(R.string.more_information_next),
                                        type = TileInfoType.AccountLockInfoType,
                                        icon = FontAwesomeGlyph.LOCK,
                                        marginBottom = R.dimen.d2,
                                        titleStyle = R.style.Text_Body_M_Medium,
                                        detailTextStyle = R.style.Text_Body_S_Medium
                                    )
                                )
                            }
                        } else if (account.state != null) {
                            // An unlocked account with a known state clears the flag. A null state
                            // leaves the previous value in place.
                            hasLockTile = false
                        }
                    }

                    // The permit section runs only for a known status other than Valid, and only
                    // when the ShowResidentPermitStates switch is neither visible nor blocked. A
                    // pending or failed identification takes precedence over the status-based
                    // tiles.
                    if (state.userStatus?.residentPermitStatus != null && state.userStatus?.residentPermitStatus?.statusName != ResidentPermitStatus.ResidentPermitStatusName.Valid) {
                        val residentPermitConfig = get<AppConfigRepository>()
                        if (!residentPermitConfig.isFeatureVisible(FeatureEnum.ShowResidentPermitStates) && !residentPermitConfig.isFeatureBlocked(
                                FeatureEnum.ShowResidentPermitStates
                            )
                        ) {
                            // This branch is for an ident that is present and not Successful. The
                            // when-chain below tests the lock-plus-pending case before plain
                            // pending, and the lock-plus-failed case before plain failed. The
                            // lock-specific wording therefore wins when the account is locked
                            // because the permit expired.
                            if (state.userStatus?.residentPermitIdent != null && state.userStatus?.residentPermitIdent != ResidentPermitIdent.Successful) {
                                state.userStatus?.let { userStatus ->

                                    val accountState = getSelectedAccount(state)?.state
                                    val lockReason = getSelectedAccount(state)?.lockReason
                                    val eatResidentPermitIdent = userStatus.residentPermitIdent

                                    // The flag is set up front for pending or failed idents, so
                                    // the welcome card stays hidden even for ident values that
                                    // match no branch below and add no tile.
                                    hasResidentPermitTile =
                                        eatResidentPermitIdent.isResidentPermitPending() || eatResidentPermitIdent == ResidentPermitIdent.Failed

                                    // Locked because of an expired permit, while identification is
                                    // still pending. The tile explains the lock with the pending
                                    // wording.
                                    if ((accountState == AccountState.HARDLOCK || accountState == AccountState.SOFTLOCK) && lockReason == AccountLockReason.ResidentPermitExpired && eatResidentPermitIdent.isResidentPermitPending()) {
                                        tiles.add(
                                            InfoTileData(
                                                title = textProvider.getString(R.string.legi_status_pending_title),
                                                detailText = textProvider.getString(R.string.legi_status_pending_lock_because_of_eat_description),
                                                type = TileInfoType.LegitimationStatusPendingType,
                                                titleStyle = R.style.Text_Body_M_Medium,
                                                detailTextStyle = R.style.Text_Body_S_Medium
                                            )
                                        )
                                        hasResidentPermitTile = true
                                    } else if (eatResidentPermitIdent.isResidentPermitPending()) {
                                        tiles.add(
                                            InfoTileData(
                                                title = textProvider.getString(R.string.legi_status_pending_title),
                                                detailText = textProvider.getString(R.string.legi_status_pending_description),
                                                type = TileInfoType.LegitimationStatusPendingType,
                                                marginTop = R.dimen.d0,
                                                titleStyle = R.style.Text_Body_M_Medium,
                                                detailTextStyle = R.style.Text_Body_S_Medium
                                            )
                                        )
                                    } else if ((accountState == AccountState.HARDLOCK || accountState == AccountState.SOFTLOCK) && lockReason == AccountLockReason.ResidentPermitExpired && eatResidentPermitIdent == ResidentPermitIdent.Failed) {
                                        tiles.add(
                                            StartPagePermitData(
                                                tileTitle = textProvider.getString(R.string.account_lock_title),
                                                tileDescription = textProvider.getString(R.string.legi_status_failed_locked_because_of_eat_description),
                                                tileBtnText = textProvider.getString(R.string.legi_status_failed_button),
                                                cardType = ResidentPermitActionType.UpdateDocumentsAfterFailureType,
                                            )
                                        )
                                        hasResidentPermitTile = true
                                    } else if (eatResidentPermitIdent == ResidentPermitIdent.Failed) {
                                        tiles.add(
                                            StartPagePermitData(
                                                tileTitle = textProvider.getString(R.string.legi_status_failed_title),
                                                tileDescription = textProvider.getString(R.string.legi_status_failed_description),
                                                tileBtnText = textProvider.getString(R.string.legi_status_failed_button),
                                                cardType = ResidentPermitActionType.UpdateDocumentsAfterFailureType,
                                            )
                                        )
                                    }
                                }
                            } else if (state.userStatus?.residentPermitStatus != null) {
                                // Status-based tiles for a Renew or Expired permit when no pending
                                // or failed ident applies.
                                state.userStatus?.let { userStatus ->
                                    val status = userStatus.residentPermitStatus?.statusName
                                    val accountState = getSelectedAccount(state)?.state
                                    val lockReason = getSelectedAccount(state)?.lockReason

                                    // Reformats the permit date from yyyy-MM-dd into dd.MM.yyyy.
                                    // If the date is missing or does not parse, the chain yields
                                    // null and toString() turns it into the text "null", which is
                                    // then passed into the string resource.
                                    val today = userStatus.residentPermitStatus?.date?.let { dateString ->
                                        val date = dateString.parseDateWithPattern(pattern = "yyyy-MM-dd")
                                        date?.let { formatGermanDate("dd.MM.yyyy", it) }
                                    }.toString()

                                    // The same date moved 30 days ahead, used as the deadline in
                                    // the expired texts. It falls back to "null" text in the same
                                    // way as today.
                                    val future = userStatus.residentPermitStatus?.date?.let { dateString ->
                                        val date = dateString.parseDateWithPattern(pattern = "yyyy-MM-dd")
                                        date?.let { formatGermanDate("dd.MM.yyyy", it.addDays(30)) }
                                    }.toString()

                                    val tileTitle: String?
                                    val tileDescription: String?

                                    when {
                                        // Branch order matters. Renew is checked first. Next come
                                        // Expired with a hard lock and then with a soft lock, both
                                        // caused by ResidentPermitExpired, and only those two set
                                        // hasLockTile. Then comes Expired with any lock for
                                        // another reason. Every other status leaves both texts
                                        // null, so no tile is added.
                                        status == ResidentPermitStatus.ResidentPermitStatusName.Renew -> {
                                            tileTitle = textProvider.getFormattedString(
                                                R.string.resident_permit_renew_title, today
                                            )
                                            tileDescription = textProvider.getFormattedString(
                                                R.string.resident_permit_renew_description, today
                                            )
                                        }

                                        // A hard lock caused by the expired permit. The lock title
                                        // replaces the date title, and the description names the
                                        // date 30 days later.
                                        status == ResidentPermitStatus.ResidentPermitStatusName.Expired && accountState == AccountState.HARDLOCK && lockReason == AccountLockReason.ResidentPermitExpired -> {
                                            tileTitle = textProvider.getString(R.string.account_lock_title)
                                            tileDescription = textProvider.getFormattedString(
                                                R.string.resident_permit_expired_because_of_hardlock_description,
                                                future
                                            )
                                            hasLockTile = true
                                        }

                                        // The same as the hard-lock case but with soft-lock
                                        // wording. It also counts as a lock tile for the later
                                        // checks.
                                        status == ResidentPermitStatus.ResidentPermitStatusName.Expired && accountState == AccountState.SOFTLOCK && lockReason == AccountLockReason.ResidentPermitExpired -> {
                                            tileTitle = textProvider.getString(R.string.account_lock_title)
                                            tileDescription = textProvider.getFormattedString(
                                                R.string.resident_permit_expired_because_of_softlock_description,
                                                future
                                            )
                                            hasLockTile = true
                                        }

                                        // Expired while locked for some other reason. The title
                                        // carries the permit date and the description carries the
                                        // date 30 days later. hasLockTile is not set here.
                                        status == ResidentPermitStatus.ResidentPermitStatusName.Expired && (accountState == AccountState.HARDLOCK || accountState == AccountState.SOFTLOCK) -> {
                                            tileTitle = textProvider.getFormattedString(
                                                R.string.resident_permit_expired_title, today
                                            )
                                            tileDescription = textProvider.getFormattedString(
                                                R.string.resident_permit_expired_description,
                                                future
                                            )
                                        }

                                        else -> {
                                            tileTitle = null
                                            tileDescription = null
                                        }
                                    }

                                    // Both texts are set or both are null, so the flag follows
                                    // whether a tile was actually added.
                                    if (tileTitle != null && tileDescription != null) {
                                        hasResidentPermitTile = true
                                        tiles.add(
                                            StartPagePermitData(
                                                tileTitle = tileTitle,
                                                tileDescription = tileDescription,
                                                tileBtnText = textProvider.getString(
                                                    R.string.startpage_resident_permit_button
                                                ),
                                                cardType = ResidentPermitActionType.UpdateDocumentsType,
                                            )
                                        )

                                    } else {
                                        hasResidentPermitTile = false
                                    }
                                }
                            }
                        }
                    }
                    // The welcome card needs three things: it has not been dismissed, there is no
                    // lock tile and there is no permit tile. If the card is not dismissed but
                    // userData is null, neither the welcome card nor the promo card appears,
                    // because the else branch is not reached.
                    if (!state.cardsState.welcomeCardDismissed && !hasLockTile && !hasResidentPermitTile) {
                        state.cardsState.userData?.let {
                            // Picks the salutation placed before the last name. Male and Female
                            // use a fixed string, Diverse uses the first name, and an unknown
                            // gender uses an empty string.
                            val cardTitle = when (it.gender) {
                                AccountGender.Male -> textProvider.getString(R.string.login_male)
                                AccountGender.Female -> textProvider.getString(R.string.login_female)
                                AccountGender.Diverse -> it.firstName
                                null -> ""
                            }
                            val description1 = textProvider.getString(R.string.signup_welcome_card_body)
                            val buttonLabel = textProvider.getString(R.string.startpage_card_button)
                            tiles.add(
                                StartPageActionCardData(
                                    title = textProvider.getFormattedString(R.string.signup_welcome_card_title, cardTitle, it.lastName),
                                    body = description1,
                                    buttonText = buttonLabel,
                                    showButton = true,
                                    type = ActionCardType.WelcomeCard
                                )
                            )
                        }
                    } else {
                        // Don't show when there is a Lock Tile
                        val cardState = state.cardsState
                        // The promo card can appear here when the welcome card is dismissed, or
                        // when only a permit tile blocked it. For example, a permit tile with no
                        // lock tile and 3 days of initial credit left gives a promo card whose
                        // plural title is chosen for the count 3.
                        if (cardState.promoInfoInitialCreditDaysLeft > 0 && !hasLockTile && !cardState.promoCardDismissed) {
                            // The count is passed twice: once to choose the plural form and once
                            // as the format argument.
                            val cardTitlePromo = textProvider.getFormattedQuantityString(
                                R.plurals.overview_promo_code_label,
                                cardState.promoInfoInitialCreditDaysLeft,
                                cardState.promoInfoInitialCreditDaysLeft
                            )
                            val descriptionPromo = textProvider.getString(R.string.promotion_card_body)
                            val buttonLabelPromo = textProvider.getString(R.string.startpage_card_button)
                            tiles.add(
                                StartPageActionCardData(
                                    title = cardTitlePromo,
                                    body = descriptionPromo,
                                    buttonText = buttonLabelPromo,
                                    showButton = true,
                                    type = ActionCardType.PromoCard
                                )
                            )
                        }
                    }

                    // Collects the main-account and overdraft tiles apart from the main list, so
                    // that applyCornerTypes can shape them as one group before they are appended.
                    val uiDelegates = arrayListOf<Any>()

                    // The main-account animation additionally requires the welcome animation not
                    // to have been dismissed.
                    val shouldShowCards =
                        !state.cardsState.welcomeAnimationDismissed


                    // This shadows the forEach parameter with the same main account, returned by
                    // getSelectedAccount.
                    val selectedAccount = getSelectedAccount(state)

                    // Finish all open child spans and the running transaction
                    // Every build that reaches a main account closes the running transaction: child
                    // spans first, then the root span, under the manager's lock.
                    sentryTransactionManager.transactionManager.finish()

                    val name = selectedAccount?.name
                    // The balance string is parsed to a Double and formatted as currency. If the
                    // account has no balance, or the text does not parse, the amount_fallback
                    // string is shown instead.
                    val balance = selectedAccount?.totalBalance?.toDoubleOrNull()?.formatCurrency() ?: textProvider.getString(R.string.amount_fallback)

                    // A main account without a name gets no balance tile, but the overdraft and
                    // later tiles are still built.
                    if (selectedAccount != null && name != null) {
                        val animatedBalanceConfig = get<AppConfigRepository>()
                        // The animated amount follows the AnimatedBalance switch, using the same
                        // neither-visible-nor-blocked test as the other switches.
                        val isAnimationEnabled = !animatedBalanceConfig.isFeatureVisible(FeatureEnum.AnimatedBalance) && !animatedBalanceConfig.isFeatureBlocked(FeatureEnum.AnimatedBalance)
                        uiDelegates.add(
                            StartPageMainAccountData(
                                amount = balance,
                                useAnimatedAmount = isAnimationEnabled,
                                accountName = name,
                                discreetModeIcon = if (state.discreetModeEnabled) R.drawable.ic_eye_signup else R.drawable.ic_eye_slash_signup,
                                sharedAccountIcon = if (selectedAccount.sharedAccountData?.others?.isNotEmpty() == true) R.drawable.ic_shared else null,
                                discreetModeEnabled = state.discreetModeEnabled,
                                showMainAccountAnimation = shouldShowCards && !hasLockTile && !hasResidentPermitTile && !state.cardsState.welcomeCardDismissed,
                                isDiscreetModeFeatureActive = state.isDiscreetModeFeatureActive,
                                hasBalanceAlarmIcon = get<AppConfigRepository>().let { appConfig ->
                                    !appConfig.isFeatureVisible(FeatureEnum.AccountAlarm) &&
                                            !appConfig.isFeatureBlocked(FeatureEnum.AccountAlarm)
                                } && selectedAccount.balanceAlarm?.isTriggered == true,
                            )
                        )
                    }

                    // Keeps only overdraft entries with this account's number, then lets
                    // OverdraftEntitySelector pick one. With no overdraft state, overdrafts is
                    // null and no tile is added.
                    selectedAccount?.let { account ->
                        val overdrafts = state.overdraft?.filter { it.accountNumber == account.accountNumber }?.let {
                            OverdraftEntitySelector.selectPreferredEntity(it)
                        }

                        // The overdraft tile needs a pausable entry, the OverdraftSettings switch
                        // not visible, and overdraft not blocked in the state.
                        if (overdrafts?.pausable == true && !get<AppConfigRepository>().isFeatureVisible(FeatureEnum.OverdraftSettings) && !state.isOverdraftBlocked) {
                            uiDelegates.add(
                                StartPageOverdraftData(
                                    overdraftAmount = overdrafts.availableOverdraftBalance?.toDoubleOrNull()?.formatCurrency(),
                                    discreetModeEnabled = state.discreetModeEnabled
                                )
                            )
                        }
                    }

                    // Corner types are applied only to this group. Tiles added earlier or later
                    // are not part of the rounding.
                    uiDelegates.applyCornerTypes()
                    tiles.addAll(uiDelegates)

                    // The Cashback quick action is removed only when the main account is on the
                    // C24Basis plan. Other plans keep it.
                    val cashbackEnabled = state.accountList.any { account ->
                        account.isMain && account.plan == AccountPlanEnum.C24Basis
                    }
                    // If the ChangeQuickActions switch is not visible, the user's own actions are
                    // used. Otherwise the enum declaration order is used. Both lists are capped at
                    // the first 4 entries after filtering. For example, five saved actions with
                    // Cashback second and a C24Basis plan leave actions 1, 3, 4 and 5.
                    val filteredActions =
                        if (!get<AppConfigRepository>().isFeatureVisible(FeatureEnum.ChangeQuickActions)) {
                            state.quickActions.filter { !cashbackEnabled || it != QuickActionType.Cashback }
                                .take(4)
                        } else {
                            QuickActionType.values()
                                .filter { !cashbackEnabled || it != QuickActionType.Cashback }.take(4)
                        }


                    // Quick actions can be edited only when ChangeQuickActions is not visible,
                    // which matches the choice of the user's own list above.
                    tiles.add(
                        QuickActionsData(
                            actions = filteredActions,
                            enabled = !get<AppConfigRepository>().isFeatureVisible(FeatureEnum.ChangeQuickActions)
                        )
                    )

                    // The promotion tile is left out while onboarding is showing. It also needs
                    // the PromotionTileStartPage switch to pass, and then only the first tile that
                    // passes filterPromotionTiles for the start page, app version and current date
                    // is used.
                    if (state.promotionTilesState.promotionTiles.isNotEmpty() && state.startPageOnboardingData?.showOnboarding != true) {
                        val promotionTileConfig = get<AppConfigRepository>()
                        val isPromotionTileEnabled = !promotionTileConfig.isFeatureVisible(
                            FeatureEnum.PromotionTileStartPage
                        ) && !promotionTileConfig.isFeatureBlocked(FeatureEnum.PromotionTileStartPage)

                        if (isPromotionTileEnabled) {
                            val promotionTiles = state.promotionTilesState
                            promotionTiles.promotionTiles.filterPromotionTiles(
                                placement = PromotionTilePlacement.StartPage,
                                appVersion = promotionTiles.appVersion,
                                currentDate = promotionTiles.currentDate
                            ).firstOrNull()?.let {
                                // The dismiss button shows only for archivable tiles that are not
                                // already dismissed. A footer image takes precedence over a font
                                // icon name, and a tile with neither has no footer icon.
                                tiles.add(
                                    PromotionTileData(
                                        id = it.id,
                                        headerText = it.headerText,
                                        bodyText = it.bodyText,
                                        showDismissButton = !it.isDismissed && it.archivable,
                                        seen = it.seen,
                                        footerIcon = it.footerImage?.let { img -> ImageIcon(img) } ?: it.footerIconName?.let { iconName ->
                                            FontAwesomeIcon(iconName, it.footerIconType)
                                        },
                                        deepLink = it.deepLink
                                    )
                                )
                            }
                        }
                    }
                    // Chooses between the onboarding carousel, the completion tile or nothing. The
                    // carousel needs entries left and showOnboarding. The completion tile needs an
                    // empty list, a positive maximum and showOnboarding.
                    val entries = state.startPageOnboardingData?.entries
                    val maxEntries = state.startPageOnboardingData?.maxEntries ?: 0
                    val showOnboarding = state.startPageOnboardingData?.showOnboarding == true
                    if (!entries.isNullOrEmpty() && showOnboarding) {
                        // Progress counts the completed steps. With maxEntries 5 and 3 entries
                        // left, progress is 2 and the total is 5.
                        val progress = (state.startPageOnboardingData?.maxEntries ?: 0) - entries.size

                        // When no step is done yet (maxEntries equals the number of entries), a
                        // plain formatted title is used. Otherwise the plural title is chosen for
                        // the number of remaining entries.
                        val title =
                            if (state.startPageOnboardingData?.maxEntries == entries.size && entries.isNotEmpty()) {
                                textProvider.getFormattedString(R.string.startpage_onboarding_title, entries.size)
                            } else {
                                textProvider.getFormattedQuantityString(R.plurals.startpage_onboarding_title, entries.size, entries.size)
                            }
                        val total = state.startPageOnboardingData?.maxEntries ?: 0

                        tiles.add(
                            OnboardingHeaderData(
                                progress, total,
                                titleText = title
                            )
                        )
                        // The carousel tile holds no entries itself. buildOnboardingItems produces
                        // the cards for it separately.
                        tiles.add(OnboardingCarouselData())
                    } else if (entries != null && entries.isEmpty() && maxEntries > 0 && showOnboarding) {
                        tiles.add(OnboardingCompletedData)
                    }
                    // StartPageBuilder.buildStartPage receives the state and the assembled list
                    // before the list is returned from inside the loop.
                    with(StartPageBuilder) { buildStartPage(state, tiles) }
                    return tiles
                }
            }
        }
        // Reached only when there is no main account. A failed account request shows the big error
        // tile, and otherwise a default tile is shown.
        if (state.isAccountRequestFail) {
            tiles.add(
                ErrorTileBigDelegateData(
                    title = textProvider.getString(R.string.error_tile_title),
                    detailText = textProvider.getString(R.string.error_tile_detail),
                    type = DashboardPageSource.NONE
                )
            )
        } else {
            tiles.add(DefaultItem())
        }
        return tiles
    }

    /**
     * Maps onboarding entries to carousel card models. A missing data object or a null entry list
     * gives an empty list.
     */
    fun buildOnboardingItems(accountPlan: AccountPlanEntity?, onboardingData: StartPageOnboardingData?): List<Any> {
        val entries = onboardingData?.entries ?: return emptyList()
        // Each card is 80 percent of the screen width, truncated. For example, a width of 1080
        // gives 864. If the screen size is unknown, the value is -1.
        val cardWidth = displayProvider.getScreenSize()?.x?.times(0.8)?.toInt() ?: -1
        // Every onboarding type maps to a drawable. The Pocket card switches to the interest promo
        // image when the account plan has an interest benefit campaign.
        return entries.mapIndexed { index, entry ->
            StartPageOnboardingEntryData(
                type = entry.type,
                title = entry.title,
                subTitle = entry.subtitle,
                image = when (entry.type) {
                    StartPageOnboardingEntityType.TaxExemption -> R.drawable.ic_exemption_order
                    StartPageOnboardingEntityType.Cashback -> R.drawable.ic_onboarding_check24
                    StartPageOnboardingEntityType.Girocard -> R.drawable.ic_onboarding_giro_card
                    StartPageOnboardingEntityType.GooglePay -> R.drawable.ic_onboarding_g_pay
                    StartPageOnboardingEntityType.AccountChangeService -> R.drawable.ic_onboarding_account_change_service
                    StartPageOnboardingEntityType.Pocket -> if (accountPlan?.interestBenefitCampaign != null) R.drawable.ic_onboarding_interest_promo else R.drawable.ic_onboarding_pockets
                },
                updateViewSize = entries.size > 1,
                viewSize = cardWidth,
                marginStart = if (index == 0) 16 else 8,
                marginEnd = if (index == entries.lastIndex) 16 else 8
            )
        }
    }
}
