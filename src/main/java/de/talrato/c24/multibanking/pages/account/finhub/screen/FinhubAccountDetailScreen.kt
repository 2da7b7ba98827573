/*
 * Renders an account detail screen in Compose from a StateFlow of UI state, and sends user actions
 * to one callback object. The top-level composable collects that state and builds a scrolling list
 * inside LazyListScreen. The list holds an account header (a balance plus up to three interest
 * rows), a quick-actions row, and conditional info tiles that a LazyListScope extension adds. The
 * interest rows choose their spacing by checking which rows after them will render, so the last
 * visible row gets the end spacing. Pull-to-refresh is attached to the screen modifier with an
 * overlaid indicator, and a preview feeds fixed sample state with no-op callbacks.
 */
package de.talrato.c24.multibanking.pages.account.finhub.screen

import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatPercentageEuro
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseEnglishDate
import de.talrato.c24.base.data.account.AccountInterestData
import de.talrato.c24.base.data.account.AccountInvestmentData
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.account.BankAccountType
import de.talrato.c24.base.data.account.InterestPeriod
import de.talrato.c24.base.data.account.InvestmentOrigin
import de.talrato.c24.base.data.account.InvestmentStatus
import de.talrato.c24.base.data.account.InvestmentType
import de.talrato.c24.base.data.accountDetail.AccountDetailAction
import de.talrato.c24.base.data.accountDetail.AccountDetailQuickActionState
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.data.transaction.pager.DateSeparator
import de.talrato.c24.base.data.transaction.pager.PagingItem
import de.talrato.c24.base.data.transaction.pager.TransactionComposableData
import de.talrato.c24.base.data.transaction.pager.TransactionItem
import de.talrato.c24.base.enums.MultiBankingProcessState
import de.talrato.c24.base.enums.SingleTransactionType
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.multibanking.pages.account.finhub.screen.LazyListScreen
import de.talrato.c24.base.navigation.AccountDetailQuickActions
import de.talrato.c24.base.navigation.clickableSingle
import de.talrato.c24.multibanking.pages.account.finhub.screen.dataDialog
import de.talrato.c24.multibanking.pages.account.finhub.screen.BalanceIcon
import de.talrato.c24.multibanking.pages.account.finhub.screen.GenericInfo
import de.talrato.c24.commonUiCompose.components.infoTile.InfoTile
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.multibanking.base.usecase.multibanking.BankConnectionMultiBankingState
import de.talrato.c24.multibanking.pages.account.finhub.viewmodel.FinhubAccountDetailScreenCallback
import de.talrato.c24.multibanking.pages.account.finhub.viewmodel.FinhubAccountDetailScreenUiState
import de.talrato.c24.multibanking.pages.account.finhub.viewmodel.OneClickBalanceUpdateHintData
import de.talrato.c24.multibanking.pages.account.finhub.viewmodel.OneClickInformation
import de.talrato.c24.multibanking.pages.account.finhub.viewmodel.OneClickPayoutData
import de.talrato.c24.multibanking.R
import de.c24.bankapp.R as BankappR
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Entry composable for the screen: it turns the state flow into Compose state and places every
 * section inside the shared LazyListScreen scaffold, whose list state it passes on to the
 * LazyColumn.
 */
