/*
 * Renders the detail screen of a securities account: a balance header, an intraday summary card
 * above the first security, a paged list of security cards and a footer for error, skeleton or
 * empty states. SecurityAccountDetailScreen collects the ViewModel's StateFlow once as a Compose
 * State and hands that same State down to the header and row composables, so they all read
 * account, discreet-mode and intraday data from one snapshot. Securities arrive as PagingData
 * collected into LazyPagingItems. Rows read items by index, and the footer inspects the refresh
 * load state. User actions go to the callback, while pull to refresh also reloads the paged list
 * and a failed load is retried directly on the paged items.
 */
package de.talrato.c24.multibanking.pages.account.security.screen

import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDefaultPrice
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDate
import de.talrato.c24.base.data.account.AccountInterestData
import de.talrato.c24.base.data.account.AccountInvestmentData
import de.talrato.c24.base.data.account.AmountType
import de.talrato.c24.base.data.account.BankAccountType
import de.talrato.c24.base.data.account.InterestPeriod
import de.talrato.c24.base.data.account.Intraday
import de.talrato.c24.base.data.account.InvestmentOrigin
import de.talrato.c24.base.data.account.InvestmentStatus
import de.talrato.c24.base.data.account.InvestmentType
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.accountDetail.AccountDetailQuickActionState
import de.talrato.c24.base.data.accountDetail.AccountDetailAction
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit
import de.talrato.c24.base.data.banking.securities.SecurityDevelopment
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.base.navigation.LazyListScreen
import de.talrato.c24.base.navigation.AppAlertDialog
import de.talrato.c24.commonUiCompose.components.accountheader.balanceicon.BalanceIcon
import de.talrato.c24.commonUiCompose.components.buttons.itemShape
import androidx.compose.material3.Text
import de.talrato.c24.commonUiCompose.components.error.ErrorScreen
import de.talrato.c24.commonUiCompose.components.error.ErrorStateCompact
import de.talrato.c24.commonUiCompose.components.error.ErrorStateDefault
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.pages.account.security.viewmodel.SecuritiesAccountInformation
import de.talrato.c24.multibanking.pages.account.security.viewmodel.SecurityAccountDetailScreenCallback
import de.talrato.c24.multibanking.pages.account.security.viewmodel.SecurityAccountDetailScreenUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SecurityAccountDetailScreen(
    uiState: StateFlow<SecurityAccountDetailScreenUiState>,
    securitiesPagingSource: Flow<PagingData<SecuritiesAccountInformation>>,
    callback: SecurityAccountDetailScreenCallback,
    modifier: Modifier = Modifier,
) {
    // Collected as State rather than a plain value so the child composables can take the State
    // itself and read .value where they need it.
    val state = uiState.collectAsState()
    // Turns the paging flow into LazyPagingItems, whose itemCount, index access and loadState
    // drive the rows and the footer below.
    val securities = securitiesPagingSource.collectAsLazyPagingItems()
    // Both the account state and the paged list are reloaded on pull, since they come from
    // separate sources. Because refreshing is fixed at false, the indicator springs back after
    // release and does not track how long the reload takes.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = false,
        onRefresh = {
            callback.onRefreshTriggered()
            securities.refresh()
        },
    )

    // Until accountEntity is present the title falls back to an empty string.
    LazyListScreen(
        title = state.value.accountEntity?.name.orEmpty(),
        onBackPressed = callback::onBackPressed,
        modifier = modifier,
        showBackButton = true,
    ) {
        // The second argument enables the gesture, so the pull to refresh is ignored when
        // multibanking is disabled.
        Box(
            modifier = Modifier.pullRefresh(pullRefreshState, state.value.isMultiBankingEnabled),
        ) {
            // Both buttons only call dismissDialog, so the dialog disappears once uiState no
            // longer carries dialogData, not on its own.
            state.value.dialogData?.let { dialogData ->
                AppAlertDialog(
                    dialogData.message.toString(),
                    onConfirm = { callback.dismissDialog() },
                    onDismiss = { callback.dismissDialog() },
                    confirmButtonText = dialogData.positiveButton.orEmpty(),
                    title = dialogData.title,
                )
            }

            // The scroll state is the one LazyListScreen passes into its content lambda.
            LazyColumn(
                // bounded: the toolbar scaffold holds its content in a scrolling list
                modifier = Modifier.fillMaxSize().heightIn(max = LocalConfiguration.current.screenHeightDp.dp),
                state = it,
            ) {
                // The header is emitted once the account is there. An empty first item would have no
                // height, the list would count the first security as its top, and the header that
                // came later would sit above the top, scrolled out of sight.
                state.value.accountEntity?.let { account ->
                    item {
                        AccountHeader(
                            account = account,
                            state = state,
                        )
                    }
                }

                // Indexing LazyPagingItems both returns the item and tells the pager which
                // position is being shown, which drives loading of further pages. A position not
                // yet loaded yields null.
                items(securities.itemCount) { index ->
                    PaginationContent(
                        state = state,
                        index = index,
                        securities = securities,
                        callback = callback,
                        security = securities[index],
                    )
                }

                // A single trailing item always exists, so error, skeleton or empty content
                // appears after any rows already loaded.
                item {
                    PaginationLoading(securities = securities)
                }
            }

            // Placed after the LazyColumn inside the Box, so it is drawn above the list at the top
            // center.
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
 * Shows the account balance in a padded tile. When discreet mode toggles the compact flag,
 * animateContentSize animates the tile's change in size.
 */
@Composable
internal fun AccountHeader(
    account: BankAccount,
    state: State<SecurityAccountDetailScreenUiState>,
) {
    BasicTile(
        modifier = Modifier
            .padding(horizontal = AppTheme.dimensions.spacingMedium)
            .animateContentSize(),
    ) {
        BalanceIcon(
            balance = account.totalBalance,
            label = account.iconKey,
            type = account.accountType,
            compact = state.value.isDiscreetModeEnabled,
            modifier = Modifier.padding(vertical = AppTheme.dimensions.spacingMedium),
        )
    }
}

/**
 * Renders one list row: the intraday summary card above the first security only, then the
 * security's own card.
 */
@Composable
internal fun PaginationContent(
    state: State<SecurityAccountDetailScreenUiState>,
    index: Int,
    securities: LazyPagingItems<SecuritiesAccountInformation>,
    callback: SecurityAccountDetailScreenCallback,
    security: SecuritiesAccountInformation?,
) {
    Column {
        // Either value is null when the account or its intraday data is missing, and then no
        // summary card is shown.
        val intraday = state.value.accountEntity?.intraday?.percentage
        val intradayAbsolute = state.value.accountEntity?.intraday?.value

        if (intraday != null && intradayAbsolute != null) {
            // Only the first row carries the summary, so it appears once, directly above the first
            // card in the same Column.
            if (index == 0) {
                state.value.accountEntity?.intraday?.percentage?.let {
                    SecurityListCardHeader(
                        index = index,
                        securities = securities,
                        relativeAmount = intraday.toDouble(),
                        absoluteAmount = intradayAbsolute.toDouble(),
                        state = state,
                        onInfoIconClicked = { callback.onIntradayInfoIconClicked() },
                        showInfoIcon = state.value.accountEntity?.intraday?.partial == true,
                    )
                }
            }
        }

        SecurityCardComposable(
            security = security,
            callback = callback,
            index = index,
            securities = securities,
            state = state,
        )
    }
}

/**
 * Shows the error, skeleton or empty state of the securities list depending on its refresh load state.
 *
 * @param showSkeleton            Shows the skeleton while the list has no items, even if it is not loading
 */
@Composable
internal fun PaginationLoading(
    securities: LazyPagingItems<SecuritiesAccountInformation>,
    showSkeleton: Boolean = false,
) {
    // refresh is the load state of the initial or refreshed load, not of appended pages.
    val isError = securities.loadState.refresh is LoadState.Error
    val isLoadingEmpty = securities.loadState.refresh is LoadState.Loading || showSkeleton
    // Example: refresh Loading with 0 items gives isLoadingEmpty true and showLoading false, so
    // the skeleton shows. With 5 items showLoading is true and nothing extra is drawn.
    // showSkeleton true with 0 items forces the skeleton even after loading ends.
    val showLoading = !isLoadingEmpty || securities.itemCount != 0
    // Empty only when the refresh finished and returned no items.
    val isEmpty = securities.loadState.refresh is LoadState.NotLoading && securities.itemCount == 0

    // Branch order matters: an Error refresh with 0 items shows the error screen, not the
    // skeleton. The empty text is reached only when the skeleton branch did not apply.
    when {
        isError -> {
            val loadError = securities.loadState.refresh as LoadState.Error

            // Network failures get the default error state and other failures the compact one.
            // withIcon is true only while earlier items are still listed, and retry asks the pager
            // to repeat the failed load.
            ErrorScreen(
                if (loadError.error is NetworkException) {
                    ErrorStateDefault
                } else {
                    ErrorStateCompact
                },
                withIcon = securities.itemCount > 0,
                retryCallback = { securities.retry() },
            )
        }

        // Shown while the refresh is loading, or while showSkeleton is set, as long as no items
        // are listed.
        !showLoading -> SecurityListSkeleton()

        // Reached when the refresh finished without items, since isEmpty and the skeleton case
        // cannot both hold once showSkeleton is false.
        isEmpty -> Text(
            text = stringResource(R.string.securities_account_detail_empty),
            modifier = Modifier.padding(AppTheme.dimensions.spacingMedium),
        )

        else -> Unit
    }
}

/**
 * Draws one security as a tappable card, with its shape chosen by position in the list.
 */
@Composable
private fun SecurityCardComposable(
    security: SecuritiesAccountInformation?,
    callback: SecurityAccountDetailScreenCallback,
    index: Int,
    securities: LazyPagingItems<SecuritiesAccountInformation>,
    state: State<SecurityAccountDetailScreenUiState>,
) {
    // Placeholders for positions not yet loaded are null and render nothing.
    security?.let {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimensions.spacingMedium)
                .clickable {
                    // The id passed on is the one from the item shown in this card.
                    callback.onSecurityClicked(security.securityId)
                },
            shape = if (index != 0) {
                // Rows after the first take their shape from itemShape, using their position and
                // the total item count.
                itemShape(index, securities.itemCount)
            } else {
                // The first row rounds only its top corners; RoundedCornerShape leaves the bottom
                // corners at zero.
                RoundedCornerShape(
                    topStart = AppTheme.dimensions.cornerRadius,
                    topEnd = AppTheme.dimensions.cornerRadius,
                )
            },
        ) {
            // Passed on so the row can hide amounts while discreet mode is on.
            val discreetModeEnabled = state.value.isDiscreetModeEnabled

            SecurityRowComposable(
                it,
                Modifier.padding(AppTheme.dimensions.spacingMedium),
                discreetModeEnabled,
            )
        }
    }
}

