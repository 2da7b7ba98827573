/*
 * Builds the ordered list of row models for a pocket settings screen from a PocketSettingsState:
 * section headers, action rows, card rows, an account header cell and an interest header cell.
 * buildItems picks one of three layouts: interest pocket, non-interest pocket whose own shared
 * role is anything but Participant, or participant pocket. It then calls private add* helpers that
 * append to one result list. Most helpers collect a group in a temporary list, call
 * applyCornerTypes on it and only then append it, so each group is cornered on its own. Rows are
 * gated by AppConfigRepository: a row appears only when isFeatureVisible returns false for its
 * FeatureEnum, and some also need isFeatureBlocked to be false.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.datamanager

import android.text.SpannableString
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.addSpaceItem
import de.talrato.c24.account.pages.pockets.pocketSettings.adapter.InterestHeaderData
import de.talrato.c24.account.pages.pockets.pocketSettings.adapter.PocketSettingsActionType
import de.talrato.c24.account.pages.pockets.pocketSettings.viewModel.PocketSettingsState
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountDefault
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIntradayNegative
import de.talrato.c24.base.data.account.InterestPeriod
import de.talrato.c24.base.data.account.shared.SharedAccountRole
import de.talrato.c24.base.data.banking.card.CardFeatureEnum
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.delegates.action.ActionDelegateData
import de.talrato.c24.base.delegates.cardSelection.CardSelectionData
import de.talrato.c24.base.delegates.listEmpty.ListEmptyData
import de.talrato.c24.base.delegates.transactions.SectionHeaderData
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonUiCompose.delegates.AccountOverviewHeaderCellData
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Keeps no state besides textProvider. Every feature flag is read through the appConfig getter
 * while buildItems runs, so each build sees the flags as they are at that moment.
 */
