/*
 * Holds the Compose screens and widgets for several features: document center rows, global search
 * result groups, investment offering flows, contract withdrawal, and a joint-account invitation
 * error page. It also holds plain mappers from domain data to row models and labels. Most screens
 * share one pattern. They collect a StateFlow into Compose state and wrap the page in
 * ToolbarScaffold, whose back, close and navigation clicks go to the screen's callback. The body
 * is a content lambda built from the state and callback and invoked with the enclosing layout
 * scope. The recurring-transaction mappers work in two steps: the list function filters entities
 * and sets per-row button flags, then passes each kept entity to the single-item mapper.
 */
package de.talrato.c24.documentcenter.composables

import android.graphics.drawable.Drawable
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import coil.ImageLoader
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.drawablepainter.DrawablePainter
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.base.data.AmountSign
import de.talrato.c24.base.data.account.AccountInvestmentData
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.contract.RecurringTransactionData
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import de.talrato.c24.base.globalsearch.data.CashbackPartnerSearchState
import de.talrato.c24.base.globalsearch.data.ContractSearchState
import de.talrato.c24.base.globalsearch.data.GlobalSearchItem
import de.talrato.c24.base.globalsearch.data.ProfileSearchState
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.components.animations.WaveAnimation as LoadingDotsAnimation
import androidx.compose.material3.CircularProgressIndicator as LoadingSpinner
import de.talrato.c24.commonUiCompose.components.error.ErrorStateCompact
import de.talrato.c24.commonUiCompose.components.error.ErrorStateDefault
import de.talrato.c24.commonUiCompose.components.error.ViewType
import de.talrato.c24.commonUiCompose.components.infoTile.InfoTile
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import de.talrato.c24.commonui.views.textdrawable.TextDrawable
import de.talrato.c24.documentcenter.composables.filters.MoneyTransferPayAmountScreen
import de.talrato.c24.globalsearch.composable.HistoryEntryList as SearchHistoryEntries
import de.talrato.c24.globalsearch.composable.StringListTileLambda
import de.talrato.c24.globalsearch.composable.renderSection as SearchResultGroup
import de.talrato.c24.globalsearch.composable.ButtonGroupContainer
import de.talrato.c24.globalsearch.composable.CashbackPartnersContent
import de.talrato.c24.globalsearch.viewmodel.GlobalSearchNavigator as GlobalSearchCallback
import de.talrato.c24.globalsearch.viewmodel.GlobalSearchScreenUiState
import de.talrato.c24.globalsearch.screen.DelayedCallbackJob
import de.talrato.c24.globalsearch.screen.PermissionStatusCheck
import de.talrato.c24.globalsearch.screen.SearchLazyListContent
import androidx.compose.foundation.lazy.rememberLazyListState
import de.talrato.c24.helpcenter.data.HelpCenterException
import de.talrato.c24.helpcenter.page.common.composables.ActionCard
import de.talrato.c24.insights.data.analysis.data.RecurringTransactionEntity
import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType
import de.talrato.c24.insights.delegates.RecurringTxRowData
import de.talrato.c24.insights.pages.contracts.withdraw.viewmodel.WithdrawListener as ContractWithdrawCallback
import de.talrato.c24.insights.pages.contracts.withdraw.viewmodel.ContractWithdrawScreenUiState as ContractWithdrawUiState
import de.talrato.c24.insights.pages.contracts.withdraw.screen.ScreenContent
import de.talrato.c24.insights.pages.contracts.withdraw.screen.SubmitButtonContent
import de.talrato.c24.insights.pages.filtersheets.timespanfilter.viewmodel.TimeSpanFilterListener as TimespanFilterCallback
import de.talrato.c24.insights.pages.filtersheets.timespanfilter.TimeSpanFilterContent
import de.talrato.c24.insights.pages.filtersheets.timespanfilter.viewmodel.TimeSpanFilterSheetSalaryUiState as TimespanFilterUiState
import de.talrato.c24.investmentoffering.composables.SelectedInvestmentCardData as InvestmentAmountSummaryData
import de.talrato.c24.investmentoffering.composables.SummaryTileContent
import de.talrato.c24.investmentoffering.composables.ShimmerTileContent
import de.talrato.c24.documentcenter.pages.main.screen.ShimmerTileContent as DocumentCenterShimmerContent
import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables.BasicTileContent as DebitAccountShimmerContent
import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables.AmountHeaderData as DebitAccountItemData
import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables.BasicTileContent2 as DebitAccountItemContent
import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.viewmodel.ChooseDebitAccountViewModelListener as ChooseDebitAccountCallback
import de.talrato.c24.investmentoffering.pages.creationstatus.composables.StatusRowData as CreationStatusData
import de.talrato.c24.investmentoffering.pages.creationstatus.composables.StepRowContent
import de.talrato.c24.investmentoffering.pages.creationsummary.composables.ChosenDebitAccountsCardData as CreationSummaryData
import de.talrato.c24.investmentoffering.pages.creationsummary.composables.DebitAccountListContent
import de.talrato.c24.investmentoffering.pages.creationsummary.composables.InfoTileLambda
import de.talrato.c24.investmentoffering.pages.creationsummary.composables.ShimmerTileLambda
import de.talrato.c24.investmentoffering.pages.creationsummary.composables.InvestmentOfferingCreationSummaryInformationTileData as CreationSummaryInfoData
import de.talrato.c24.investmentoffering.pages.investmentamount.viewmodel.InvestmentAmountActions as InvestmentAmountCallback
import de.talrato.c24.investmentoffering.pages.investmentamount.viewmodel.InvestmentAmountChangeScreenUiState
import de.talrato.c24.investmentoffering.pages.investmentamount.screen.AmountScreenContent
import de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payIn.screen.PayInAccountSelectionScreenActions as PayInAccountSelectionCallback
import de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payIn.screen.InvestmentOfferingPayInUiState
import de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payIn.screen.PayInScreenContent
import de.talrato.c24.investmentoffering.pages.moneytransfer.composables.AccountSelectionSheetList as AccountAdapterList
import de.talrato.c24.investmentoffering.pages.moneytransfer.composables.AccountSelectionSheetContent
import de.talrato.c24.investmentoffering.data.AccountData
import de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payout.screen.PayOutOverviewScreenActions as PayOutCallback
import de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payout.screen.InvestmentOfferingPayOutOverviewUiState
import de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payout.screen.PayoutScreenContent
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.MoneyTransferPayAmountActions as PayAmountCallback
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.InvestmentOfferingPayAmountChangeScreenUiState
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.composables.MoneyTransferVerificationActions as PayInVerificationCallback
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.composables.VerificationSuccessContent
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.composables.VerificationSuccessUiState
import de.talrato.c24.investmentoffering.pages.myinvestments.viewmodel.MyInvestmentsListener as MyInvestmentsCallback
import de.talrato.c24.investmentoffering.pages.myinvestments.viewmodel.MyInvestmentsUiState
import de.talrato.c24.investmentoffering.pages.myinvestments.screen.MyInvestmentsBodyContent
import de.talrato.c24.investmentoffering.pages.termination.accountSelection.screen.AccountSelectionScreen as TerminationAccountSelectionCallback
import de.talrato.c24.investmentoffering.pages.termination.accountSelection.screen.AccountSelectionScreenContent
import de.talrato.c24.investmentoffering.pages.termination.accountSelection.screen.TerminationAccountSelectionUiState
import de.talrato.c24.jointAccounts.base.error.viewmodel.JointAccountInvitationErrorListener as JointAccountErrorCallback
import de.talrato.c24.jointAccounts.base.error.viewmodel.JointAccountInvitationErrorScreenUiState
import de.talrato.c24.jointAccounts.base.error.screen.ErrorScreenContent
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.ArrayList

