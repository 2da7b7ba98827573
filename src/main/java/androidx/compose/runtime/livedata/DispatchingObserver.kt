/*
 * Forwards each value from an observed LiveData to one of many unrelated reactions, chosen by the
 * integer kind given at construction, and applies it to target. Kinds 0 and 1 push the raw value
 * into a Compose MutableState or a coroutine SendChannel. The other kinds cast target to one
 * specific view model, update its fields, rebuild its cell list or UI state from the new value,
 * and publish it. Both the value and target casts are made only when a change arrives, so a wrong
 * pairing of target and kind fails with a cast exception at the first emission rather than at
 * construction. A few branches launch coroutines in the view model's scope, so part of their work
 * finishes after onChanged has returned.
 */
package androidx.compose.runtime.livedata

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.account.pages.cash.barcodeCreation.amount.viewModel.CashAmountViewModel
import de.talrato.c24.base.data.cash.CashType
import de.talrato.c24.account.pages.cash.data.database.CashConditionsEntity
import de.talrato.c24.account.pages.cash.data.database.CashVoucherEntity
import de.talrato.c24.account.pages.cash.storeDetailSheet.viewModel.CashStoreDetailViewModel
import de.talrato.c24.account.pages.cashback.overview.data.CashbackOverviewData
import de.talrato.c24.account.pages.cashback.overview.data.CashbackOverviewYearData
import de.talrato.c24.account.pages.cashback.overview.viewmodel.CashbackOverviewViewModel
import de.talrato.c24.account.pages.cashback.overview.viewmodel.MonthlyPointsDescendingComparator
import de.talrato.c24.account.pages.cashback.partners.adapter.delegates.CashbackPartnerOverviewItemData
import de.talrato.c24.account.pages.cashback.partners.datamanager.FallbackPartnerComparator
import de.talrato.c24.account.pages.cashback.partners.datamanager.PartnerFeaturedComparator
import de.talrato.c24.account.pages.cashback.partners.datamanager.PartnerNameComparator
import de.talrato.c24.account.pages.cashback.partners.viewmodel.CashbackPartnerOverviewPageState
import de.talrato.c24.account.pages.cashback.partners.viewmodel.CashbackPartnerOverviewViewModel
import de.talrato.c24.account.pages.overdraftSettings.viewmodel.OverdraftSettingsViewModel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountDefault
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIntradayPercentage
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isSameIgnoreCase
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.account.cashback.data.cashback.CashbackMonthlyPointsEntity
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.DarkModeSetting
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.account.BankAccountType
import de.talrato.c24.base.data.cashback.partner.CashbackPartnerEntity
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import de.talrato.c24.base.database.user.UserAccountEntity
import de.talrato.c24.base.delegates.action.ActionDelegateData
import de.talrato.c24.base.delegates.header.ContentHeaderData
import de.talrato.c24.base.delegates.space.SpaceDelegateData
import de.talrato.c24.base.delegates.transactions.SectionHeaderData
import de.talrato.c24.base.extensions.LazyViewLifecycleProperty
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.notifications.data.MessageCenterStatus
import de.talrato.c24.base.notifications.data.PushNotificationsSettingsEntity
import de.talrato.c24.base.pages.PageViewModel
import de.talrato.c24.commonUiCompose.delegates.AccountOverviewHeaderCellData
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel.AnalysisDistributionDetailViewModel
import de.talrato.c24.pages.banking.accountEdit.enums.AccountEditAction
import de.talrato.c24.pages.banking.accountEdit.viewmodel.AccountEditViewModel
import de.talrato.c24.pages.banking.singleTransaction.viewmodel.SingleTransactionViewModel
import de.talrato.c24.pages.profile.designSettings.viewmodel.DesignSettingsViewModel
import de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel.PushNotificationSettingsViewModel
import de.talrato.c24.pages.tracking.LogEntry
import de.talrato.c24.pages.tracking.viewModel.TrackingViewModel
import de.talrato.c24.payment.credittransferlimit.dailylimit.data.DailyLimitData
import de.talrato.c24.payment.credittransferlimit.dailylimit.viewmodel.IndividualDailyLimitViewModel
import de.talrato.c24.signup.pages.account.email.viewmodel.EmailViewModel
import de.talrato.c24.sso.repository.SsoExists
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import org.koin.core.component.get
import java.util.Calendar