/**
 * Draws the intraday summary card with the absolute change formatted in the intraday currency and
 * the relative change passed on as a number. Its caller only uses it for index 0, so its shape
 * always comes from itemShape with position 0.
 */
@Composable
private fun SecurityListCardHeader(
    index: Int,
    securities: LazyPagingItems<SecuritiesAccountInformation>,
    relativeAmount: Double,
    absoluteAmount: Double,
    state: State<SecurityAccountDetailScreenUiState>,
    onInfoIconClicked: () -> Unit = {},
    showInfoIcon: Boolean = false,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimensions.spacingMedium),
        shape = itemShape(index, securities.itemCount),
    ) {
        // The currency code comes from the account's intraday data and is handed to formatCurrency
        // as is, including when it is null.
        val currency = state.value.accountEntity?.intraday?.valueCurrency
        val formattedAmount = absoluteAmount.formatCurrency(currencyCode = currency)

        // blur follows discreet mode, and the info icon shows only when the caller passes
        // showInfoIcon.
        SecurityListHeaderComposable(
            absoluteAmount = formattedAmount,
            relativeAmount = relativeAmount,
            modifier = Modifier.padding(AppTheme.dimensions.spacingMedium),
            blur = state.value.isDiscreetModeEnabled,
            onInfoIconClicked = onInfoIconClicked,
            showInfoIcon = showInfoIcon,
        )

        // A 1 dp line at the card's bottom separates the summary from the security cards below.
        HorizontalDivider(
            modifier = Modifier
                .height(1.dp)
                .padding(horizontal = AppTheme.dimensions.spacingMedium)
                .fillMaxWidth(),
            color = AppTheme.colors.divider,
        )
    }
}