/** Maps a failed refresh of the paging items to the error view to show, or null if there is none. */
fun LazyPagingItems<*>?.toErrorViewType(): ViewType? {
    // A null receiver or missing load state gives a null refresh, which is not an Error, so the
    // function returns null. Only the refresh state is checked; an error while appending or
    // prepending a page yields no error view here.
    val refresh = this?.loadState?.refresh
    if (refresh !is LoadState.Error) return null
    // The branches are tested from top to bottom, so an error that matches more than one type
    // takes the first match. A HelpCenterException gets null before the generic Exception branch
    // could map it to the compact view. A Throwable that is not an Exception, such as an Error,
    // also gives null.
    return when (refresh.error) {
        is NetworkException -> ErrorStateDefault
        is NetworkFailureException -> ErrorStateCompact
        is HelpCenterException -> null
        is Exception -> ErrorStateCompact
        else -> null
    }
}

/**
 * The toolbar has an empty title, a hidden navigation icon and a no-op navigation click, so this
 * page offers no toolbar way back; all actions come from the content through the callback.
 */
@Composable
fun JointAccountErrorScreen(
    uiState: StateFlow<JointAccountInvitationErrorScreenUiState>,
    callback: JointAccountErrorCallback,
    modifier: Modifier = Modifier,
) {
    // The State object itself, not its current value, goes to ErrorScreenContent, so the content
    // reads the value and recomposes on each new emission while this screen collects.
    val state = uiState.collectAsState()
    ToolbarScaffold(
        title = "",
        onNavigationClick = {},
        modifier = modifier,
        showNavigationIcon = false,
    ) {
        // ErrorScreenContent returns a composable lambda on ColumnScope, so it is invoked with
        // this Column's scope to place its children inside the full-size column.
        Column(modifier = Modifier.fillMaxSize()) { ErrorScreenContent(callback, state)(this) }
    }
}