@Composable
fun FinhubAccountDetailScreen(
    uiState: StateFlow<FinhubAccountDetailScreenUiState>,
    transactionsPagingSource: Flow<PagingData<PagingItem>>,
    callback: FinhubAccountDetailScreenCallback,
    modifier: Modifier = Modifier,
) {
    // Every later read goes through state.value, so each new emission from the flow recomposes the
    // parts that read the changed fields.
    val state = uiState.collectAsState()
    val transactions = transactionsPagingSource.collectAsLazyPagingItems()
    // Refreshing is fixed at false, so the gesture only fires onRefresh and the indicator springs
    // back at once. Any loading feedback has to come from the UI state, not from this indicator.
    val pullRefreshState =
        rememberPullRefreshState(
            refreshing = false,
            onRefresh = { callback.onPullToRefresh() },
        )

    val showPayoutPromotionTile =
        state.value.showOneClickPayoutPromotionTile && null != state.value.oneClickContent?.oneClickPayoutData

    // The title falls back to an empty string while no account is loaded. Pull-to-refresh is only
    // enabled when isMultiBankingEnabled is true; otherwise the gesture is ignored.
    LazyListScreen(
        title = state.value.accountEntity?.name.orEmpty(),
        navigateBack = callback::onBackPressed,
        modifier = modifier.pullRefresh(pullRefreshState, state.value.isMultiBankingEnabled),
        highlightedAppbar = true,
        showSearchIcon = false,
    ) { listState ->
        state.value.dialogData?.also {
            // The "dismiss forever" action reuses the payout-promotion dismissal callback rather
            // than a dialog-specific one, so both paths lead to the same handling in the callback.
            dataDialog(
                message = it.errorMessage.toString(),
                dismissDialog = { callback.dismissDialog() },
                dismissDialogForEver = { callback.onOneClickPayoutPromotionTileDismissed() },
                dismissDialogForeverLabel = it.dialogDismissForeverLabel,
                dataDialog = it.dialogData,
            )
        }

        // The Box lets the refresh indicator be drawn on top of the list. It is declared after the
        // LazyColumn, so it sits above it in z-order.
        Box {
            // Item order here sets the on-screen order: header (only with an account), then quick
            // actions, then the info tiles.
            LazyColumn(
                // bounded: the toolbar scaffold holds its content in a scrolling list
                modifier = Modifier.fillMaxSize().heightIn(max = LocalConfiguration.current.screenHeightDp.dp),
                state = listState,
            ) {
                // Without a loaded account no header item is emitted, but the quick actions below
                // still are, so the list is never empty.
                state.value.accountEntity?.let { account ->
                    item {
                        AccountHeader(
                            account = account,
                            isDiscreetModeEnabled = state.value.isDiscreetModeEnabled,
                            onBadgeClicked = callback::onPendingStateLabelClicked,
                            oneClickInformation = state.value.oneClickContent,
                            onMoreInformationIconClicked = callback::onMoreInformationIconClicked,
                            onClickAmountInfoIcon = callback::onClickAmountInfoIcon,
                        )
                    }
                }
                // The quick actions render regardless of the account, driven only by
                // quickActionsState.
                item {
                    FinhubAccountQuickActions(
                        quickActionsState = state.value.quickActionsState,
                        onActionClicked = callback::onQuickActionClicked,
                    )
                }
                // Called directly in the LazyColumn builder, so the tiles join this same list
                // rather than a nested one.
                finhubAccountInfoTiles(state, callback)
            }
            // Its refreshing flag must match the one given to rememberPullRefreshState. Both are
            // false, so the indicator only shows while the user is pulling.
            PullRefreshIndicator(
                refreshing = false,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                contentColor = AppTheme.colors.primary,
            )
        }
    }
}

/**
 * Thin wrapper that fixes the bottom padding to the screen padding and lets callers change only
 * the top padding. The default equals the bottom value, which gives symmetric spacing.
 */
@Composable
internal fun FinhubAccountQuickActions(
    quickActionsState: AccountDetailQuickActionState,
    onActionClicked: (AccountDetailAction) -> Unit,
    topPadding: Dp = AppTheme.dimensions.screenPadding,
) {
    // The lambda forwards each clicked action unchanged, so the caller receives exactly the
    // AccountDetailAction the quick-action row reports.
    AccountDetailQuickActions(
        state = quickActionsState,
        modifier =
            Modifier
                .padding(
                    top = topPadding,
                    bottom = AppTheme.dimensions.screenPadding,
                ),
        onActionClicked = { onActionClicked(it) },
    )
}