/**
 * Observer that forwards every change to the handler selected by [kind], applied to [target].
 */
class DispatchingObserver(
    val target: Any,
    val kind: Int
) : Observer<Any?> {
    /**
     * Each call runs exactly one branch, picked by kind. Kinds 0 to 17 have handlers, and any
     * other kind throws IllegalArgumentException on the first change. Non-null casts such as
     * `value as Boolean` throw if the LiveData emits null, while the nullable casts let null
     * through to the branch logic.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<Any?>
                // Setting value on the MutableState is what makes Compose readers of that state
                // recompose. The previous value is simply overwritten.
                state.value = value
            }
            // trySend does not suspend. If the channel is full or closed, the value is dropped,
            // and the returned result is ignored here.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as SendChannel<Any?>).trySend(value)
            }
            2 -> {
                // A null conditions entity clears the view model's conditions for PayIn and
                // PayOut. Any other cashType, or a null barcodeCreationData, leaves conditions
                // unchanged.
                val conditions = value as CashConditionsEntity?
                val viewModel = target as CashAmountViewModel
                viewModel.barcodeCreationData?.let {
                    when (it.cashType) {
                        CashType.PayIn -> {
                            viewModel.conditions = conditions?.payIn
                        }

                        CashType.PayOut -> {
                            viewModel.conditions = conditions?.payOut
                        }

                        else -> {}
                    }
                }
            }
            3 -> {
                val cashVoucher = value as CashVoucherEntity?
                val viewModel = target as CashStoreDetailViewModel
                // A voucher change can change what the accounts allow, so the accounts are loaded
                // again (the view model's own voucher observer does the same).
                viewModel.viewModelScope.launch {
                    // The reload runs in viewModelScope, so it is cancelled when the view model is
                    // cleared. The accounts value is written only after loadCashAccounts returns,
                    // after onChanged has already finished.
                    viewModel.accounts.value = viewModel.cashAccountsDataResolver.loadCashAccounts()
                }
            }
            4 -> {
                // The cast is non-null, so a null emission throws here before any state is
                // touched.
                val cashbackOverviewData = value as CashbackOverviewData
                val viewModel = target as CashbackOverviewViewModel
                viewModel.dataLoadingState.overviewDataLoaded = true
                // The points arrive as a string. For example, "1500" gives 1500, while null or a
                // non-numeric text such as "12a" falls back to 0.
                val currentPoints = cashbackOverviewData.currentCheck24Points?.toIntOrNull() ?: 0
                val state = viewModel.cashbackOverviewState
                state.currentPoints = currentPoints
                // The email alert is shown exactly when the data says the user is not a points
                // user.
                state.showEmailAlert = !cashbackOverviewData.isPointsUser
                state.hasPoints = cashbackOverviewData.hasPoints
                // Both loading flags are set before publishUiState runs at the end, so the
                // published state already reports the overview and monthly points as loaded.
                viewModel.dataLoadingState.monthlyPointsLoaded = true
                // The months are ordered by MonthlyPointsDescendingComparator before grouping.
                // groupBy keeps that order inside each group and orders its keys by first
                // appearance, so the year order follows this sort.
                val sortedMonthlyPoints = cashbackOverviewData.months.toMutableList()
                    .sortedWith(MonthlyPointsDescendingComparator())
                val sortedMonthlyPointsByDate: Map<Int?, List<CashbackMonthlyPointsEntity>> =
                    sortedMonthlyPoints.groupBy { monthlyPoints ->
                        monthlyPoints.date?.let {
                            // The month's date is written into the provider's Calendar and its
                            // YEAR field is read back, giving the year as the grouping key.
                            // Entries without a date go under the null key.
                            viewModel.calendarProvider.currentDate.apply {
                                time = it
                            }[Calendar.YEAR]
                        }
                    }
                val yearData = mutableListOf<CashbackOverviewYearData>()
                // Only non-null year keys produce a year entry, so months with no date are dropped
                // from the list. Each year starts collapsed, with the second flag also false.
                sortedMonthlyPointsByDate.forEach { (year, points) ->
                    if (year != null) {
                        yearData.add(
                            CashbackOverviewYearData(year, false, false, points)
                        )
                    }
                }
                // Only the first year in sort order is expanded. With no dated months the list is
                // empty and nothing is expanded.
                yearData.firstOrNull()?.expanded = true
                state.cashbackYearList = yearData
                viewModel.publishUiState()
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val partners = value as List<CashbackPartnerEntity>
                val viewModel = target as CashbackPartnerOverviewViewModel
                // The unprocessed list is stored before the cells are built from it.
                viewModel.partners = partners
                val dataManager = viewModel.dataManager
                val itemList = ArrayList<DiffItem>()
                // Partners are sorted by name and then grouped by category id. Each category
                // therefore keeps name order, and categories appear in the order their first
                // partner does in that sort.
                val partnersByCategory = partners.sortedWith(PartnerNameComparator())
                    .groupBy { it.category.id }
                val detailsDisabled =
                    !dataManager.appConfigHolder.isFeatureVisible(FeatureEnum.CashbackPartnerDetails)
                for ((_, categoryPartners) in partnersByCategory) {
                    val section = ArrayList<DiffItem>()
                    // first() cannot fail here, because groupBy only creates a group when it has
                    // at least one element.
                    val categoryTitle = categoryPartners.first().category.getName()
                    // Each category section opens with its own header carrying a 16 dp top margin.
                    section.add(SectionHeaderData(categoryTitle, marginTopDp = 16))
                    val partnerItems = categoryPartners.map { entity ->
                        val id = entity.id
                        val stringResources = dataManager.textProvider
                        val cashbackText = entity.subtitle(stringResources)
                        val featured = entity.hasTransactionLimit()
                        val description = entity.transactionsUsageText
                        val rule = entity.rule
                        // The label and the numeric value both come from the same percentage
                        // string. A text such as "2.5" gives 2.5, and an unparsable text gives
                        // null for both.
                        val cashbackValueLabel = rule.cashbackPercentage.toDoubleOrNull()?.let {
                            it.formatIntradayPercentage(dataManager.context, false, true)
                        }
                        val cashbackValue = rule.cashbackPercentage.toDoubleOrNull()
                        // An item counts as new as long as its partner's limit has not been
                        // reached.
                        val isNew = !entity.isLimitReached()
                        val conditionsText = entity.validityText(stringResources)
                        // With no maxTransactionsAllowed the value type falls back to 3.
                        val valueType = rule.maxTransactionsAllowed ?: 3
                        // The priority is the percentage of allowed transactions already used,
                        // computed with integer division. For example, 3 used of 10 gives 30, and
                        // 7 used of 3 gives 233 because nothing caps the result. A null or zero
                        // maximum gives 0, which also avoids dividing by zero.
                        val priority = rule.maxTransactionsAllowed?.takeIf { it > 0 }?.let { entity.transactionsUsed * 100 / it } ?: 0
                        val logo = entity.icon
                        val name = entity.name
                        CashbackPartnerOverviewItemData(
                            name,
                            logo,
                            cashbackValueLabel,
                            cashbackValue,
                            entity.key,
                            detailsDisabled,
                            isNew,
                            cashbackText,
                            featured,
                            priority,
                            description,
                            conditionsText,
                            valueType
                        )
                    }
                    // Only the partner items are sorted with the fallback comparator. The header
                    // was added first, so it stays at the top of the section.
                    section.addAll(
                        partnerItems.sortedWith(FallbackPartnerComparator(PartnerFeaturedComparator()))
                    )
                    // applyCornerTypes runs once per section, on the section list including its
                    // header, before the section is merged into the page list.
                    section.applyCornerTypes()
                    itemList.addAll(section)
                }
                // An empty partner list still publishes DisplayList, with no items.
                viewModel.uiState.value = CashbackPartnerOverviewPageState.DisplayList(itemList)
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<OverdraftEntity>
                val viewModel = target as OverdraftSettingsViewModel
                // The full list is kept on the view model, even when none of its entries is
                // active.
                viewModel.overdraftSettings = list
                // The first active entry is the individual overdraft. Later active entries are
                // ignored.
                val individual = list.firstOrNull { it.active }
                // The standard overdraft is built from the whole list, whether or not an active
                // entry exists.
                val standard = viewModel.buildStandardOverdraft(list)
                // With no active entry, selectOverdraft is not called, and the previous selection
                // is left as it was.
                if (individual != null) {
                    viewModel.selectOverdraft(individual, standard)
                }
            }
            7 -> {
                // The emitted value is the new lifecycle owner that the property should follow.
                val lco = value as LifecycleOwner
                val prop = target as LazyViewLifecycleProperty<*>
                // The property is detached from the previous owner's lifecycle first, so the old
                // lifecycle stops sending it events. When there is no previous owner, this step is
                // skipped.
                prop.owner?.lifecycle?.removeObserver(prop)
                // Adding an observer to a Lifecycle replays events up to that lifecycle's current
                // state, so the property catches up immediately.
                lco.lifecycle.addObserver(prop)
                // The owner is recorded last. The next emission will then detach from this
                // lifecycle.
                prop.owner = lco
            }
            8 -> {
                val messageCenterState = value as MessageCenterStatus
                val viewModel = target as PageViewModel
                // Only the unread message count is passed on. The rest of the status is not used.
                viewModel.pageEvents.value = messageCenterState.unreadMessageCount
            }
            9 -> {
                val filterHasChanged = value as Boolean?
                @Suppress("UNCHECKED_CAST")
                val onFilterChanged = target as (Boolean) -> Unit
                // A null flag is skipped, so the callback only ever receives true or false.
                if (filterHasChanged != null) {
                    onFilterChanged.invoke(filterHasChanged)
                }
            }
            10 -> {
                val isHidden = value as Boolean
                val viewModel = target as AnalysisDistributionDetailViewModel

                // The flag is set before the two rebuild calls, so the total text and the cash
                // flow items are both built with the new hidden state.
                viewModel.isBalanceHidden = isHidden
                viewModel.updateTotalText()
                viewModel.buildCashFlowItems()
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val accountList = value as List<BankAccount>
                val viewModel = target as AccountEditViewModel

                // The emitted list is matched to the view model's current account by account
                // number. With no match, the branch does nothing, and the previous cells and error
                // flag remain.
                val realAccount =
                    accountList.firstOrNull { it.accountNumber == viewModel.account?.accountNumber }

                if (realAccount != null) {
                    viewModel.selectedAccount = realAccount
                    val accountLiveData = viewModel.accountLiveData
                    val dataManager = viewModel.accountEditDataManager
                    val cellData = ArrayList<DiffItem>()
                    val investmentType = BankAccountType.Check24InvestmentAccount
                    val accountType = realAccount.bankAccountType
                    // investment-type accounts without an active investment get no action section
                    val showActions =
                        !(accountType == investmentType && !realAccount.isCheck24Investment)
                    val isInvestment = realAccount.isCheck24Investment
                    val stringResources = dataManager.stringResources
                    val accountPlan = realAccount.plan
                    val investmentData = realAccount.investmentData
                    // Investment accounts take their header name from displayName2 and pass the
                    // investment identifier as the purpose. Other accounts use name and leave the
                    // purpose empty.
                    if (isInvestment) {
                        val header = ArrayList<DiffItem>()
                        val title = stringResources.getString(R.string.account_overview_account)
                        val accountName = realAccount.displayName2
                        val planTitle = accountPlan?.displayName
                        val investmentName = investmentData?.investmentIdentifier
                        header.add(
                            AccountOverviewHeaderCellData(
                                subtitleAccountName = title,
                                accountName = accountName,
                                bankName = realAccount.bankName,
                                accountUser = realAccount.accountHolderName,
                                accountType = planTitle,
                                iban = realAccount.iban,
                                bic = realAccount.bic,
                                purpose = investmentName,
                                isInternal = realAccount.isInternal,
                            )
                        )
                        header.applyCornerTypes()
                        cellData.addAll(header)
                    } else {
                        val header = ArrayList<DiffItem>()
                        val title = stringResources.getString(R.string.account_overview_account)
                        val planTitle = accountPlan?.displayName
                        header.add(
                            AccountOverviewHeaderCellData(
                                subtitleAccountName = title,
                                accountName = realAccount.name,
                                bankName = realAccount.bankName,
                                accountUser = realAccount.accountHolderName,
                                accountType = planTitle,
                                iban = realAccount.iban,
                                bic = realAccount.bic,
                                isInternal = realAccount.isInternal,
                            )
                        )
                        header.applyCornerTypes()
                        cellData.addAll(header)
                    }
                    if (showActions) {
                        val isInvestmentSection = realAccount.isCheck24Investment
                        // A 16 dp space separates the header from the action section header.
                        MobileNumberVerificationHelpers.addSpaceItem(16, cellData)
                        // Investment accounts get a section header with a subtitle. Other accounts
                        // get a title-only header.
                        if (isInvestmentSection) {
                            val title =
                                stringResources.getString(R.string.banking_edit_investmentaccout_section_title)
                            val subtitle =
                                stringResources.getString(R.string.banking_edit_investmentaccout_section_subtitle)
                            cellData.add(
                                ContentHeaderData(title, subtitle)
                            )
                        } else {
                            val title = stringResources.getString(R.string.banking_edit_section_title)
                            cellData.add(
                                ContentHeaderData(
                                    title,
                                    hasSubTitle = false,
                                )
                            )
                        }
                        // This checks the same flag as isInvestment, so it selects the same branch
                        // as the header above.
                        if (realAccount.isCheck24Investment) {
                            val actions = ArrayList<DiffItem>()
                            // The exemption order action is added only when the investment data
                            // has a non-null fsaLink.
                            if (investmentData?.fsaLink != null) {
                                val icon = ActionIcon.fromFontAwesome(FontAwesomeIcon.MONEY_CHECK_EDIT)
                                val action = AccountEditAction.ExemptionOrder
                                val title = stringResources.getString(R.string.banking_edit_exemption_order)
                                actions.addAll(
                                    listOf(
                                        ActionDelegateData(
                                            title,
                                            null,
                                            startIcon = icon,
                                            type = action,
                                            titleStyle = R.style.Text_Body_M_Regular
                                        )
                                    )
                                )
                            }
                            val documentsIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.FILE_LINES)
                            val documentsTitle = stringResources.getString(R.string.banking_edit_download_documents)
                            val documentsAction = AccountEditAction.DownloadDocuments
                            actions.add(
                                ActionDelegateData(
                                    documentsTitle,
                                    null,
                                    startIcon = documentsIcon,
                                    type = documentsAction,
                                    titleStyle = R.style.Text_Body_M_Regular
                                )
                            )
                            // The termination action appears only while the
                            // OneClickPaymentFlowAccountSettingsCancellation feature is not
                            // visible and investment data exists. The config repository is
                            // resolved through Koin's get from the data manager.
                            if (!dataManager.get<AppConfigRepository>().isFeatureVisible(
                                    FeatureEnum.OneClickPaymentFlowAccountSettingsCancellation
                                ) && investmentData != null
                            ) {
                                // Without a closure request date the termination item uses the
                                // primary icon color. Once a closure has been requested, it uses
                                // the deactivated circle background, a gray icon and the secondary
                                // text style. Its action type stays Termination in both cases.
                                if (investmentData.closureRequestedDate == null) {
                                    val terminationIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.HEART_CRACK)
                                    val terminationTitle =
                                        stringResources.getString(R.string.banking_edit_termination)
                                    val terminationAction = AccountEditAction.Termination
                                    actions.add(
                                        ActionDelegateData(
                                            terminationTitle,
                                            null,
                                            startIcon = terminationIcon,
                                            type = terminationAction,
                                            iconColor = R.color.primary,
                                            titleStyle = R.style.Text_Body_M_Regular
                                        )
                                    )
                                } else {
                                    val terminationIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.HEART_CRACK)
                                    val terminationTitle =
                                        stringResources.getString(R.string.banking_edit_termination)
                                    val terminationAction = AccountEditAction.Termination
                                    actions.add(
                                        ActionDelegateData(
                                            terminationTitle,
                                            null,
                                            startIcon = terminationIcon,
                                            type = terminationAction,
                                            backgroundCircleDrawable = R.drawable.action_item_deactivated_icon_background,
                                            iconColor = R.color.gray40,
                                            titleStyle = R.style.Text_Body_M_Regular_Secondary
                                        )
                                    )
                                }
                            }
                            // The more actions item is always appended last, after documents and
                            // any exemption or termination items.
                            val moreIcon = ActionIcon.fromDrawableRes(R.drawable.ic_check24_icon)
                            val moreTitle = stringResources.getString(R.string.banking_edit_more_actions)
                            val moreAction = AccountEditAction.MoreActions
                            actions.add(
                                ActionDelegateData(
                                    moreTitle,
                                    null,
                                    startIcon = moreIcon,
                                    type = moreAction,
                                    iconColor = R.color.fontPrimary,
                                    titleStyle = R.style.Text_Body_M_Regular
                                )
                            )
                            actions.applyCornerTypes()
                            cellData.addAll(actions)
                            MobileNumberVerificationHelpers.addSpaceItem(16, cellData)
                        } else {
                            // A non-investment account has exactly one action, which changes the
                            // account name and carries a subtitle.
                            val actions = ArrayList<DiffItem>()
                            val icon = ActionIcon.fromFontAwesome(FontAwesomeIcon.EDIT)
                            val subtitle =
                                stringResources.getString(R.string.banking_edit_change_account_name_subtitle)
                            val title = stringResources.getString(R.string.banking_edit_change_account_name)
                            val action = AccountEditAction.ChangeAccountName
                            actions.add(
                                ActionDelegateData(
                                    title,
                                    subtitle,
                                    startIcon = icon,
                                    type = action
                                )
                            )
                            actions.applyCornerTypes()
                            cellData.addAll(actions)
                        }
                    }
                    cellData.add(SpaceDelegateData(16))
                    // The cells are published only after the list is complete, so observers never
                    // see a partial list.
                    accountLiveData.value = cellData
                    // The error flag is true for every account whose type is not the investment
                    // account type. An investment-type account gives false.
                    viewModel.errorLiveData.value = accountType != investmentType
                }
            }
            12 -> {
                val userAccount = value as UserAccountEntity?
                val viewModel = target as SingleTransactionViewModel
                // A null user account is stored as null and published just as a non-null one is.
                viewModel.userAccount = userAccount
                viewModel.publishUiState()
            }
            13 -> {
                val selectedDarkModeSetting = value as DarkModeSetting
                val viewModel = target as DesignSettingsViewModel
                // The items are rebuilt for the selected dark mode setting and handed to
                // setValueOnMainThread, not assigned directly.
                viewModel.mutableDesignSettings.setValueOnMainThread(
                    viewModel.dataManager.createItems(
                        selectedDarkModeSetting
                    )
                )
            }
            14 -> {
                val pushNotificationsSettings =
                    value as PushNotificationsSettingsEntity?
                val viewModel = target as PushNotificationSettingsViewModel
                val mutableDirectDebitLiveData = viewModel.directDebitLiveData
                // When stored settings exist, they are published at once and directDebitLiveData
                // is cleared.
                if (pushNotificationsSettings != null) {
                    mutableDirectDebitLiveData.value = false
                    viewModel.settingsLiveData.value = pushNotificationsSettings
                    viewModel.settingsState = pushNotificationsSettings
                } else {
                    // Without stored settings, directDebitLiveData stays true and the default
                    // state is used until the coroutine below finishes.
                    mutableDirectDebitLiveData.value = true
                    viewModel.settingsState = viewModel.defaultSettingsState
                    viewModel.viewModelScope.launch {
                        // If clearNotifications returns null, the coroutine returns early.
                        // directDebitLiveData then stays true and the defaults remain in place.
                        val paymentCategories = viewModel.notificationRepository.clearNotifications() ?: return@launch
                        viewModel.settingsLiveData.value = paymentCategories
                        mutableDirectDebitLiveData.value = false
                        viewModel.settingsState = paymentCategories
                    }
                }
                // This runs immediately in both cases, so in the null case it runs before the
                // launched coroutine has finished.
                viewModel.checkSystemNotificationState()
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val trackingData = value as List<Any?>
                val viewModel = target as TrackingViewModel
                // The elements are cast to LogEntry without a check. ArrayList makes a new list,
                // so later changes to logs do not alter the emitted list.
                viewModel.logs = ArrayList(trackingData as List<LogEntry>)
                // The filters are re-applied to the fresh logs every time a new list arrives.
                viewModel.applyFilters()
            }
            16 -> {
                val bankAccount = value as BankAccount?
                val viewModel = target as IndividualDailyLimitViewModel
                viewModel.account = bankAccount
                // The limit string is parsed as a double and truncated. For example, "2500.75"
                // gives 2500. A null account, limit or unparsable text gives 10000.
                val newDailyLimit =
                    bankAccount?.dailyPaymentOrderLimit?.dailyLimit?.toDoubleOrNull()?.toInt() ?: 10000
                // The saved and new limits both reset to the loaded value, discarding any unsaved
                // edit.
                viewModel.savedLimit = newDailyLimit
                viewModel.newLimit = newDailyLimit
                // maxLimit belongs to the class, not the instance, and this branch only ever
                // raises it. For example, loading 15000 against a maximum of 10000 lifts the
                // maximum to 15000 for every instance.
                if (IndividualDailyLimitViewModel.maxLimit < newDailyLimit) {
                    IndividualDailyLimitViewModel.maxLimit = newDailyLimit
                }
                // The published slider data carries the raw maximum and daily limit, each with its
                // formatted text and an interval of 1000f.
                viewModel.limitUpdates.setValueOnMainThread(
                    DailyLimitData(
                        maxDailyLimit = IndividualDailyLimitViewModel.maxLimit,
                        formatMaxDailyLimit = IndividualDailyLimitViewModel.maxLimit.toDouble().formatAmountDefault(),
                        dailyLimit = viewModel.newLimit,
                        formatDailyLimit = viewModel.newLimit.toDouble().formatAmountDefault(),
                        interval = 1000f
                    )
                )
            }
            17 -> {
                val ssoExists = value as SsoExists
                val viewModel = target as EmailViewModel

                // A banner is considered only when the prefill repository has no data and the
                // response is not withLead. Otherwise nothing changes.
                if (viewModel.ssoPreFillingRepository.hasData().not() && !ssoExists.withLead) {
                    val bannerState =
                        viewModel.bannerState
                    val phoneNumber = ssoExists.phoneNumber
                    // A non-blank phone number takes precedence, and the email case is then not
                    // checked.
                    if (!phoneNumber.isNullOrBlank()) {
                        bannerState.setValueOnMainThread(
                            viewModel.getApp().getString(
                                R.string.account_email_sso_tooltip_phone,
                                phoneNumber
                            )
                        )
                        // The tracking event is sent in the same step as the phone banner is set.
                        viewModel.tracker.trackMatomoEvent(
                            "SsoPrefillingMobilenumber2",
                            "shown",
                            "ActionMarkMobilenumber2"
                        )
                    } else {
                        val email = ssoExists.email
                        // The email banner appears only when the returned email matches
                        // pendingEmail, ignoring case. A blank, null or different email leaves the
                        // banner unchanged and sends no event.
                        if (!email.isNullOrBlank() && email.isSameIgnoreCase(
                                viewModel.pendingEmail
                            )
                        ) {
                            bannerState.setValueOnMainThread(
                                viewModel.getApp().getString(
                                    R.string.account_email_sso_tooltip_email
                                )
                            )
                            // The email tracking event is sent only when the email banner is
                            // shown.
                            viewModel.tracker.trackMatomoEvent(
                                "SsoPrefillingEmail2",
                                "shown",
                                "ActionMarkEmail2"
                            )
                        }
                    }
                }
            }
            // The merged default branch observed the video-ident SDK's camera capture controller, whose base classes
            // the tree doesn't hold (README); no caller passes another kind.
            else -> throw IllegalArgumentException("Unknown observer kind: $kind")
        }
    }
}