@Composable
fun TimespanFilterSheet(
    state: StateFlow<TimespanFilterUiState>,
    optionHandler: TimespanFilterCallback,
    modifier: Modifier = Modifier
) {
    // The current value is read on every recomposition, so each emission of the flow rebuilds the
    // sheet content with the new state.
    val sheetState = state.collectAsState().value
    // AppTheme wraps the sheet so the content reads the app's spacing, colors and typography from
    // it.
    AppTheme {
        TimeSpanFilterContent(state = sheetState, modifier = modifier, optionHandler = optionHandler)
    }
}

@Composable
fun TerminationAccountSelectionScreen(
    uiState: StateFlow<TerminationAccountSelectionUiState>,
    callback: TerminationAccountSelectionCallback,
    modifier: Modifier = Modifier,
) {
    // The title reads state.value.accountName, so a new account name in the flow recomposes the
    // toolbar title as well as the content.
    val state = uiState.collectAsState()
    // The close button is hidden and IME padding is on, so the content moves up above the soft
    // keyboard and the navigation click is the only toolbar exit.
    ToolbarScaffold(
        title = stringResource(R.string.terminate_account_selection_title, state.value.accountName),
        onNavigationClick = { callback.onBackPressed() },
        modifier = modifier,
        showCloseButton = false,
        imePaddingEnabled = true,
    ) {
        Column { AccountSelectionScreenContent(state, callback) }
    }
}

@Composable
fun PayInVerificationScreen(
    uiState: StateFlow<VerificationSuccessUiState>,
    callback: PayInVerificationCallback,
    modifier: Modifier = Modifier,
    onBottomSheetScrollFraction: Float? = null,
) {
    val state = uiState.collectAsState()
    // The check animation is loaded from a raw resource; the composition result is passed on
    // whole, because its value stays null until loading finishes.
    val compositionResult = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.check_animation))
    // With iterations set to 1 the animation plays once and holds its last frame instead of
    // looping.
    val animationState = animateLottieCompositionAsState(
        composition = compositionResult.value,
        iterations = 1,
    )
    // The system back press and the toolbar navigation click both call onVerified, so any way of
    // leaving this screen is reported as finishing the verification.
    BackHandler { callback.onVerified() }
    ToolbarScaffold(
        title = stringResource(R.string.investmnet_pay_in_title),
        onNavigationClick = { callback.onVerified() },
        modifier = modifier,
        showCloseButton = false,
        imePaddingEnabled = false,
    ) {
        // The optional bottom-sheet scroll fraction is passed through unchanged; it stays null
        // when this screen is not hosted in a sheet.
        Column { VerificationSuccessContent(
            state,
            onBottomSheetScrollFraction,
            animationState,
            compositionResult,
            callback,
        )(this) }
    }
}

@Composable
fun MyInvestmentsToggle(enabled: Boolean, onClick: () -> Unit) {
    // The button fades in when enabled turns true; when it turns false the button fades out and
    // then leaves the composition, so it takes no clicks while hidden.
    AnimatedVisibility(visible = enabled, enter = fadeIn(), exit = fadeOut()) {
        MyInvestmentsToggleButton(onClick = onClick)
    }
}

@Composable
fun DebitAccountToggle(enabled: Boolean, onClick: () -> Unit) {
    // Same show and hide behavior as the investments toggle, but for the debit account button.
    AnimatedVisibility(visible = enabled, enter = fadeIn(), exit = fadeOut()) {
        DebitAccountToggleButton(onClick = onClick)
    }
}

@Composable
internal fun RecurringTransactionRow(
    title: String,
    subtitle: String?,
    titleRes: Int,
    onClick: () -> Unit,
    onDelete: () -> Unit,
) {
    // AppTheme wraps the row so it reads the app theme values wherever the row is hosted.
    AppTheme {
        RecurringTransactionRowContent(
            title = title,
            subtitle = subtitle,
            titleRes = titleRes,
            onClick = onClick,
            onDelete = onDelete,
        )
    }
}

/**
 * Converts any Account to the investment flow's AccountData. Every result starts unselected,
 * ownership is the negation of isShared, isMain is taken from isJoint, and the investment fields
 * stay null when the account has no investment data.
 */
fun Account.toInvestmentAccount(): AccountData {
    // The account properties are read once into locals, so every field below sees the same
    // investment and pocket data.
    val investmentData: AccountInvestmentData? = investmentData
    val pocketIconData: PocketIconData? = pocketIcon
    val pocketType: PocketType? = pocketIconData?.type
    // Named arguments, so the many String fields cannot be swapped by position. Accounts that are
    // not a BankAccount (own accounts and pockets) get an empty bank name and count as internal.
    return AccountData(
        accountNumber = accountNumber,
        iban = iban,
        accountName = name,
        bankName = (this as? BankAccount)?.bankName ?: "",
        isInternal = (this as? BankAccount)?.isInternal ?: true,
        isPocket = pocketIconData != null,
        icon = category,
        pocketType = pocketType,
        pocketIconData = pocketIconData,
        isSelected = false,
        isOwner = !isShared,
        isMain = isJoint,
        holdBalance = holdBalance,
        availableBalance = availableBalance,
        investmentDataAvailableAmount = investmentData?.availableAmount,
        totalBalance = totalBalance,
        investmentIdentifier = investmentData?.investmentIdentifier,
        interestGuaranteeUntil = investmentData?.interestGuaranteeUntil,
        type = accountType,
    )
}