/**
 * Header tile showing the balance and, below it, the interest rows. The nullable callbacks are
 * invoked with safe calls, so callers may leave them null without crashing a click.
 */
@Composable
internal fun AccountHeader(
    account: BankAccount,
    isDiscreetModeEnabled: Boolean,
    reservedPayoutText: String? = null,
    onBadgeClicked: (() -> Unit)? = null,
    oneClickInformation: OneClickInformation? = null,
    onMoreInformationIconClicked: () -> Unit = {},
    onClickAmountInfoIcon: (() -> Unit)? = null,
    showAmountInfoIcon: Boolean = false,
) {
    // animateContentSize smooths height changes, for example when the one-click row appears or
    // disappears after a state update.
    BasicTile(
        modifier =
            Modifier
                .padding(horizontal = AppTheme.dimensions.screenPadding)
                .animateContentSize(),
    ) {
        Column {
            // A pending investment state changes two things: the balance text is no longer bold,
            // and a clickable line is added under the balance.
            val isPending = account.investmentData?.state == InvestmentStatus.Pending
            // Balance and Balance Icon
            BalanceIcon(
                totalBalance = account.totalBalance,
                iconKey = account.iconKey,
                accountType = account.getAccountType(),
                isDiscreetModeEnabled = isDiscreetModeEnabled,
                modifier = Modifier.padding(vertical = AppTheme.dimensions.screenPadding),
                isBoldText = !isPending,
                bottomContent = {
                    if (isPending) {
                        // When reservedPayoutText is null this renders an empty string. The click
                        // still goes to onBadgeClicked if that callback was given.
                        Text(
                            text = reservedPayoutText.orEmpty(),
                            modifier = Modifier.clickable { onBadgeClicked?.invoke() },
                        )
                    }
                },
                showAmountInfoIcon = showAmountInfoIcon,
                onClickAmountInfoIcon = { onClickAmountInfoIcon?.invoke() },
            )
            // The three rows are emitted in this order. Each row's spacing logic assumes the rows
            // after it, so reordering them means updating the spacing conditions too.
            InterestRateInformation(account, oneClickInformation)
            InterestGuaranteeInformation(account, oneClickInformation)
            InterestOneClickInformation(oneClickInformation, onMoreInformationIconClicked)
        }
    }
}

/**
 * Adds at most one info tile to the list for the loaded account. The when branches are checked in
 * order, so an account that fails the investment check gets nothing even if a closure date or
 * termination text is set.
 */
internal fun LazyListScope.finhubAccountInfoTiles(
    state: State<FinhubAccountDetailScreenUiState>,
    callback: FinhubAccountDetailScreenCallback,
) {
    // With no account loaded this emits no items at all.
    state.value.accountEntity?.let { accountEntity ->
        when {
            !accountEntity.isCheck24Investment() -> {}
            // A closure date takes precedence, so the termination tile is never shown while
            // accountClosureDate is non-null.
            state.value.accountClosureDate != null ->
                item {
                    InfoTile(
                        modifier = Modifier.padding(16.dp),
                    ) {
                        // The closure date is shown exactly as its string form, with no date
                        // formatting applied.
                        Text("${state.value.accountClosureDate}")
                    }
                }

            else ->
                state.value.terminationInfoTileText?.let { terminationInfoTileText ->
                    item {
                        // Only this tile is clickable and it opens the termination info through
                        // the callback; the closure-date tile has no click handling.
                        InfoTile(
                            modifier =
                                Modifier
                                    .padding(16.dp)
                                    .clickableSingle { callback.onTerminationInfoClicked() },
                            content = { Text(terminationInfoTileText) },
                        )
                    }
                }
        }
    }
}

/**
 * Shows the effective interest rate row only when the stored rate string parses as a number. For
 * example, "abc" yields null and the row is skipped.
 */
