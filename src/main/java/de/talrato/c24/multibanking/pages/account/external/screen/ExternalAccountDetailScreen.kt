/*
 * Renders the detail screen of an externally connected bank account from a StateFlow of UI state
 * plus a paged transaction flow, and hands user interactions to one
 * ExternalAccountDetailScreenCallback. The public composable collects both flows and wraps a
 * LazyColumn in a pull-to-refresh Box. Once an account entity is present, it stacks a header,
 * quick actions, info tiles and the transaction list as lazy items. BankAccountHeader and
 * BankAccountQuickActions only turn state fields into shared components and route clicks back to
 * the callback. A preview feeds fixed sample data and a no-op callback into the same screen.
 */
package de.talrato.c24.multibanking.pages.account.external.screen

import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.account.BankAccountType
import de.talrato.c24.base.data.accountDetail.AccountDetailQuickActionState
import de.talrato.c24.base.data.accountDetail.AccountDetailAction
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.data.transaction.pager.DateSeparator
import de.talrato.c24.base.data.transaction.pager.PagingItem
import de.talrato.c24.base.data.transaction.pager.TransactionComposableData
import de.talrato.c24.base.data.transaction.pager.TransactionItem
import de.talrato.c24.base.enums.MultiBankingProcessState
import de.talrato.c24.base.enums.SingleTransactionType
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.base.navigation.LazyListScreen
import de.talrato.c24.base.navigation.AccountDetailQuickActions
import de.talrato.c24.base.navigation.rememberLazyListState
import de.talrato.c24.base.navigation.AppAlertDialog
import de.talrato.c24.commonUiCompose.components.accountheader.balanceicon.BalanceIcon
import de.talrato.c24.commonUiCompose.components.accountheader.iban.IbanFieldContent
import de.talrato.c24.commonUiCompose.components.transactionlist.TransactionListCallbacks
import de.talrato.c24.commonUiCompose.components.transactionlist.transactionList
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.multibanking.base.usecase.multibanking.BankConnectionMultiBankingState
import de.talrato.c24.multibanking.composables.AccountOutdatedConsentInfoTileComposable
import de.talrato.c24.multibanking.composables.MultiBankingInfoTileComposable
import de.talrato.c24.multibanking.pages.account.external.viewmodel.ExternalAccountDetailScreenCallback
import de.talrato.c24.multibanking.pages.account.external.viewmodel.ExternalAccountDetailScreenUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Needs the experimental Material opt-in for the pull-refresh API. The caller owns refreshing,
 * navigation and dialog dismissal; this composable only reflects what the two flows emit and
 * reports interactions back.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ExternalAccountDetailScreen(
    uiState: StateFlow<ExternalAccountDetailScreenUiState>,
    callback: ExternalAccountDetailScreenCallback,
    transactionsPagingSource: Flow<PagingData<PagingItem>>,
    modifier: Modifier = Modifier
) {
    // Collected so that each new UI state emission recomposes the screen; the getValue import is
    // what lets the by delegation compile.
    val state by uiState.collectAsState()
    // Turns the paging flow into LazyPagingItems, which transactionList reads and from which the
    // list state below is obtained.
    val transactions: LazyPagingItems<PagingItem> =
        transactionsPagingSource.collectAsLazyPagingItems()
    // refreshing is fixed at false, so the indicator only follows the pull gesture and springs
    // back on release; the reload itself is left to onRefreshTriggered on the callback.
    val pullRefreshState = rememberPullRefreshState(refreshing = false, onRefresh = { callback.onRefreshTriggered() })

    LazyListScreen(
        title = state.toolbarTitle,
        onBackPressed = callback::onBackPressed,
        modifier = modifier,
        showBackButton = true
    ) {
        // The pull gesture is enabled only while isMultiBankingFCEnabled is true; with false,
        // swiping down does nothing and onRefreshTriggered is never called.
        Box(modifier = Modifier.pullRefresh(pullRefreshState, state.isMultiBankingFCEnabled)) {
            // A non-null dialogData shows a single-button alert, and confirming or dismissing both
            // call dismissDialog. The dialog stays composed as long as dialogData stays non-null,
            // so the callback side has to clear it. A missing positive button text becomes an
            // empty string through orEmpty.
            state.dialogData?.let { dialogData ->
                AppAlertDialog(
                    title = dialogData.title.toString(),
                    onConfirm = { callback.dismissDialog() },
                    onDismiss = { callback.dismissDialog() },
                    message = dialogData.message.toString(),
                    confirmButtonText = dialogData.positiveButton.orEmpty()
                )
            }

            // bounded: the toolbar scaffold holds its content in a scrolling list
            LazyColumn(modifier = Modifier.fillMaxSize().heightIn(max = LocalConfiguration.current.screenHeightDp.dp), state = transactions.rememberLazyListState()) {
                // Without an account entity the list gets no items at all, so only the dialog and
                // the refresh indicator can appear; every row below depends on the loaded account.
                state.accountEntity?.let { accountEntity ->
                    item {
                        // The header takes balance, IBAN, account type and icon key from the
                        // account entity, and receives the discreet mode flag as well.
                        BankAccountHeader(
                            balance = accountEntity.totalBalance,
                            iban = accountEntity.iban,
                            type = accountEntity.accountType,
                            icon = accountEntity.iconKey,
                            callback = callback,
                            isDiscreetModeEnabled = state.isDiscreetModeEnabled
                        )
                    }

                    // Action taps and info icon taps go to two separate callback methods, and the
                    // shown actions come from quickActionState.
                    item {
                        BankAccountQuickActions(
                            onActionClicked = callback::onActionClicked,
                            onInfoIconClicked = callback::onInfoIconClicked,
                            quickActionState = state.quickActionState
                        )
                    }

                    // The multi-banking info tile is always added once an account exists; its
                    // texts come from multiBankingInfoText read off uiState.value, and its link
                    // calls onEnterMultiBankingFlowClicked.
                    with(uiState.value.multiBankingInfoText) {
                        item {
                            MultiBankingInfoTileComposable(
                                titleText = titleText,
                                detailText = detailText,
                                linkText = linkText,
                                onLickClicked = { callback.onEnterMultiBankingFlowClicked() }
                            )
                        }
                    }

                    // The outdated-consent tile is added only when this flag is true; it shows the
                    // account's consentType and routes its link to onConsentInfoClicked.
                    if (uiState.value.showConsentOutdatedInfoTile) {
                        item {
                            AccountOutdatedConsentInfoTileComposable(
                                consent = accountEntity.consentType,
                                onLinkTextClicked = callback::onConsentInfoClicked,
                            )
                        }
                    }

                    // transactionList appends the paged transaction rows to this LazyColumn. While
                    // showTransactionListLoading is true it is asked for a shimmer placeholder,
                    // and amounts are masked whenever discreet mode is on.
                    transactionList(
                        transactions = transactions,
                        isBalanceMasked = state.isDiscreetModeEnabled,
                        callbacks = object : TransactionListCallbacks {
                            // Adapter from the shared list's callback interface to this screen's
                            // callback; each of its methods forwards one to one.
                            override fun onSearchClicked() {
                                callback.onSearchClicked()
                            }

                            // A category click maps to onTransactionCategoryLinkClicked, whose
                            // name differs from the list interface's method.
                            override fun onTransactionCategoryClicked(transaction: TransactionWithCategory) {
                                callback.onTransactionCategoryLinkClicked(transaction)
                            }

                            override fun onTransactionClicked(transaction: TransactionWithCategory) {
                                callback.onTransactionClicked(transaction)
                            }
                        },
                        showShimmer = state.showTransactionListLoading
                    )
                }
            }

            // Declared after the LazyColumn so it draws above the list inside the Box. It is
            // pinned to the top center and tinted with the theme's refresh indicator color;
            // refreshing stays false to match the state created above.
            PullRefreshIndicator(
                refreshing = false,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                contentColor = AppTheme.colors.refreshIndicator
            )
        }
    }
}