fun paymentCycleLabel(cycle: String?, textProvider: PluralStringResources): String {
    // The match is exact and case-sensitive. For example "QUARTERLY" maps to the quarterly label,
    // while "quarterly", an unknown code or null all fall through to the not-available text.
    val res = when (cycle) {
        "WEEKLY" -> R.string.investment_payment_cycle_weekly
        "BIWEEKLY" -> R.string.investment_payment_cycle_biweekly
        "MONTHLY" -> R.string.investment_payment_cycle_monthly
        "QUARTERLY" -> R.string.investment_payment_cycle_quaterly
        "HALF_YEARLY" -> R.string.investment_payment_cycle_half_yearly
        "YEARLY" -> R.string.investment_payment_cycle_yearly
        "AT_THE_END" -> R.string.investment_payment_cycle_at_the_end
        "CALENDAR_YEARLY" -> R.string.investment_payment_cycle_calendar_yearly
        "CALENDAR_YEARLY_AND_AT_THE_END" -> R.string.investment_payment_cycle_calendar_yearly_and_at_the_end
        else -> R.string.not_available
    }
    // The text comes from the PluralStringResources provider rather than a Compose resource call,
    // so this function can run outside composition, such as in a view model or mapper.
    return textProvider.getString(res)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AccountSelectionSheet(
    title: String,
    adapterList: AccountAdapterList,
    onAccountSelect: (AccountData) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // skipPartiallyExpanded makes the sheet open straight to full height and skip the
    // half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    AppTheme {
        // AccountSelectionSheetContent returns a composable lambda that takes no scope, so it is
        // invoked with empty parentheses inside the theme.
        AccountSelectionSheetContent(
            modifier = modifier,
            sheetState = sheetState,
            onDismiss = onDismiss,
            title = title,
            items = adapterList,
            onAccountSelected = onAccountSelect,
        )()
    }
}

@Composable
fun RecurringTransactionItem(
    recurringTransaction: RecurringTransactionData,
    showDeleteButton: Boolean,
    showAddContract: Boolean,
    isLoading: Boolean,
    onDeleteDraftClick: (RecurringTransactionData) -> Unit,
    onAddContractClicked: (RecurringTransactionData) -> Unit,
    onContractDetailsClicked: (RecurringTransactionData) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Box stacks its children at its top-start corner, so the spinner added later draws over
    // the tile's upper edge rather than below it.
    Box(modifier = modifier.padding(horizontal = AppTheme.spacing.horizontalPadding)) {
        BasicTile(modifier = Modifier.padding(top = AppTheme.spacing.topPadding)) {
            // The three click handlers are passed through unchanged; the item content decides from
            // the two flags which buttons it shows.
            RecurringTransactionItemContent(
                recurringTransaction = recurringTransaction,
                showDeleteButton = showDeleteButton,
                onDeleteDraftClick = onDeleteDraftClick,
                showAddContract = showAddContract,
                onContractDetailsClicked = onContractDetailsClicked,
                onAddContractClicked = onAddContractClicked,
            )
        }
        // While loading, a 14 dp spinner with 14 dp top padding is drawn over the tile, and the
        // tile stays visible and clickable underneath.
        if (isLoading) {
            LoadingSpinner(
                modifier = Modifier.padding(top = 14.dp).size(14.dp),
                color = AppTheme.colors.primary,
                trackColor = AppTheme.colors.secondary,
            )
        }
    }
}

@Composable
fun ContractWithdrawScreen(
    uiState: StateFlow<ContractWithdrawUiState>,
    callback: ContractWithdrawCallback,
    modifier: Modifier = Modifier,
) {
    // The state value is read here once per recomposition and the same snapshot goes to both the
    // bottom bar and the body, so they always render the same state.
    val state = uiState.collectAsState().value
    ToolbarScaffold(
        title = stringResource(R.string.contract_withdraw_toolbar_title),
        onNavigationClick = { callback.onBackPressed() },
        modifier = modifier,
        showCloseButton = false,
        bottomBar = { SubmitButtonContent(state, callback) },
    ) {
        Column { ScreenContent(state, callback) }
    }
}