@Composable
private fun InterestRateInformation(
    account: BankAccount,
    oneClickInformation: OneClickInformation?,
) {
    val rate = account.investmentData?.effectiveInterestRate
    // The rate is stored as a fraction and scaled to percent before formatting. For example,
    // "0.035" becomes 0.035 × 100 = 3.5 and is then passed to formatPercentageEuro.
    val rateFormatted = rate?.toDoubleOrNull()?.times(100)?.formatPercentageEuro()
    if (rate != null && rateFormatted != null) {
        GenericInfo(
            titleHeading = stringResource(R.string.account_investment_rate_start_text),
            titleResId = stringResource(R.string.account_investment_rate, rateFormatted),
            horizontalSpacing =
                if (account.investmentData?.interestGuaranteeUntil == null && null == oneClickInformation) {
                    AppTheme.dimensions.infoEndSpacing
                } else {
                    AppTheme.dimensions.infoRateSpacing
                },
            verticalSpacing =
                if (account.investmentData?.interestGuaranteeUntil == null && null == oneClickInformation) {
                    AppTheme.dimensions.infoEndSpacing
                } else {
                    AppTheme.dimensions.infoVerticalSpacing
                },
        )
    }
}

/**
 * Shows the guarantee date row when the account has one. The input is read as yyyy-MM-dd and shown
 * as dd.MM.yyyy, so the sample "2023-12-12" is passed on with the display pattern.
 */
@Composable
private fun InterestGuaranteeInformation(
    account: BankAccount,
    oneClickInformation: OneClickInformation?,
) {
    val interestUntil =
        account.investmentData
            ?.interestGuaranteeUntil
            ?.parseDateWithPattern("yyyy-MM-dd")
            ?.let { formatGermanDate("dd.MM.yyyy", it) }

    // No guarantee date on the account means no row, and the rate row above then becomes last
    // unless one-click info follows.
    if (null != interestUntil) {
        GenericInfo(
            titleHeading = stringResource(R.string.account_investment_guarantee_start_text),
            titleResId = stringResource(R.string.account_investment_guarantee, interestUntil),
            horizontalSpacing = AppTheme.dimensions.infoHorizontalSpacing,
            verticalSpacing =
                if (null != oneClickInformation) {
                    AppTheme.dimensions.infoVerticalSpacing
                } else {
                    AppTheme.dimensions.infoEndSpacing
                },
        )
    }
}

/**
 * The last possible header row, always given end spacing. It renders whatever title and message
 * the one-click info carries.
 */
@Composable
private fun InterestOneClickInformation(
    oneClickInformation: OneClickInformation?,
    onIconClicked: () -> Unit,
) {
    // A null oneClickInformation hides the row and also changes the spacing of the two rows above
    // it.
    if (oneClickInformation != null) {
        GenericInfo(
            titleHeading = oneClickInformation.title,
            titleResId = oneClickInformation.message,
            onIconClick = { onIconClicked() },
            endIcon =
                oneClickInformation.helpCenterId.takeUnless { it == null }
                    ?.let { painterResource(BankappR.drawable.ic_info_circle_light) },
            iconColor = AppTheme.colors.primary,
            endIconSize = AppTheme.dimensions.infoIconSize,
            horizontalSpacing = AppTheme.dimensions.infoHorizontalSpacing,
            verticalSpacing = AppTheme.dimensions.infoEndSpacing,
        )
    }
}

/**
 * Design-time preview with hard-coded state that exercises every header row: a pending investment,
 * a numeric rate, a guarantee date and one-click info that has a helpCenterId.
 */