class PocketSettingsItemBuilder(
    private val textProvider: PluralStringResources
) : KoinComponent {

    // Resolved from Koin on every access
    private val appConfig: AppConfigRepository
        get() = get()

    /**
     * Returns a new list on every call. If state.pocket is null, nothing is added and the list is
     * empty. In the interest layout the order is: spacing, account info cells, edit header, edit
     * group (edit, savings target, alarm, exemption order), scheduled/cash section, statements.
     */
    fun buildItems(
        state: PocketSettingsState
    ): ArrayList<Any> {
        return ArrayList<Any>().apply {
            state.pocket?.let { pocketEntity ->
                if (pocketEntity.isInterestPocket) {
                    // The 16 spacing entry goes in first, so everything after it, starting with
                    // the account info cells, follows it in the list.
                    addSpaceItem(16, this)
                    addAccountInfoItems(
                        state = state,
                        pocketEntity = pocketEntity,
                        list = this
                    )
                    // The edit row here is gated by PocketZinsChangeIconAndName; the non-interest
                    // branch uses PocketChangeIconAndName instead.
                    val showEditPocketData = !appConfig.isFeatureVisible(FeatureEnum.PocketZinsChangeIconAndName)
                    // The second term hides the row only for a frozen pocket whose contract is not
                    // married. Example: frozen with isMarried true gives true, so the row shows.
                    // Frozen with isMarried false or no contract gives false, so it is hidden. A
                    // non-frozen pocket always passes this term.
                    val showContract = !appConfig.isFeatureVisible(FeatureEnum.WebViewEtl) && (pocketEntity.isFrozen && pocketEntity.contract?.isMarried != true).not()
                    val showAlarm = !appConfig.isFeatureVisible(FeatureEnum.AccountAlarm)
                    // tempList holds only the edit group, so applyCornerTypes below sees these
                    // rows and nothing else already in the result list.
                    val tempList = ArrayList<Any>()

                    // The header text, null and the 30/15 values are the same as in every other
                    // SectionHeaderData in this file except the card header, which also sets
                    // hasSideButton.
                    if (showEditPocketData || showContract || showAlarm) {
                        add(
                            SectionHeaderData(
                                textProvider.getString(R.string.pocket_settings_edit_title),
                                null,
                                30,
                                15
                            )
                        )
                    }
                    if (showEditPocketData) {
                        // Edit row first, then savings target, alarm and exemption order; the
                        // order of these calls is the on-screen order within the group.
                        tempList.add(createEditItem())
                    }
                    // The savings target row has its own flag check inside addSavingsTargetItem,
                    // separate from the three flags above.
                    addSavingsTargetItem(
                        list = tempList,
                        pocketEntity = pocketEntity
                    )
                    if (showAlarm) {
                        // Passes state so the alarm row can read discreetModeEnable for its
                        // enabled flag.
                        addBalanceAlarmItem(state, pocketEntity, tempList)
                    }
                    if (showContract) {
                        // In this branch the exemption order row follows showContract; in the
                        // non-interest branch it follows showZins.
                        addExemptionOrderItem(
                            list = tempList,
                            state = state
                        )
                    }

                    // Corners must be set before addAll, because after merging the group can no
                    // longer be told apart from the rows before it.
                    tempList.applyCornerTypes()
                    addAll(tempList)
                    // The scheduled/cash and statement sections follow the edit group; each helper
                    // builds and corners its own group.
                    addScheduledItems(
                        state = state,
                        pocketEntity = pocketEntity,
                        list = this
                    )
                    addStatementItems(
                        list = this,
                        pocketEntity = pocketEntity
                    )
                } else {
                    // True when the role is anything other than Participant, and also when shared
                    // data, me or role is null. Example: Owner gives true and the full layout;
                    // Participant gives false and the reduced layout below.
                    val showInviteParticipants = pocketEntity.sharedAccountData?.me?.role?.let {
                        it != SharedAccountRole.Participant
                    } ?: true

                    if (showInviteParticipants) {
                        val tempList = ArrayList<Any>()
                        // Same spacing and account info start as the interest branch, but here
                        // card assignment rows come right after.
                        addSpaceItem(16, this)
                        addAccountInfoItems(
                            state = state,
                            pocketEntity = pocketEntity,
                            list = this
                        )
                        addCardAssignmentItems(state, pocketEntity, this)
                        // Edit Section
                        val showEditPocketData = !appConfig.isFeatureVisible(FeatureEnum.PocketChangeIconAndName)
                        // showZins needs the interest details flag off, state.pocketHasInterest,
                        // and the same frozen/not-married rule used for showContract above.
                        val showZins = !appConfig.isFeatureVisible(FeatureEnum.InterestDetailsPocketPockets) && state.pocketHasInterest && (pocketEntity.isFrozen && pocketEntity.contract?.isMarried != true).not()
                        // showCash only widens the header condition here. The cash row itself is
                        // added by addScheduledItems, which checks Cash, isCashEnabled and the
                        // product type again.
                        val showCash = !appConfig.isFeatureVisible(FeatureEnum.Cash) && state.isCashEnabled
                        val showAlarm = !appConfig.isFeatureVisible(FeatureEnum.AccountAlarm)

                        if (showEditPocketData || showZins || showCash || showAlarm) {
                            add(
                                SectionHeaderData(
                                    textProvider.getString(R.string.pocket_settings_edit_title),
                                    null,
                                    30,
                                    15
                                )
                            )
                        }
                        // Without this row, the shared, savings target, alarm and exemption rows
                        // start the group.
                        if (showEditPocketData) tempList.add(createEditItem())
                        // participantCount comes from count, while participantLimit below comes
                        // from limit; the two are used in different branches.
                        val participantCount = pocketEntity.sharedAccountData?.count
                        val sharedPocketInviteCount = state.sharedPocketInviteCount
                        val hasParticipants = !pocketEntity.sharedAccountData?.others.isNullOrEmpty()
                        // True when other members exist or at least one invite is pending.
                        // Example: others empty and invite count 2 gives true; others empty and
                        // invite count null or 0 gives false.
                        val showInviteMessage = hasParticipants || (sharedPocketInviteCount != null && sharedPocketInviteCount > 0)
                        val participantLimit = pocketEntity.sharedAccountData?.limit
                        // The Participants row needs SharedAccountsView off, a non-frozen pocket,
                        // a non-null limit and showInviteMessage. With other members, the subtitle
                        // is the plural form for participantLimit and gets the user icon code.
                        // With only pending invites, it shows the add-pocket text and no icon
                        // addition. Example: others empty, 1 invite, limit 5 gives the add-pocket
                        // subtitle.
                        if (!appConfig.isFeatureVisible(FeatureEnum.SharedAccountsView) && !pocketEntity.isFrozen && participantLimit != null && showInviteMessage) {
                            tempList.add(
                                ActionDelegateData(
                                    title = textProvider.getString(R.string.pocket_settings_shared_title),
                                    subTitle = if (hasParticipants) textProvider.getFormattedQuantityString(
                                        R.plurals.pocket_overview_participants_subtitle,
                                        participantLimit,
                                        participantLimit
                                    ) else textProvider.getString(R.string.pocket_settings_shared_add_pocket_subtitle),
                                    type = PocketSettingsActionType.Participants,
                                    startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.USER_FRIENDS),
                                    subTitleFontAwesomeAddition = if (hasParticipants) FontAwesomeIcon.USER_FRIENDS.code else null
                                )
                            )
                        } else if (!appConfig.isFeatureVisible(FeatureEnum.SharedAccountsSharing) && !pocketEntity.isFrozen && participantCount != null && participantCount > 0 && !showInviteMessage) {
                            // Reached only when the Participants condition fails. It needs
                            // SharedAccountsSharing off, a non-frozen pocket, count above 0 and no
                            // others and no pending invites. Example: count 1, others empty, 0
                            // invites gives an AddParticipants row.
                            tempList.add(
                                ActionDelegateData(
                                    title = textProvider.getString(R.string.pocket_settings_shared_title),
                                    subTitle = textProvider.getString(R.string.pocket_settings_shared_add_pocket_subtitle),
                                    type = PocketSettingsActionType.AddParticipants,
                                    startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.USER_FRIENDS)
                                )
                            )
                        }
                        // The savings target row sits after the shared row and before the alarm
                        // row in this group.
                        addSavingsTargetItem(tempList, pocketEntity)
                        if (showAlarm) {
                            addBalanceAlarmItem(
                                state = state,
                                pocketEntity = pocketEntity,
                                list = tempList,
                            )
                        }
                        if (showZins) {
                            // Appended into tempList before cornering, so it shares the group's
                            // corner styling.
                            addExemptionOrderItem(
                                list = tempList,
                                state = state
                            )
                        }
                        // Cornering covers every row gathered above, however many of the optional
                        // rows were actually added.
                        tempList.applyCornerTypes()
                        addAll(tempList)
                        // Same trailing sections as the interest branch; addScheduledItems may add
                        // a cash row here, since the product is not checked to be PocketInterest
                        // in this path.
                        addScheduledItems(
                            state = state,
                            pocketEntity = pocketEntity,
                            list = this
                        )
                        addStatementItems(
                            list = this,
                            pocketEntity = pocketEntity
                        )
                    } else {
                        // The participant layout keeps its shared row and scheduled row in
                        // separate lists, so each section is cornered alone.
                        val sharedPocketSection = mutableListOf<Any>()
                        val scheduledTransactionSection = mutableListOf<Any>()
                        addSpaceItem(16, this)
                        addAccountInfoItems(
                            state = state,
                            pocketEntity = pocketEntity,
                            list = this
                        )
                        // Participants still see card assignment rows; only the edit, savings
                        // target, alarm and exemption rows are left out of this layout.
                        addCardAssignmentItems(
                            state = state,
                            pocketEntity = pocketEntity,
                            list = this
                        )
                        // Shared pocket
                        if (!appConfig.isFeatureVisible(FeatureEnum.SharedAccountsView)) {
                            // This header reuses the edit title string above the shared row.
                            add(
                                SectionHeaderData(
                                    textProvider.getString(R.string.pocket_settings_edit_title),
                                    null,
                                    30,
                                    15
                                )
                            )
                            // Missing shared data, a missing others() list, or an others() list
                            // with no Owner all give an empty name.
                            val ownerName = pocketEntity.sharedAccountData?.others?.firstOrNull { it.role == SharedAccountRole.Owner }?.fullName ?: ""
                            // Reads limit, falling back to 1 when shared data or limit is null.
                            // Together with ownerName it fills the subtitle format. Example: limit
                            // null and no Owner gives an empty name and 1.
                            val participantCount = pocketEntity.sharedAccountData?.limit ?: 1
                            sharedPocketSection.add(
                                ActionDelegateData(
                                    title = textProvider.getString(R.string.pocket_settings_shared_title),
                                    subTitle = textProvider.getFormattedString(R.string.pocket_settings_shared_subtitle, ownerName, participantCount),
                                    type = PocketSettingsActionType.Participants,
                                    startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.USER_FRIENDS),
                                    subTitleFontAwesomeAddition = FontAwesomeIcon.USER_FRIENDS.code
                                )
                            )
                        }
                        // When SharedAccountsView is visible the list is empty, and cornering and
                        // adding it change nothing.
                        sharedPocketSection.applyCornerTypes()
                        addAll(sharedPocketSection)
                        // Scheduled Transaction
                        if (!appConfig.isFeatureVisible(FeatureEnum.ScheduledTransactions)) {
                            // Built inline instead of through addScheduledItems, so the
                            // participant layout never gets a cash row.
                            add(
                                SectionHeaderData(
                                    textProvider.getString(R.string.pocket_settings_transaction_and_card_title),
                                    null,
                                    30,
                                    15
                                )
                            )
                            // Same scheduled transactions row content as in addScheduledItems, but
                            // cornered as a group of one.
                            scheduledTransactionSection.add(
                                ActionDelegateData(
                                    title = textProvider.getString(R.string.pocket_settings_scheduled_transactions),
                                    subTitle = textProvider.getString(R.string.pocket_settings_scheduled_transactions_subtitle),
                                    type = PocketSettingsActionType.ScheduledTransactions,
                                    startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.CALENDAR)
                                )
                            )
                        }
                        // Empty when ScheduledTransactions is visible; then neither header nor row
                        // is added.
                        scheduledTransactionSection.applyCornerTypes()
                        addAll(scheduledTransactionSection)
                        // Statements
                        addStatementItems(
                            list = this,
                            pocketEntity = pocketEntity
                        )
                    }
                }
            }
        }
    }

    /**
     * Appends a card header plus card rows, or an empty placeholder. It does this only when
     * isCardAssignable is exactly true and AssignCardToPocket is not visible; a null
     * isCardAssignable adds nothing.
     */
    private fun addCardAssignmentItems(
        state: PocketSettingsState,
        pocketEntity: PocketEntity,
        list: ArrayList<Any>,
    ) {
        val cardItems = mutableListOf<Any>()
        // First branch: both giro and virtual assignment are neither visible nor blocked, so all
        // cards are kept. Second: virtual assignment is visible or blocked, so virtual cards are
        // dropped. Otherwise, only giro assignment is off, so GiroCard cards are dropped. Example:
        // both off takes the second branch, which drops only virtual cards.
        val cards = when {
            !appConfig.isFeatureVisible(FeatureEnum.GiroCardAssignment) && !appConfig.isFeatureBlocked(FeatureEnum.GiroCardAssignment) &&
                !appConfig.isFeatureVisible(FeatureEnum.VirtualCardAssignment) && !appConfig.isFeatureBlocked(FeatureEnum.VirtualCardAssignment) -> state.assignedCards
            !(!appConfig.isFeatureVisible(FeatureEnum.VirtualCardAssignment) && !appConfig.isFeatureBlocked(FeatureEnum.VirtualCardAssignment)) -> state.assignedCards.filter { it.isNotVirtualCard }
            else -> state.assignedCards.filter { it.cardType != CardType.GiroCard }
        }
        // The filtered cards are computed above but only used inside this block.
        if (pocketEntity.isCardAssignable == true && !appConfig.isFeatureVisible(FeatureEnum.AssignCardToPocket)) {
            val cardInformationsList = state.cardInformation
            // The plural title follows the filtered count, not the size of state.assignedCards.
            val assignedCardCount = cards.size
            val title = textProvider.getQuantityString(
                R.plurals.pocket_settings_assigned_card_title,
                assignedCardCount
            )
            // hasSideButton comes from state.showAssignCardLink; this is the only header in the
            // file that sets it.
            list.add(
                SectionHeaderData(
                    title,
                    null,
                    30,
                    15,
                    hasSideButton = state.showAssignCardLink
                )
            )
            // The placeholder goes straight into list, not into cardItems, so it gets no corner
            // types and cardItems stays empty.
            if (cards.isEmpty()) {
                list.add(
                    ListEmptyData(
                        emptyText = SpannableString(textProvider.getString(R.string.overview_not_linked_card)),
                        minHeight = R.dimen.d10,
                        textAppearance = R.style.Text_Body_M_Regular_Secondary
                    )
                )
            } else {
                // The card information is found by the card's index in the unfiltered
                // state.assignedCards, so cardInformation must run parallel to that list; a card
                // with no entry at that index is skipped. Blur needs non-empty features without
                // ASSIGNABLE. The colors need ASSIGNABLE, so a card with empty features is not
                // blurred but is drawn in gray80.
                cards.forEach { card ->
                    cardInformationsList.getOrNull(state.assignedCards.indexOf(card))?.let { cardInformation ->
                        cardItems.add(
                            CardSelectionData(
                                physicalCardId = card.id,
                                personalizedCardInformation = cardInformation,
                                showArrow = false,
                                showCardBlur = card.features.isNotEmpty() && !card.features.contains(CardFeatureEnum.ASSIGNABLE),
                                cardLabel = card.resolveText(textProvider = textProvider),
                                titleColor = if (card.features.isNotEmpty() && card.features.contains(CardFeatureEnum.ASSIGNABLE)) R.color.fontPrimary else R.color.gray80,
                                contentColor = if (card.features.isNotEmpty() && card.features.contains(CardFeatureEnum.ASSIGNABLE)) R.color.fontSecondary else R.color.gray80,
                                selectedCardColor = R.color.backgroundBox
                            )
                        )
                    }
                }
            }
            // Only the card rows are cornered; the header above was added to list directly.
            cardItems.applyCornerTypes()
            list.addAll(cardItems)
        }
    }

    /**
     * Appends one balance alarm row to the caller's list without cornering it; the caller corners
     * the whole group.
     */
    private fun addBalanceAlarmItem(
        state: PocketSettingsState,
        pocketEntity: PocketEntity,
        list: ArrayList<Any>,
    ) {
        // The threshold is parsed to a Double and formatted. A missing alarm, missing threshold or
        // unparseable text gives null. Example: "250" becomes 250.0, formatted once and used for
        // both subtitle and chip.
        val alarmValue: String? = pocketEntity.balanceAlarm?.let { balanceAlarm ->
            balanceAlarm.threshold?.toDoubleOrNull()?.formatCurrency()
        }

        // A null alarmValue selects the no-alarm text and also leaves chipText null.
        val subtitle = if (alarmValue != null) {
            textProvider.getFormattedString(
                R.string.balance_alarm_account_selection_with_alarm,
                alarmValue,
            )
        } else {
            textProvider.getString(R.string.balance_alarm_account_selection_no_alarm)
        }

        // The row is clickable only while discreet mode is off.
        val isClickable = !state.discreetModeEnable

        // The chip repeats the formatted threshold, so it is absent whenever no alarm value could
        // be parsed.
        val balanceAlarmItem = ActionDelegateData(
            title = textProvider.getString(R.string.balance_alarm),
            subTitle = subtitle,
            type = PocketSettingsActionType.BalanceAlarm,
            startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.ALARM_CLOCK),
            chipText = alarmValue,
            enabled = isClickable,
        )
        list.add(balanceAlarmItem)
    }

    /**
     * Adds the transaction header and its rows only if the scheduled row or the cash row will
     * show, so an empty section gets no header.
     */
    private fun addScheduledItems(
        state: PocketSettingsState,
        pocketEntity: PocketEntity,
        list: ArrayList<Any>,
    ) {
        val tempList = mutableListOf<Any>()
        val showScheduledTransactions = !appConfig.isFeatureVisible(FeatureEnum.ScheduledTransactions)
        // Cash is excluded for PocketInterest products, so interest pockets never get a cash row
        // from here, even when cash is enabled.
        val showCash = !appConfig.isFeatureVisible(FeatureEnum.Cash) && state.isCashEnabled && pocketEntity.productType != PocketType.PocketInterest

        if (showScheduledTransactions || showCash) {
            list.add(
                SectionHeaderData(
                    textProvider.getString(R.string.pocket_settings_transaction_and_card_title),
                    null,
                    30,
                    15
                )
            )
            // Scheduled transactions is added before cash, which sets their order within the
            // cornered group.
            if (showScheduledTransactions) tempList.add(
                ActionDelegateData(
                    title = textProvider.getString(R.string.pocket_settings_scheduled_transactions),
                    subTitle = textProvider.getString(R.string.pocket_settings_scheduled_transactions_subtitle),
                    type = PocketSettingsActionType.ScheduledTransactions,
                    startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.CALENDAR)
                )
            )
            if (showCash) tempList.add(
                ActionDelegateData(
                    title = textProvider.getString(R.string.pocket_settings_cash_title),
                    subTitle = textProvider.getString(R.string.pocket_settings_cash_subtitle),
                    type = PocketSettingsActionType.Cash,
                    startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.MONEY_FROM_BRACKET)
                )
            )
        }

        // Runs even when nothing was shown; an empty tempList adds nothing to list.
        tempList.applyCornerTypes()
        list.addAll(tempList)
    }

    /**
     * Adds the exemption order action row to the caller's group list.
     */
    private fun addExemptionOrderItem(
        list: ArrayList<Any>,
        state: PocketSettingsState,
    ) {
        // The subtitle is null while hasExemptionOrder is unknown, an active-order text when true
        // and an inactive text when false. The caller corners the row together with the rest of
        // its group.
        ActionDelegateData(
            title = textProvider.getString(R.string.pocket_settings_exemption_order),
            subTitle = when (state.hasExemptionOrder) {
                null -> null
                true -> textProvider.getString(R.string.pocket_settings_exemption_order_subtitle_active)
                false -> textProvider.getString(R.string.pocket_settings_exemption_order_subtitle)
            },
            startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.MONEY_CHECK_EDIT),
            type = PocketSettingsActionType.ExemptionOrder
        ).also {
            list.add(it) // DO NOT APPLY CORNER TYPES HERE
        }
    }

    /**
     * Builds up to two cells, an account header and an interest header, and corners them as one
     * group.
     */
    private fun addAccountInfoItems(
        state: PocketSettingsState,
        pocketEntity: PocketEntity,
        list: ArrayList<Any>,
    ) {
        val cells = mutableListOf<Any>()
        // A QR code is set only when QrCodeAccountDetails is neither visible nor blocked and the
        // product is Pocket or the pocket is frozen. When it is null, the share icon shows
        // instead, but only for Pocket products.
        val qrCode = if (!appConfig.isFeatureVisible(FeatureEnum.QrCodeAccountDetails) && !appConfig.isFeatureBlocked(FeatureEnum.QrCodeAccountDetails) && (pocketEntity.productType == PocketType.Pocket || pocketEntity.isFrozen)) FontAwesomeIcon.QR.code else null
        // Frozen pockets take the name from the contract's joint holder; others take the owner
        // name from state.pocket's shared data.
        val participantsName = if (pocketEntity.isFrozen) {
            pocketEntity.contract?.jointHolderName(textProvider)
        } else {
            state.pocket?.sharedAccountData?.findOwnerName()
        }

        // Frozen pockets are labelled with the joint pocket text, whatever their productType.
        val accountType = if (pocketEntity.isFrozen) textProvider.getString(R.string.joint_pocket) else pocketEntity.productType.getTitle()

        // The account header cell is added only when a participant name was found; otherwise the
        // group may hold only the interest cell.
        if (participantsName != null) {
            cells.add(
                AccountOverviewHeaderCellData(
                    subtitleAccountName = accountType,
                    accountName = pocketEntity.name,
                    accountUser = participantsName,
                    iban = pocketEntity.iban,
                    bic = pocketEntity.bic,
                    qrCode = qrCode,
                    showShareIcon = qrCode == null && pocketEntity.productType == PocketType.Pocket,
                    pocketIconData = pocketEntity.createIconData(),
                )
            )
        }
        // Grouped as PocketInterest OR (interest details neither visible nor blocked AND
        // pocketHasInterest). Example: a Pocket product with interest details blocked gets no
        // interest cell, even if pocketHasInterest is true.
        if ((pocketEntity.productType == PocketType.PocketInterest || !(appConfig.isFeatureVisible(FeatureEnum.InterestDetailsPocketPockets) || appConfig.isFeatureBlocked(FeatureEnum.InterestDetailsPocketPockets)) && state.pocketHasInterest)) {
            // Each of the four values must parse and be present. Example: an interestRate of "abc"
            // gives a null rate, and the whole interest cell is skipped.
            val rate = pocketEntity.interest?.interestRate?.toDoubleOrNull()?.formatIntradayNegative(textProvider)
            val amount = pocketEntity.interest?.interestAccrued?.toDoubleOrNull()?.formatCurrency()
            val maxAmount = pocketEntity.interest?.interestMaxInvestmentAmount?.toDoubleOrNull()?.formatAmountDefault()
            val period = pocketEntity.interest?.interestPeriod

            if (rate != null && amount != null && maxAmount != null && period != null) {
                val hasExemption = state.hasExemptionOrder
                val interestActionText: String
                val interestActionColor: Int
                val isActionLoading: Boolean
                val isActionVisible: Boolean
                val excemptionOrderTitle: String

                // The first case that matches wins. Unknown exemption gives loading text and
                // cannot be clicked. Frozen with isMarried exactly false gives the info button in
                // blue with the not-active title. An active exemption gives the formatted amount.
                // Otherwise the exemption button shows in blue and can be clicked.
                if (hasExemption == null) {
                    interestActionText = textProvider.getString(R.string.pocket_settings_exemption_order_loading)
                    interestActionColor = R.color.fontPrimary
                    isActionLoading = false
                    isActionVisible = false
                    excemptionOrderTitle = textProvider.getString(R.string.pocket_settings_exemption_order_title)

                } else if (pocketEntity.isFrozen && pocketEntity.contract?.isMarried == false) {
                    interestActionText = textProvider.getString(R.string.pocket_settings_exemption_order_info_button)
                    interestActionColor = R.color.primaryBlue
                    isActionLoading = false
                    isActionVisible = true
                    excemptionOrderTitle = textProvider.getString(R.string.pocket_settings_exemption_order_title_not_active)

                } else if (hasExemption) {
                    // A missing or unparseable amount falls back to 0.0, so a formatted zero is
                    // shown.
                    val exemptionOrderAmount = state.exemptionOrderAmount?.toDoubleOrNull() ?: 0.0
                    interestActionText = exemptionOrderAmount.formatCurrency()
                    interestActionColor = R.color.fontPrimary
                    // This value goes to discreetModeEnabledForExemption, so the amount follows
                    // discreet mode.
                    isActionLoading = state.discreetModeEnable
                    isActionVisible = false
                    excemptionOrderTitle = textProvider.getString(R.string.pocket_settings_exemption_order_title)

                } else {
                    interestActionText = textProvider.getString(R.string.pocket_settings_exemption_order_button)
                    interestActionColor = R.color.primaryBlue
                    isActionLoading = false
                    isActionVisible = true
                    excemptionOrderTitle = textProvider.getString(R.string.pocket_settings_exemption_order_title)

                }

                // The exemption part shows for every frozen pocket. Otherwise it needs WebViewEtl
                // off and a role that is not Participant; a null role also counts as not
                // Participant.
                cells.add(
                    InterestHeaderData(
                        percentage = textProvider.getFormattedString(R.string.pocket_settings_zins_percentage_text, rate),
                        amount = amount,
                        discreetModeEnabled = state.discreetModeEnable,
                        discreetModeEnabledForExemption = isActionLoading,
                        maxInvestmentAmount = maxAmount,
                        exemptionOrderIsVisible = (!appConfig.isFeatureVisible(FeatureEnum.WebViewEtl) && pocketEntity.sharedAccountData?.me?.role != SharedAccountRole.Participant) || pocketEntity.isFrozen,
                        exemptionOrderTitle = excemptionOrderTitle,
                        exemptionOrderIsClickable = isActionVisible,
                        exemptionOrderText = interestActionText,
                        exemptionOrderColor = interestActionColor,
                        periodText = when (period) {
                            // Each listed InterestPeriod maps to its own period text; the when is
                            // an expression, so it must cover every value of the enum.
                            InterestPeriod.Daily -> textProvider.getString(R.string.interest_period_text_day)
                            InterestPeriod.Weekly -> textProvider.getString(R.string.interest_period_text_week)
                            InterestPeriod.Monthly -> textProvider.getString(R.string.interest_period_text_month)
                            InterestPeriod.Quarterly -> textProvider.getString(R.string.interest_period_text_quartly)
                            InterestPeriod.Biannually -> textProvider.getString(R.string.interest_period_text_biannually)
                            InterestPeriod.Annually -> textProvider.getString(R.string.interest_period_text_anually)
                        },
                        colorRes = pocketEntity.createIconData().color.colorRes
                    )
                )
            }
        }
        // The account header and interest cells are cornered together as one group.
        cells.applyCornerTypes()
        list.addAll(cells)
    }

    /**
     * Pocket and JointPocket share the PocketAccountStatement flag and PocketInterest uses
     * PocketZinsAccountStatement. Any other product type adds neither header nor row.
     */
    private fun addStatementItems(
        list: ArrayList<Any>,
        pocketEntity: PocketEntity,
    ) {
        val statementItems = mutableListOf<Any>()
        when (pocketEntity.productType) {
            PocketType.Pocket, PocketType.JointPocket -> {
                if (!appConfig.isFeatureVisible(FeatureEnum.PocketAccountStatement)) {
                    list.add(
                        SectionHeaderData(
                            textProvider.getString(R.string.pocket_settings_inform_title),
                            null,
                            30,
                            15
                        )
                    )
                    statementItems.add(
                        ActionDelegateData(
                            title = if (!appConfig.isFeatureVisible(FeatureEnum.DocumentCenter) && !appConfig.isFeatureBlocked(FeatureEnum.DocumentCenter)) {
                                textProvider.getString(R.string.pocket_settings_account_documents)
                            } else {
                                textProvider.getString(R.string.pocket_settings_account_statements)
                            },
                            subTitle = textProvider.getString(R.string.pocket_settings_account_statements_subtitle),
                            type = PocketSettingsActionType.AccountStatements,
                            startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.FILE_PDF)
                        )
                    )
                }
            }
            PocketType.PocketInterest -> {
                if (!appConfig.isFeatureVisible(FeatureEnum.PocketZinsAccountStatement)) {
                    list.add(
                        SectionHeaderData(
                            textProvider.getString(R.string.pocket_settings_inform_title),
                            null,
                            30,
                            15
                        )
                    )
                    statementItems.add(
                        ActionDelegateData(
                            title = if (!appConfig.isFeatureVisible(FeatureEnum.DocumentCenter) && !appConfig.isFeatureBlocked(FeatureEnum.DocumentCenter)) {
                                textProvider.getString(R.string.pocket_settings_account_documents)
                            } else {
                                textProvider.getString(R.string.pocket_settings_account_statements)
                            },
                            subTitle = textProvider.getString(R.string.pocket_settings_account_statements_subtitle),
                            type = PocketSettingsActionType.AccountStatements,
                            startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.FILE_PDF)
                        )
                    )
                }
            }
        }
        // A single statement row is still cornered; if the flag hid it, nothing is added.
        statementItems.applyCornerTypes()
        list.addAll(statementItems)
    }

    /**
     * The subtitle switches to the colors-disabled text when PocketColors is visible or blocked.
     */
    private fun createEditItem(): ActionDelegateData = ActionDelegateData(
        title = textProvider.getString(R.string.pocket_settings_edit),
        subTitle = when {
            appConfig.isFeatureVisible(FeatureEnum.PocketColors).not() && appConfig.isFeatureBlocked(FeatureEnum.PocketColors).not() -> textProvider.getString(R.string.pocket_settings_edit_subtitle)
            else -> textProvider.getString(R.string.pocket_settings_edit_subtitle_colors_disabled)
        },
        type = PocketSettingsActionType.Edit,
        startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.EDIT)
    )

    /**
     * Adds the savings target row to the given group list, uncornered, when ChangeSavingsTarget is
     * not visible.
     */
    private fun addSavingsTargetItem(
        list: ArrayList<Any>,
        pocketEntity: PocketEntity,
    ) {
        if (appConfig.isFeatureVisible(FeatureEnum.ChangeSavingsTarget).not()) {
            // An amount that is null, unparseable or at most 0 shows the no-target text. Example:
            // "0" gives no target; "500" gives the amount text with 500.0 formatted as currency.
            val amount = pocketEntity.savingsTarget?.amount?.toDoubleOrNull()
            list.add(
                ActionDelegateData(
                    title = textProvider.getString(R.string.pocket_settings_edit_savings_target),
                    subTitle = if (amount == null || amount <= 0)
                        textProvider.getString(R.string.pocket_settings_edit_savings_target_subtitle_no_target)
                    else textProvider.getFormattedString(
                        R.string.pocket_settings_edit_savings_target_subtitle_amount,
                        amount.formatCurrency()
                    ),
                    type = PocketSettingsActionType.PocketSavingsTarget,
                    startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.BULLSEYE_ARROW)
                )
            )
        }
    }
}