@Composable
fun DebitAccountItem(data: DebitAccountItemData, modifier: Modifier = Modifier) {
    // Wraps a debit account row in the shared tile frame; the data model is passed to the content
    // as is.
    BasicTile(modifier = modifier) {
        DebitAccountItemContent(data)
    }
}

@Composable
fun CreationAccountShimmer(shimmer: Shimmer, modifier: Modifier = Modifier) {
    // Placeholder tile shown while debit accounts load; the caller passes in the shimmer, so it
    // can share one shimmer with other placeholders.
    BasicTile(modifier = modifier) {
        DebitAccountShimmerContent(shimmer = shimmer)
    }
}

@Composable
internal fun DocumentActionRow(
    title: String,
    subtitle: String?,
    isLoading: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Box lets the loading dots be laid over the action row at its center-end edge.
    Box {
        // A disabled row uses the secondary text style and an empty label instead of no label, so
        // it looks different from an enabled row.
        val titleStyle = if (enabled) {
            AppTheme.typography.primaryText
        } else {
            AppTheme.typography.secondaryText
        }
        // The minimum height of 64 dp keeps the row height steady whether or not a subtitle is
        // shown. An empty subtitle is passed as null, so a blank string counts as no subtitle.
        ActionRow(
            title = title,
            modifier = modifier.defaultMinSize(minHeight = 64.dp),
            titleStyle = titleStyle,
            subtitle = if (subtitle == "") null else subtitle,
            icon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.FILE_PDF.code),
            label = if (enabled) null else "",
            // While loading, the arrow is replaced by the loading dots below
            painter = if (isLoading) null else painterResource(R.drawable.ic_arrow_forward),
            onClick = { onClick() },
        )
        // The dots sit at the end of the row with 16 dp end padding, in the spot the arrow painter
        // leaves empty while loading.
        if (isLoading) {
            LoadingDotsAnimation(
                modifier = Modifier.align(Alignment.CenterEnd).padding(end = 16.dp),
                barWidth = 5.dp,
                spacing = 5.dp,
                color = AppTheme.colors.primary,
            )
        }
    }
}

@Composable
internal fun DocumentCenterShimmer(
    shimmer: Shimmer,
    modifier: Modifier = Modifier,
) {
    // The local value equals the theme's section padding, so the start and top padding below are
    // the same amount.
    val sectionPadding = AppTheme.spacing.sectionPadding
    // The tile is padded on the start and top only; its end edge gets no padding from this
    // modifier.
    BasicTile(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = AppTheme.spacing.sectionPadding, top = sectionPadding),
    ) {
        DocumentCenterShimmerContent(shimmer = shimmer)
    }
}

@Composable
fun GlobalSearchCashbackGroup(
    group: CashbackPartnerSearchState,
    onMoreClicked: (CashbackPartnerSearchState) -> Unit,
    onRetryClicked: (CashbackPartnerSearchState) -> Unit,
    onItemClicked: (GlobalSearchItem) -> Unit,
    shimmerInstance: Shimmer,
    modifier: Modifier = Modifier,
) {
    // The arguments go by position: title, whether more results exist, the more action, the group
    // error, the retry action and the modifier. The more and retry lambdas capture this group, so
    // callbacks get back the state they came from.
    SearchResultGroup(
        stringResource(R.string.global_search_cashback_group_title),
        group.hasMore,
        { onMoreClicked(group) },
        group.error,
        { onRetryClicked(group) },
        modifier,
    ) {
        // CashbackPartnersContent returns a lambda on the section's scope; it gets the caller's
        // Shimmer so the cashback placeholders shimmer together with others.
        CashbackPartnersContent(group, shimmerInstance, onItemClicked)(this)
    }
}

@Composable
fun GlobalSearchContractGroup(
    group: ContractSearchState,
    onMoreClicked: (ContractSearchState) -> Unit,
    onRetryClicked: (ContractSearchState) -> Unit,
    onItemClicked: (GlobalSearchItem) -> Unit,
    shimmerActive: Boolean,
    modifier: Modifier = Modifier,
) {
    // Same section layout as the cashback group, but the content takes a Boolean for its shimmer
    // state instead of a Shimmer instance.
    SearchResultGroup(
        stringResource(R.string.global_search_contract_group_title),
        group.hasMore,
        { onMoreClicked(group) },
        group.error,
        { onRetryClicked(group) },
        modifier,
    ) {
        // The content object is invoked with the section scope as receiver, so it places its items
        // inside that section.
        with(ButtonGroupContainer(group, shimmerActive, onItemClicked)) { invoke() }
    }
}