/**
 * Header tile with content padding on the sides and bottom and the smaller item spacing on top,
 * holding the balance block above the IBAN field.
 */
@Composable
private fun BankAccountHeader(
    balance: String,
    icon: String?,
    iban: String,
    type: AccountType,
    callback: ExternalAccountDetailScreenCallback,
    isDiscreetModeEnabled: Boolean
) {
    BasicTile(
        modifier = Modifier.padding(
            start = AppTheme.dimensions.contentPadding,
            top = AppTheme.dimensions.itemSpacing,
            end = AppTheme.dimensions.contentPadding,
            bottom = AppTheme.dimensions.contentPadding
        )
    ) {
        // The icon key string is passed as label, and the discreet mode flag is passed through as
        // compact.
        BalanceIcon(
            balance = balance,
            label = icon,
            type = type,
            compact = isDiscreetModeEnabled,
            modifier = Modifier.padding(vertical = AppTheme.dimensions.contentPadding),
        )

        // Both IBAN interactions copy the IBAN.
        IbanFieldContent(
            iban = iban,
            modifier = Modifier.padding(bottom = AppTheme.dimensions.contentPadding),
            onCopyClick = callback::onIbanCopyClicked,
            onIbanClick = callback::onIbanCopyClicked
        )
    }
}

/**
 * Adapts the two screen handlers to AccountDetailQuickActions, where the info icon handler is
 * wired to the onActionSelected parameter.
 */