/**
 * Preview with three fixed securities, a securities account with intraday data and a callback
 * whose methods do nothing.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current

    // A single fixed PagingData. The list is read from it as it stands, with no data source to
    // load further pages.
    val securitiesPagingSource = MutableStateFlow(
        PagingData.from(
            listOf(
                SecuritiesAccountInformation(
                    "1",
                    "Citigroup Global Markets Funding Luxembourg S.C.A. WisdomTree Commodity Securities Limited",
                    formatDefaultPrice(context, "12000", false),
                    SecurityDevelopment("-0.3", "-300", "EUR"),
                ),
                SecuritiesAccountInformation(
                    "2",
                    "iShares Core MSCI World ETF",
                    formatDefaultPrice(context, "12000", false),
                    SecurityDevelopment("-0.3", "-300", "EUR"),
                ),
                SecuritiesAccountInformation(
                    "3",
                    "Bayrische Motoren Werke AG (BMWG) plus einen extra sehr langen Titel der eigentlich nicht hingehört",
                    formatDefaultPrice(context, "12000", false),
                    SecurityDevelopment("-0.3", "-300", "EUR"),
                ),
            ),
        ),
    )

    // The arguments are positional, so they depend on the parameter order of BankAccount's
    // constructor.
    val account = BankAccount(
        "1234567890",
        "2",
        "Sparkasse Depot",
        "Sparkasse Depot",
        "Erika Mustermann",
        "BankConnectionId",
        AccountPlanEnum.C24Smart,
        "1337.0",
        "1337.0",
        "1337.0",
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
        Intraday(
            8.15,
            AmountType.Positive,
            13.37,
            "EUR",
            true,
        ),
        BankAccountType.Security,
        1,
        3,
        parseDate("2020-08-01"),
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
            investmentIdentifier = "",
            state = InvestmentStatus.Pending,
            effectiveInterestRate = "0.035",
            interestGuaranteeUntil = "2023-12-12",
            manageUrl = "someuUrl",
            requestedAmount = "0",
            type = InvestmentType.Callmoney,
            origin = InvestmentOrigin.C24EasyInvest,
        ),
    )

    // Fields not passed keep the defaults of SecurityAccountDetailScreenUiState.
    SecurityAccountDetailScreen(
        uiState = MutableStateFlow(
            SecurityAccountDetailScreenUiState(
                accountEntity = account,
                quickActionsState = AccountDetailQuickActionState(
                    actions = listOf(
                        AccountDetailAction.Outdated,
                        AccountDetailAction.Settings,
                    ),
                ),
            ),
        ),
        securitiesPagingSource = securitiesPagingSource,
        callback = object : SecurityAccountDetailScreenCallback {
            override fun dismissDialog() {}

            override fun onConsentInfoClicked() {}

            override fun onSecurityClicked(securityId: String) {}

            override fun onBackPressed() {}

            override fun onActionClicked(type: AccountDetailAction) {}

            override fun onEnterMultiBankingFlowClicked() {}

            override fun onUpdateInfoIconClicked(type: AccountDetailAction) {}

            override fun onIntradayInfoIconClicked() {}

            override fun onRefreshTriggered() {}
        },
    )
}