@Composable
fun GlobalSearchProfileGroup(
    group: ProfileSearchState,
    onMoreClicked: (ProfileSearchState) -> Unit,
    onRetryClicked: (ProfileSearchState) -> Unit,
    onItemClicked: (GlobalSearchItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The profile section has no shimmer input; its content gets only the group and the item click
    // handler.
    SearchResultGroup(
        stringResource(R.string.global_search_profile_group_title),
        group.hasMore,
        { onMoreClicked(group) },
        group.error,
        { onRetryClicked(group) },
        modifier,
    ) {
        with(ProfileItemsContent(group, onItemClicked)) { invoke() }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun GlobalSearchScreen(
    uiState: StateFlow<GlobalSearchScreenUiState>,
    checkContactPermissionStatus: SharedFlow<Unit>,
    callback: GlobalSearchCallback,
    userImageImageLoader: ImageLoader,
    modifier: Modifier = Modifier,
    contactsPermission: PermissionState = rememberPermissionState("android.permission.READ_CONTACTS"),
) {
    val state = uiState.collectAsState()
    // The focus requester is remembered so the same instance survives recomposition; the delayed
    // focus job below targets it.
    val focusRequester = remember { FocusRequester() }
    // Window bounds make the shimmer sweep relative to the window, so all placeholders on the
    // screen animate in step.
    val shimmer = rememberShimmer(ShimmerBounds.Window)
    ToolbarScaffold(
        title = stringResource(R.string.global_search_title),
        onNavigationClick = { callback.onBackPressed() },
        modifier = modifier.fillMaxSize(),
    ) {
        // SearchLazyListContent returns a lambda taking the column scope and a list state; the
        // list state is remembered so the scroll position survives recomposition.
        Column { SearchLazyListContent(
            state,
            focusRequester,
            callback,
            shimmer,
            userImageImageLoader,
        )(this, rememberLazyListState()) }
    }
    // The search field is composed with the scaffold's content, in the layout after this
    // composition: the request waits a frame for it, as one before its node is attached throws.
    LaunchedEffect(Unit) {
        // Keyed on Unit, this effect starts once when the screen enters composition and does not
        // restart on recomposition.
        DelayedCallbackJob(focusRequester).run()
    }
    // A second Unit-keyed effect collects the flow for as long as the screen stays composed. Each
    // emission runs one permission check, and emissions made while the screen is not composed are
    // not seen by this collector.
    LaunchedEffect(Unit) {
        checkContactPermissionStatus.collect {
            PermissionStatusCheck(contactsPermission, callback).run()
        }
    }
}

@Composable
internal fun SearchHistoryList(
    historyEntries: SearchHistoryEntries,
    onEntryClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The history tile is padded horizontally and vertically with theme spacing, so it lines up
    // with the search result sections.
    BasicTile(
        modifier = modifier.padding(
            horizontal = AppTheme.spacing.horizontalPadding,
            vertical = AppTheme.spacing.verticalPadding,
        ),
    ) {
        StringListTileLambda(historyEntries, onEntryClicked)(this)
    }
}

@Composable
fun HelpCenterTextButton(
    text: String?,
    shape: CornerBasedShape,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The card fills the width minus the theme's button padding on both sides. Its container color
    // comes from the theme and its shape from the caller, so stacked buttons can round only their
    // outer corners.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.spacing.buttonHorizontalPadding),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground),
    ) {
        // The text may be null and goes unchanged into ActionCard, whose lambda is invoked with
        // the card's column scope.
        ActionCard(text, onClick)(this)
    }
}

@Composable
internal fun SearchHistoryItem(
    query: String,
    onItemClick: (String) -> Unit,
) {
    val titleStyle = AppTheme.typography.primaryText
    val context = LocalContext.current
    val icon = FontAwesomeIcon.ARROW_UP_RIGHT
    val iconSize = 20.dp
    val iconColor = AppTheme.colors.primary
    // remember has no keys, so the drawable is built on the first composition only and keeps the
    // context, color and size read then. The 20 dp icon size is passed as its plain number value.
    val trailingPainter = remember {
        val textDrawable = TextDrawable(context)
        textDrawable.setFontAwesomeIcon(iconSize.value, iconColor.toArgb(), FontAwesomeStyle.LIGHT, icon.code)
        // mutate gives this drawable its own state, so the color set on it does not spread to
        // other drawables from the same source.
        val drawable: Drawable = textDrawable.mutate()
        DrawablePainter(drawable)
    }
    // The search icon leads and the arrow painter trails. Clicking passes the query text back, so
    // the caller can run that search again.
    ActionRow(
        title = query,
        titleStyle = titleStyle,
        singleLine = true,
        icon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.MAGNIFYING_GLASS.code),
        spacing = 0.6f,
        visible = false,
        painter = trailingPainter,
        onClick = { onItemClick(query) },
    )
}

@Composable
fun InvestmentAmountScreen(
    uiState: StateFlow<InvestmentAmountChangeScreenUiState>,
    callback: InvestmentAmountCallback,
    modifier: Modifier = Modifier,
) {
    // The state object goes to the content as is, so amount changes recompose only what reads it.
    val state = uiState.collectAsState()
    // The coroutine scope, focus manager and focus requester are made here and given to the
    // content, so it can move or clear focus and launch work tied to this screen's composition.
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    ToolbarScaffold(
        title = stringResource(R.string.investment_offering_creation_change_amount_title),
        onNavigationClick = { callback.onBackPressed() },
        modifier = modifier,
        showCloseButton = false,
        imePaddingEnabled = false,
    ) {
        // Unlike the other screens here, AmountScreenContent is called directly as a composable
        // inside the Column rather than returned as a lambda and invoked with the scope.
        Column { AmountScreenContent(
            state,
            callback,
            focusRequester,
            coroutineScope,
            focusManager,
        ) }
    }
}

@Composable
fun ChooseDebitAccountScreen(
    uiState: StateFlow<*>,
    callback: ChooseDebitAccountCallback,
    modifier: Modifier = Modifier,
) {
    // The flow is typed StateFlow<*>, so state.value is untyped here; the bottom bar and content
    // both get that same value.
    val state = uiState.collectAsState()
    // One window-bounded shimmer is made here and passed to the content, so all loading tiles on
    // this screen share it.
    val shimmer = rememberShimmer(ShimmerBounds.Window)
    ToolbarScaffold(
        title = stringResource(R.string.investment_offering_creation_choose_debit_account_title),
        onNavigationClick = { callback.onBackPressed() },
        modifier = modifier,
        bottomBar = { ChooseDebitAccountBottomBar(state = state.value, callback = callback) },
    ) {
        ChooseDebitAccountContent(state = state.value, shimmer = shimmer, callback = callback)
    }
}

@Composable
fun CreationStatusContent(statusStep: CreationStatusData, modifier: Modifier = Modifier) {
    // StepRowContent returns a lambda on the ConstraintLayout scope, so the step row can constrain
    // its parts against each other within the full-width layout.
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        StepRowContent(statusStep)(this)
    }
}