@Preview
@Composable
private fun Preview() {
    // One shared transaction object backs all three sample paging items, because the preview only
    // needs their display data to differ.
    val transaction =
        TransactionWithCategory(
            id = "id",
            key = "key",
            type = SingleTransactionType.SCT_INCOMING,
            amount = "1337",
            bookingDate = "2020-07-30".parseEnglishDate("yyyy-MM-dd"),
            sortDate = "2020-07-21".parseEnglishDate("yyyy-MM-dd"),
            accountNumber = "123",
            internalTransactionType = TransactionType.Transaction,
            subtype = null, bookingDateFormat = null, accountName = null, counterpart = null, allowTransfer = null, icon = null,
        )
    // The flows are plain MutableStateFlows holding fixed values, so the preview never changes
    // after the first composition.
    FinhubAccountDetailScreen(
        uiState =
            MutableStateFlow(
                FinhubAccountDetailScreenUiState(
                    accountEntity =
                        BankAccount(
                            "1234567890",
                            "2",
                            "Exemplo Girokonto",
                            "Exemplo Bank",
                            "Erika Beispiel",
                            "BankConnectionId",
                            AccountPlanEnum.C24Smart,
                            "1337.0",
                            "1337.0",
                            "13377777.0",
                            "DE1297645374635",
                            "70052570500",
                            true,
                            "",
                            null,
                            null,
                            null,
                            true,
                            true,
                            DailyPaymentOrderLimit(
                                date = "2020-09-02",
                                availableAmount = "20459.58",
                                usedAmount = "458.61",
                                dailyLimit = "50000",
                            ),
                            null,
                            null,
                            null,
                            null,
                            null,
                            BankAccountType.C24Giro,
                            1,
                            3,
                            parseDateLenient("2020-08-01"),
                            false,
                            0,
                            null,
                            null,
                            AccountInterestData(
                                interestRate = "3.33",
                                interestMaxInvestmentAmount = "200",
                                interestAccrued = "10",
                                interestPeriod = InterestPeriod.Monthly,
                            ),
                            AccountInvestmentData(
                                requestedAmount = "",
                                state = InvestmentStatus.Pending,
                                effectiveInterestRate = "0.035",
                                interestGuaranteeUntil = "2023-12-12",
                                manageUrl = "someuUrl",
                                investmentIdentifier = "0",
                                type = InvestmentType.Callmoney,
                                origin = InvestmentOrigin.C24EasyInvest,
                            ),
                        ),
                    oneClickContent =
                        OneClickInformation(
                            title = "Zinsauszahlung:",
                            message = "monatlich (zum 1.)",
                            alertTitle = "Ein Titel",
                            alertMessage = "Sehr viel Informationen in einem Alert",
                            showAlertMessageIcon = true,
                            transactionNextPaymentText = "Nächste Zinsauszahlung am 31.01.2024",
                            helpCenterId = "360015613399",
                            oneClickPayoutData =
                                OneClickPayoutData(
                                    image = "any",
                                    title = "Jetzt weiterhin 3,4% Zinsen p.a. auf das Exemplo Tagesgeld sichern",
                                    subtitle = "Zahlen Sie jetzt Geld auf Ihr Exemplo Tagesgeldpocket aus.",
                                ),
                            oneClickBalanceUpdateHint =
                                OneClickBalanceUpdateHintData(
                                    title = "Aktualisierung des Guthabens",
                                    body = "Bitte beachten Sie, dass der Kontostand auf dem Tagesgeldkonto nur einmal am Tag aktualisiert wird.",
                                ),
                        ),
                    quickActionsState =
                        AccountDetailQuickActionState(
                            actions =
                                listOf(
                                    AccountDetailAction.PayIn,
                                    AccountDetailAction.PayOut,
                                    AccountDetailAction.Settings,
                                ),
                        ),
                    multiBankingState =
                        BankConnectionMultiBankingState(
                            processState = MultiBankingProcessState.UPDATE_INTERACTIVE_SEQUENCE_AVAILABLE,
                            isProcessValidAndFromThisConnection = true,
                        ),
                    doiSubmissionDate = "16.11.1995",
                    terminationInfoTileText = "Zur Auszahlung vorgemerkt: 10.000€",
                    isInvestmentContractWarningShown = true,
                    isAccountInvestmentContractValid = true,
                ),
            ),
        transactionsPagingSource =
            MutableStateFlow(
                PagingData.from(
                    listOf<PagingItem>(
                        DateSeparator("18.05.2019"),
                        TransactionItem(
                            data =
                                TransactionComposableData(
                                    amountText = "20,00 €",
                                    icon = FontAwesomeIcon.BAGS_SHOPPING.code,
                                    title = "Exemplo sagt Danke",
                                    subTitle = "Dienstag, 18.05.2019",
                                    identifier = "12345667888",
                                    bookingDate = "18.05.2019",
                                ),
                            transaction = transaction,
                        ),
                        TransactionItem(
                            data =
                                TransactionComposableData(
                                    amountText = "20,00 €",
                                    icon = FontAwesomeIcon.GAMEPAD.code,
                                    title = "Kim Norris vergleicht bei Exemplo",
                                    subTitle =
                                        stringResource(id = BankappR.string.money_transfer_spendings_category),
                                    identifier = "12345667889",
                                    bookingDate = "18.05.2019",
                                    showCategoryEditButton = true,
                                ),
                            transaction = transaction,
                        ),
                        TransactionItem(
                            data =
                                TransactionComposableData(
                                    amountText = "-2.000,00 €",
                                    icon = FontAwesomeIcon.PLANE.code,
                                    title = "Urlaubsreise nach Sparnien",
                                    subTitle =
                                        stringResource(id = BankappR.string.money_transfer_spendings_category),
                                    identifier = "12345667887",
                                    bookingDate = "18.05.2019",
                                    transactionType = TransactionType.AuthorizationHolds,
                                    showCategoryEditButton = true,
                                ),
                            transaction = transaction,
                        ),
                    ),
                    sourceLoadStates =
                        LoadStates(
                            refresh = LoadState.NotLoading(false),
                            prepend = LoadState.NotLoading(false),
                            append = LoadState.NotLoading(false),
                        ),
                    mediatorLoadStates =
                        LoadStates(
                            refresh = LoadState.NotLoading(false),
                            prepend = LoadState.NotLoading(false),
                            append = LoadState.NotLoading(false),
                        ),
                ),
            ),
        callback =
            object : FinhubAccountDetailScreenCallback {
                // Every callback is a no-op, so taps in the preview do nothing.
                override fun onQuickActionClicked(type: AccountDetailAction) {}

                // Empty body, like the rest of the preview callbacks.
                override fun onOneCLickPayoutPromotionTileClicked() {}

                // Leaves dialogData unchanged, so a dialog would stay open in the preview.
                override fun dismissDialog() {}

                // No-op, though the dialog's "dismiss forever" action also routes here on the real
                // screen.
                override fun onOneClickPayoutPromotionTileDismissed() {}

                // No-op for transaction taps.
                override fun onTransactionClicked(transaction: TransactionWithCategory) {}

                // No-op for category taps.
                override fun onTransactionCategoryClicked(transaction: TransactionWithCategory) {}

                // No-op; on the real screen the clickable termination tile calls this.
                override fun onTerminationInfoClicked() {}

                // No-op for the amount info icon.
                override fun onClickAmountInfoIcon() {}

                // No-op; the one-click row's info icon calls this.
                override fun onMoreInformationIconClicked() {}

                // No-op; the pending-state text under the balance calls this.
                override fun onPendingStateLabelClicked() {}

                // No-op, and since refreshing is always false the indicator releases right after
                // the pull.
                override fun onPullToRefresh() {}

                // No-op; the search icon is hidden on this screen anyway.
                override fun onSearchClicked() {}

                // No-op for back navigation.
                override fun onBackPressed() {}

                // No-op for the transaction alert icon.
                override fun onOneClickTransactionAlertIconClicked() {}
            },
    )
}