@Composable
private fun BankAccountQuickActions(
    quickActionState: AccountDetailQuickActionState,
    onActionClicked: (AccountDetailAction) -> Unit,
    onInfoIconClicked: (AccountDetailAction) -> Unit,
) {
    // Each wrapper lambda is remembered with its handler as the key. The same lambda instance is
    // therefore reused across recompositions until a different handler arrives, so the child does
    // not receive a new function object every time.
    AccountDetailQuickActions(
        state = quickActionState,
        modifier = Modifier.padding(bottom = AppTheme.dimensions.itemSpacing),
        onActionSelected = remember<(AccountDetailAction) -> Unit>(onInfoIconClicked) {
            { onInfoIconClicked(it) }
        },
        onActionClicked = remember<(AccountDetailAction) -> Unit>(onActionClicked) {
            { onActionClicked(it) }
        },
    )
}

/**
 * Preview with a static transaction page, a sample savings account and a no-op callback, so the
 * full screen renders without a view model.
 */
@Preview
@Composable
private fun ExternalAccountDetailScreenPreview() {
    val type1 = SingleTransactionType.SCT_INCOMING
    // Both dates use the same yyyy-MM-dd pattern; bookingDate1 is forced non-null below, so a
    // parse returning null would make the preview throw.
    val valueDate1 = "2020-07-30".parseDateWithPattern("yyyy-MM-dd")
    val bookingDate1 = "2020-07-21".parseDateWithPattern("yyyy-MM-dd")
    val type2 = TransactionType.Transaction
    // One TransactionWithCategory instance backs all three list items; only the display data
    // differs between the rows.
    val transactionWithCategory1 = TransactionWithCategory(
        id = "id",
        key = "key",
        type = type1,
        subtype = null,
        amount = "1337",
        bookingDateFormat = valueDate1,
        counterpart = null,
        bookingDate = bookingDate1!!,
        sortDate = bookingDate1,
        icon = null,
        accountNumber = "123",
        accountName = null,
        internalTransactionType = type2,
        categoryId = null,
        allowTransfer = null,
        category = null
    )

    val transaction1 = TransactionItem(
        TransactionComposableData(
            amountText = "20,00 €",
            icon = FontAwesomeIcon.BAGS_SHOPPING.code,
            title = "Musterportal sagt Danke",
            subTitle = "Dienstag, 18.05.2019",
            identifier = "12345667888",
            bookingDate = "18.05.2019",
        ), transactionWithCategory1
    )

    // Differs from the first row by a category subtitle taken from string resources and an enabled
    // category edit button.
    val transaction2 = TransactionItem(
        TransactionComposableData(
            amountText = "20,00 €",
            icon = FontAwesomeIcon.GAMEPAD.code,
            title = "Max Muster vergleicht bei Musterportal",
            subTitle = stringResource(de.c24.bankapp.R.string.money_transfer_spendings_category),
            identifier = "12345667889",
            bookingDate = "18.05.2019",
            showCategoryEditButton = true,
        ), transactionWithCategory1
    )

    // Carries a negative amount and the AuthorizationHolds transaction type, so that row variant
    // appears next to the plain ones.
    val transaction3 = TransactionItem(
        TransactionComposableData(
            amountText = "-2.000,00 €",
            icon = FontAwesomeIcon.PLANE.code,
            title = "Urlaubsreise nach Sparnien",
            subTitle = stringResource(de.c24.bankapp.R.string.money_transfer_spendings_category),
            identifier = "12345667887",
            bookingDate = "18.05.2019",
            transactionType = TransactionType.AuthorizationHolds,
            showCategoryEditButton = true,
        ), transactionWithCategory1
    )

    // PagingData.from builds one fixed page: a date separator followed by the three rows. Every
    // source and mediator state is NotLoading with endOfPaginationReached set to false, so the
    // list reports neither loading nor an error.
    val transactions = PagingData.from(
        listOf(
            DateSeparator("18.05.2019"),
            transaction1,
            transaction2,
            transaction3
        ),
        sourceLoadStates = LoadStates(
            LoadState.NotLoading(false),
            LoadState.NotLoading(false),
            LoadState.NotLoading(false)
        ),
        mediatorLoadStates = LoadStates(
            LoadState.NotLoading(false),
            LoadState.NotLoading(false),
            LoadState.NotLoading(false)
        )
    )

    // The UI state flow is a MutableStateFlow holding one fixed state. Because
    // showConsentOutdatedInfoTile is true the consent tile appears, and the quick actions list
    // holds Outdated and Settings.
    ExternalAccountDetailScreen(
        MutableStateFlow(
            ExternalAccountDetailScreenUiState(
                accountEntity = BankAccount(
                    "1234567890",
                    "2",
                    "Musterbank Girokonto",
                    "Musterbank",
                    "Max Pecu",
                    "BankConnectionId",
                    AccountPlanEnum.C24Smart,
                    "1337.0",
                    "1337.0",
                    "1337.0",
                    "DE23556923952358235656",
                    "70052570500",
                    true,
                    "testIconKey",
                    null,
                    null,
                    null,
                    true,
                    true,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    BankAccountType.Savings,
                    1,
                    3,
                    null,
                    false,
                    0,
                    null,
                    null,
                    null,
                    null,
                    null,
                    contract = null
                ),
                multiBankingState = BankConnectionMultiBankingState(
                    MultiBankingProcessState.UPDATE_INTERACTIVE_SEQUENCE_AVAILABLE,
                    true
                ),
                showConsentOutdatedInfoTile = true,
                quickActionState = AccountDetailQuickActionState(
                    listOf(
                        AccountDetailAction.Outdated,
                        AccountDetailAction.Settings
                    )
                )
            )
        ),
        callback = object : ExternalAccountDetailScreenCallback {
            // Every callback method here returns Unit and does nothing, so taps in the preview
            // have no effect.
            override fun onConsentInfoClicked() = Unit

            override fun dismissDialog() = Unit

            override fun onActionClicked(type: AccountDetailAction) = Unit

            override fun onInfoIconClicked(type: AccountDetailAction) = Unit

            override fun onEnterMultiBankingFlowClicked() = Unit

            override fun onIbanCopyClicked(iban: String) = Unit

            override fun onRefreshTriggered() = Unit

            override fun onBackPressed() = Unit

            override fun onSearchClicked() = Unit

            override fun onTransactionClicked(transaction: TransactionWithCategory) = Unit

            override fun onTransactionCategoryLinkClicked(transaction: TransactionWithCategory) = Unit
        },
        transactionsPagingSource = MutableStateFlow(transactions)
    )
}