@Composable
fun CreationSummaryContent(data: CreationSummaryData, modifier: Modifier = Modifier) {
    BasicTile(modifier = modifier.fillMaxWidth()) {
        // The chosen debit accounts are drawn by a lambda invoked with the tile's scope.
        DebitAccountListContent(data)(this)
    }
}

@Composable
fun CreationSummaryShimmer(shimmer: Shimmer, modifier: Modifier = Modifier) {
    BasicTile(modifier = modifier.fillMaxWidth()) {
        // Placeholder in the same full-width tile as the summary content, so the layout does not
        // shift when loading ends.
        ShimmerTileLambda(shimmer)(this)
    }
}

@Composable
fun CreationSummaryInfoTile(data: CreationSummaryInfoData, modifier: Modifier = Modifier) {
    // The info tile is always enabled here; its body comes from a lambda built from the summary
    // data.
    InfoTile(modifier = modifier, enabled = true) {
        InfoTileLambda(data)(this)
    }
}

@Composable
fun MyInvestmentsScreen(
    uiState: StateFlow<MyInvestmentsUiState>,
    callback: MyInvestmentsCallback,
    modifier: Modifier = Modifier,
) {
    val state = uiState.collectAsState()
    val title = stringResource(R.string.investment_offering_my_investments_title)
    // The toolbar's loading indicator follows the toolbarIsLoading flag of the current state,
    // separate from whatever the body shows.
    val isLoading = state.value.toolbarIsLoading
    // The bottom bar gets the State object while the body gets its current value; both come from
    // the same collected flow.
    ToolbarScaffold(
        title = title,
        onNavigationClick = { callback.onBackPressed() },
        modifier = modifier,
        isLoading = isLoading,
        bottomBar = { MyInvestmentsBodyContent(state, callback) },
    ) {
        MyInvestmentsContent(state = state.value, callback = callback)
    }
}

@Composable
fun PayInAccountSelectionScreen(
    uiState: StateFlow<InvestmentOfferingPayInUiState>,
    callback: PayInAccountSelectionCallback,
    modifier: Modifier = Modifier
) {
    val state = uiState.collectAsState()
    // Both the navigation click and the close button call onBackClicked, so on this screen closing
    // and going back do the same thing.
    ToolbarScaffold(
        title = stringResource(R.string.investmnet_pay_in_title),
        onNavigationClick = { callback.onBackClicked() },
        modifier = modifier,
        showCloseButton = true,
        imePaddingEnabled = true,
        onCloseClick = { callback.onBackClicked() },
    ) {
        Column { PayInScreenContent(state, callback) }
    }
}

@Composable
fun PayInAmountScreen(uiState: StateFlow<InvestmentOfferingPayAmountChangeScreenUiState>, callback: PayAmountCallback) {
    // Forwards both arguments unchanged to the shared pay-amount screen from the filters package.
    MoneyTransferPayAmountScreen(uiState, callback)
}

@Composable
fun PayOutAccountSelectionScreen(
    uiState: StateFlow<InvestmentOfferingPayOutOverviewUiState>,
    callback: PayOutCallback,
    modifier: Modifier = Modifier
) {
    val state = uiState.collectAsState()
    // Unlike the pay-in screen, the close button calls onCancel while the navigation click calls
    // onBackClicked, so closing and going back can lead to different places.
    ToolbarScaffold(
        title = stringResource(R.string.investment_pay_out_title),
        onNavigationClick = { callback.onBackClicked() },
        modifier = modifier,
        showCloseButton = true,
        imePaddingEnabled = true,
        onCloseClick = { callback.onCancel() },
    ) {
        // PayoutScreenContent is used as a receiver and its Content member composes the body
        // inside the Column.
        Column { with(PayoutScreenContent(state, callback)) { Content() } }
    }
}

@Composable
fun InvestmentAmountSummary(
    selectedInvestment: InvestmentAmountSummaryData,
    showDetailsAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    BasicTile(modifier = modifier.fillMaxWidth()) {
        // The edit click on the summary calls showDetailsAction, so the caller decides what opens.
        SummaryTileContent(summary = selectedInvestment, onEditClick = showDetailsAction)
    }
}

@Composable
fun InvestmentOfferingShimmer(shimmer: Shimmer, modifier: Modifier = Modifier) {
    BasicTile(modifier = modifier.fillMaxWidth()) {
        // Placeholder for the summary tile, in the same full-width tile so the layout keeps its
        // shape while loading.
        ShimmerTileContent(shimmer = shimmer)
    }
}

fun List<RecurringTransactionEntity>.toRecurringTransactionItems(
    textProvider: PluralStringResources,
    showRecurringTxActions: Boolean,
): ArrayList<RecurringTxRowData> {
    // Rows keep the order of the source list; entities filtered out below leave no gap.
    val rows = ArrayList<RecurringTxRowData>()

    forEach { entity ->
        val showDeleteButtonForItem = entity.draftCount != "0" && showRecurringTxActions
        // The counts are compared as strings to the literal "0". With any drafts, the row shows a
        // delete button when actions are enabled, or an add-contract badge otherwise, never both.
        // For example, draftCount "2" with actions on gives delete true and badge false.
        val showAddContractOfItem = entity.draftCount != "0" && !showRecurringTxActions

        // Money entries are kept based on their total amount, while the other types are kept based
        // on their counts.
        if (entity.type == RecurringTransactionType.Money) {
            // This is an exact string check, so only the text "0.00" drops a money row; a total
            // such as "12.50" is kept.
            if (entity.totalAmount != "0.00") {
                rows.add(entity.toRecurringTransactionItem(textProvider, showDeleteButtonForItem, showAddContractOfItem))
            }
        } else {
            // A non-money entity is kept if it has either booked or draft items. For example,
            // count "0" with draftCount "1" still gives a row.
            if (entity.count != "0" || entity.draftCount != "0") {
                rows.add(entity.toRecurringTransactionItem(textProvider, showDeleteButtonForItem, showAddContractOfItem))
            }
        }
    }

    return rows
}

fun RecurringTransactionEntity.toRecurringTransactionItem(
    textProvider: PluralStringResources,
    showDeleteButton: Boolean,
    showAddContractButton: Boolean,
): RecurringTxRowData {
    // Credit entries use their own row label; every other type takes its label resource from the
    // type. In both cases the label is formatted with the count string.
    val contractTitle = if (type == RecurringTransactionType.Credit) {
        textProvider.getFormattedString(
            R.string.recurring_txs_credit_row_label,
            count,
        )
    } else {
        textProvider.getFormattedString(
            type.labelRes,
            count,
        )
    }

    // draftCount must be an integer string when it is not "0", because toInt throws on anything
    // else. For example "3" selects the plural form for a quantity of 3.
    val contractDraftTitle: String? = if (draftCount == "0") {
        null
    } else {
        textProvider.getQuantityString(
            R.plurals.contract_draft_label,
            draftCount.toInt(),
        )
    }

    // Both "0" and "0.00" show the fixed zero amount. Any other value is parsed as a Double and
    // formatted with a negative sign, and text that does not parse shows the placeholder instead.
    val accountValue = if (totalAmount != "0" && totalAmount != "0.00") {
        totalAmount.toDoubleOrNull()?.formatCurrency(sign = AmountSign.NEGATIVE) ?: "-,-- \u20ac"
    } else {
        "0,00 \u20ac"
    }

    // The delete flag drives showLabel and the add-contract flag drives showBadge, while the label
    // text is the draft title, which stays null when there are no drafts.
    return RecurringTxRowData(
        name = contractTitle,
        icon = type.iconRes,
        balance = accountValue,
        type = type,
        showLabel = showDeleteButton,
        labelText = contractDraftTitle,
        showBadge = showAddContractButton,
    )
}
