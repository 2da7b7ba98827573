/*
 * Collects Compose entry points and small helpers for several features: document-center filters,
 * help-center article paging, global search result groups, and the investment-offering,
 * money-transfer, re-legitimation, video-ident and joint-account-closure screens. Most screen
 * functions turn a StateFlow into Compose state with collectAsState, then hand that state and a
 * callback object to a content builder inside ToolbarScreen, elevatedSurface or the app theme
 * wrapper, so user actions travel back through the callback and new state arrives through the
 * flow. The non-composable helpers map Zendesk articles to HelpCenterArticleEntity, forward
 * back-stack pops to the investment navigator, and choose a tracking event name for contract
 * details.
 */
package de.talrato.c24.documentcenter.composables.filters

import android.os.Bundle

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import coil.ImageLoader

import com.valentinilk.shimmer.Shimmer

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.data.contract.RecurringTransactionData
import de.talrato.c24.base.globalsearch.data.AccountItem
import de.talrato.c24.base.globalsearch.data.AccountSearchState
import de.talrato.c24.base.globalsearch.data.ContactBookSearchState
import de.talrato.c24.base.globalsearch.data.ContactBookItem
import de.talrato.c24.base.globalsearch.data.FaqItem
import de.talrato.c24.base.globalsearch.data.FaqSearchState
import de.talrato.c24.base.globalsearch.data.GlobalSearchItem
import de.talrato.c24.base.globalsearch.data.MoreTabItem
import de.talrato.c24.base.globalsearch.data.MoreTabSearchState
import de.talrato.c24.base.globalsearch.data.SearchState
import de.talrato.c24.base.globalsearch.data.TransactionItem
import de.talrato.c24.base.globalsearch.data.TransactionSearchState
import de.talrato.c24.base.navigation.DismissibleBottomSheet
import de.talrato.c24.base.navigation.elevatedSurface
import de.talrato.c24.base.navigation.ToolbarScreen
import de.talrato.c24.base.pages.generic.passwordVerification.PasswordVerificationView as SheetHandler
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonUiCompose.components.bottomsheets.BottomSheet
import de.talrato.c24.commonUiCompose.components.bottomsheets.BottomSheetData
import de.talrato.c24.commonUiCompose.components.error.ErrorComponents
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonUiCompose.theme.AppTheme as AppThemeWrapper
import de.talrato.c24.commonUiCompose.transitions.ScreenTransitions
import de.talrato.c24.documentcenter.pages.main.screen.MainScreenCallbacks
import de.talrato.c24.documentcenter.pages.main.viewModel.FilterSection
import de.talrato.c24.globalsearch.composable.ContactsContent
import de.talrato.c24.globalsearch.composable.FieldRowListContainer
import de.talrato.c24.globalsearch.composable.GlobalSearchGroupsContent
import de.talrato.c24.globalsearch.composable.renderSection
import de.talrato.c24.globalsearch.composable.PocketGroupsContent
import de.talrato.c24.helpcenter.data.database.HelpCenterServiceTimeItem
import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity
import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity as HelpCenterListEntity
import de.talrato.c24.helpcenter.page.common.CommonPageActions
import de.talrato.c24.helpcenter.page.common.composables.AnimatedLoadingItem
import de.talrato.c24.helpcenter.page.common.composables.AnimatedPagingItem
import de.talrato.c24.documentcenter.composables.HelpCenterTextButton
import de.talrato.c24.commonUiCompose.components.buttons.itemShape
import de.talrato.c24.helpcenter.page.common.composables.ServiceTimeEmptyContent
import de.talrato.c24.insights.pages.contracts.detail.viewmodel.ContractDetailsViewModel
import de.talrato.c24.insights.pages.excludedtransactionsdetails.screen.ExcludedTransactionsList
import de.talrato.c24.base.data.transaction.TransactionWithCategory as ExcludedTransactionRow
import de.talrato.c24.insights.pages.excludedtransactionsdetails.viewmodel.ExcludedTransactionsDetailsListener as ExcludedTransactionsActions
import de.talrato.c24.insights.pages.excludedtransactionsdetails.viewmodel.ExcludedTransactionsScreenUiState as ExcludedTransactionsUiState
import de.talrato.c24.insights.pages.interstitial.screen.InterstitialNextButton
import de.talrato.c24.insights.pages.interstitial.screen.InterstitialScreenContent
import de.talrato.c24.insights.pages.interstitial.viewmodel.InterstitialListener
import de.talrato.c24.insights.pages.interstitial.viewmodel.InterstitialUiState
import de.talrato.c24.base.data.contract.RecurringTransactionData as RecurringItems
import de.talrato.c24.documentcenter.composables.RecurringTransactionItem as RecurringSectionContent
import de.talrato.c24.investmentoffering.composables.BasicTileContent as AccountPocketContent
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables.AccountSelectAction
import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables.BasicTileContent as DebitAccountShimmerTile
import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables.DebitAccountTileLayout
import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables.SelectionItem
import de.talrato.c24.investmentoffering.pages.creationsso.screen.CreationSurface
import de.talrato.c24.investmentoffering.pages.creationsso.viewmodel.InvestmentOfferingCreationSSORequiredUiState as CreationSsoUiState
import de.talrato.c24.investmentoffering.pages.creationsso.viewmodel.CreationSsoViewModelListener
import de.talrato.c24.investmentoffering.pages.creationstatus.screen.DoneButtonContent
import de.talrato.c24.investmentoffering.pages.creationstatus.screen.StatusScreenContent
import de.talrato.c24.investmentoffering.pages.creationstatus.viewmodel.CreationStatusViewModelListener
import de.talrato.c24.investmentoffering.pages.creationstatus.viewmodel.InvestmentOfferingCreationStatusUiState as CreationStatusViewModelState
import de.talrato.c24.investmentoffering.pages.creationsummary.composables.PayoutAccountTileLambda as ChosenPayoutAccountCardContent
import de.talrato.c24.investmentoffering.pages.creationsummary.composables.ChosenPayoutAccountCardData
import de.talrato.c24.investmentoffering.pages.creationsummary.composables.ShimmerTileLambda as ChosenPayoutAccountCardShimmer
import de.talrato.c24.investmentoffering.pages.creationsummary.composables.LegalDocumentData
import de.talrato.c24.investmentoffering.pages.creationsummary.composables.LegalDocumentsTileLambda as LegalDocumentsTileLayout
import de.talrato.c24.investmentoffering.pages.creationsummary.screen.ConfirmButtonContent
import de.talrato.c24.investmentoffering.pages.creationsummary.screen.CreationSummaryContent as CreationSummaryScreenContent
import de.talrato.c24.investmentoffering.pages.creationsummary.viewmodel.CreationSummaryActions
import de.talrato.c24.investmentoffering.pages.creationsummary.viewmodel.CreationSummaryUiState
import de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.composables.AccountSelectionTileContent
import de.talrato.c24.investmentoffering.pages.moneytransfer.cancellation.screens.PayOutCancellationScreenContent
import de.talrato.c24.investmentoffering.pages.moneytransfer.cancellation.viewmodel.AccountCancellationUiState
import de.talrato.c24.investmentoffering.pages.moneytransfer.cancellation.viewmodel.CancellationViewModelActions
import de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.screen.PayInOverviewContent
import de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.screen.PayInOverviewScreenActions
import de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.screen.PayInOverviewUiState
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.MoneyTransferPayAmountActions
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.PayAmountChangeUiState
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.PayAmountScreenContent
import de.talrato.c24.investmentoffering.pages.myinvestments.composables.InvestmentOfferingMyInvestmentCardData
import de.talrato.c24.investmentoffering.pages.myinvestments.composables.BasicTileContent as MyInvestmentCardContent
import de.talrato.c24.investmentoffering.pages.myinvestments.composables.ShimmerTileLayout
import de.talrato.c24.investmentoffering.pages.relegisummary.screen.nextButtonContent
import de.talrato.c24.investmentoffering.pages.relegisummary.screen.relegiSummaryScreenContent
import de.talrato.c24.investmentoffering.pages.relegisummary.viewmodel.RelegiSummaryActions
import de.talrato.c24.investmentoffering.pages.relegisummary.viewmodel.RelegiSummaryUiState
import de.talrato.c24.investmentoffering.pages.videoident.screen.VideoIdentScreenCallback
import de.talrato.c24.investmentoffering.pages.videoident.screen.videoIdentScreenContent as VideoIdentScreenContent
import de.talrato.c24.jointAccounts.pages.closure.confirmation.screen.ConfirmationScreenContent
import de.talrato.c24.base.pages.generic.passwordVerification.PasswordVerificationSheetUiState as BottomSheetUiState
import de.talrato.c24.base.data.verification.VerificationUiState as JointAccountConfirmationUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import zendesk.support.Article
import zendesk.support.SearchArticle

/**
 * Full-width clickable surface showing an account or pocket tile. The same nullable onClick goes
 * both to the surface and into the tile content, and a null pocketName becomes an empty string
 * before it reaches the content.
 */
@Composable
fun AccountPocketHeader(title: String, iban: String?, pocketIconResult: PocketIconData?, pocketName: String?, accountType: AccountType, onClick: (() -> Unit)?, modifier: Modifier = Modifier) {
    elevatedSurface(
        modifier = modifier.fillMaxWidth(),
        onClick = onClick,
    ) {
        // The builder returns the tile content, and invoke() runs it inside this Column.
        Column { with(AccountPocketContent(pocketIconResult, pocketName.orEmpty(), accountType, onClick, title, iban)) { invoke() } }
    }
}

/**
 * Confirmation sheet for closing a joint account. The primary button can show a spinner while the
 * request runs, and each user action goes to its own handler method.
 */
@Composable
fun BottomSheetWithCancel(
        isButtonLoading: Boolean,
        handler: SheetHandler,
) {
    // Colors are read once here so the primary button uses the theme's primary button color.
    val colors = AppTheme.getColors()
    // The texts come from string resources, so they follow the device language. isButtonLoading
    // only affects the primary button's loading state.
    val data = BottomSheetData(
            title = stringResource(id = R.string.joint_account_closure_confirmation_sheet_title),
            description = stringResource(id = R.string.joint_account_closure_confirmation_sheet_text),
            primaryButtonTitle = stringResource(id = R.string.joint_account_closure_confirmation_sheet_button_text),
            primaryButtonLoading = isButtonLoading,
            secondaryButtonTitle = stringResource(id = R.string.dialog_cancel),
            primaryButtonColor = colors.primaryButtonColor,
    )
    // Dismissing the sheet, confirming, and pressing the cancel button are three separate handler
    // methods, so a dismissal without the button can be handled apart from an explicit cancel.
    BottomSheet(
            data = data,
            onSheetDismissed = handler::onSheetDismissed,
            onPrimaryAction = handler::onSheetConfirmed,
            onSecondaryAction = handler::onSheetDismissButtonClicked
    )
}

/**
 * Themed wrapper around the recurring-transaction item. Callers can leave isMultiple and isEnabled
 * at their false defaults and get a single, disabled-looking entry.
 */
@Composable
fun LegalSection(
        contracts: RecurringTransactionData,
        isCompact: Boolean,
        onClear: (RecurringTransactionData) -> Unit,
        onFirst: (RecurringTransactionData) -> Unit,
        onSecond: (RecurringTransactionData) -> Unit,
        modifier: Modifier = Modifier,
        isMultiple: Boolean = false,
        isEnabled: Boolean = false,
) {
    AppThemeWrapper {
        // The content expects a different argument order from this function's parameters: onFirst
        // comes before onClear. Keep this order when adding parameters, because all three
        // callbacks share the same type and a swap would still compile.
        RecurringSectionContent(
                contracts,
                isCompact,
                isMultiple,
                isEnabled,
                onFirst,
                onClear,
                onSecond,
                modifier,
        )
    }
}

/**
 * Centered headline used for the interstitial screen title.
 */
@Composable
fun InterstitialTitle(title: String) {
    Text(
            text = title,
            textAlign = TextAlign.Center,
            style = AppTheme.getTypography().headline
    )
}

/**
 * Fixed illustration for the interstitial screen. Its bottom padding comes from theme dimensions
 * so the spacing follows the theme.
 */
@Composable
fun InterstitialIcon() {
    Image(
            modifier = Modifier
                    .padding(bottom = AppTheme.getDimensions().imageBottomPadding),
            painter = painterResource(id = R.drawable.static_illu_blue_idea),
            contentDescription = ""
    )
}

/**
 * Centered body text below the interstitial title, with theme-defined bottom padding.
 */
@Composable
fun InterstitialBody(subtitle: String) {
    Text(
            modifier = Modifier
                    .padding(bottom = AppTheme.getDimensions().textBottomPadding),
            text = subtitle,
            textAlign = TextAlign.Center,
            style = AppTheme.getTypography().body
    )
}

/**
 * Themed wrapper for a list of recurring transactions. Unlike LegalSection, onClear here takes no
 * argument, and isEnabled defaults to false.
 */
@Composable
fun RecurringTransactionsList(
        contracts: List<RecurringItems>,
        isCompact: Boolean,
        isMultiple: Boolean,
        onFirst: (RecurringItems) -> Unit,
        onClear: () -> Unit,
        isEnabled: Boolean = false,
) {
    AppThemeWrapper {
        // The arguments are passed in the content's own order (isEnabled, isMultiple, onClear,
        // contracts, isCompact, onFirst), not in the order of this function's parameters.
        RecurringTransactionsContent(
                isEnabled,
                isMultiple,
                onClear,
                contracts,
                isCompact,
                onFirst,
        )
    }
}

/**
 * Adds help-center article rows plus a loading footer and an error footer to a LazyListScope, or a
 * single empty-state item instead. The else branch runs only when all of these hold: no error,
 * hasMoreItemsToLoad is true, pagingItems exist, they hold 0 items, and the refresh is not
 * Loading. Example: error null, hasMore true, itemCount 0, refresh NotLoading gives the empty
 * content. The same inputs with 3 items render the rows. The function also switches the page
 * loading flag through callback.setLoading, each time the list content is built.
 */
fun HelpCenterServiceTimeList(
    item: HelpCenterServiceTimeItem,
    subtitle: String,
    showEmptyState: Boolean,
    error: ErrorComponents?,
    hasMoreItemsToLoad: Boolean,
    pagingItems: LazyPagingItems<HelpCenterListEntity>?,
    callback: CommonPageActions,
    lazyListScope: LazyListScope,
    onItemClick: (HelpCenterListEntity) -> Unit,
) = with(lazyListScope) {
    // The empty content is only shown when a load without error finished with no items
    if (error != null || !hasMoreItemsToLoad || pagingItems == null || pagingItems.itemCount != 0 || pagingItems.loadState.refresh == LoadState.Loading) {
        // With null pagingItems, no rows are added and setLoading is not called in this branch,
        // but the two footer items are still added.
        pagingItems?.let { pages ->
            callback.setLoading(false)
            // The count is captured once so that every row's shape is computed against the same
            // total.
            val itemCount = pages.itemCount
            // Reading pages[index] tells Paging which item is being accessed, which is what
            // triggers loading of further pages while the user scrolls. A null entry, an unloaded
            // placeholder, renders nothing.
            items(
                count = itemCount
            ) { shownIndex ->
                pages[shownIndex]?.let {
                    // itemShape gets the index and the total count, so the first and last rows can
                    // get a different shape from the middle ones. Example: with 3 items, index 0
                    // and index 2 are the edges.
                    HelpCenterTextButton(
                        text = it.title,
                        shape = itemShape(shownIndex, itemCount),
                        modifier = Modifier,
                        onClick = { onItemClick(it) }
                    )
                }
            }
        }

        // The footer item is always added. Only its visibility follows the append load state, so
        // it can animate in and out and does not appear or disappear abruptly.
        val appendAnimationVisible = pagingItems?.loadState?.append is LoadState.Loading
        val loadingEnterTransition = ScreenTransitions.enterTransition()
        val loadingExitTransition = ScreenTransitions.exitTransition()
        item {
            AnimatedLoadingItem(
                appendAnimationVisible,
                loadingEnterTransition,
                loadingExitTransition
            )(this)
        }

        // Only append errors are shown here. Refresh errors arrive through the separate error
        // parameter instead.
        val loadState = pagingItems?.loadState?.append
        // retry() on LazyPagingItems retries the failed load. The safe call makes the lambda do
        // nothing when there are no paging items.
        val onRetry: () -> Unit = { pagingItems?.retry() }
        val appendErrorVisible = loadState is LoadState.Error
        val pagingEnterTransition = ScreenTransitions.enterTransition()
        val pagingExitTransition = ScreenTransitions.exitTransition()
        // The error footer slot always exists, but it renders nothing when pagingItems is null.
        item {
            pagingItems?.let { AnimatedPagingItem(
                appendErrorVisible,
                pagingEnterTransition,
                pagingExitTransition,
                it,
                onRetry
            )(this) }
        }
    } else {
        // Runs only in the empty-state branch. Each time the list content is built, the loading
        // flag is set the other way from the row branch above.
        callback.setLoading(true)
        item {
            // The empty content receives the callback, the service-time item, the subtitle and
            // showEmptyState, and runs in the scope of this lazy item.
            ServiceTimeEmptyContent(callback, item, subtitle, showEmptyState)(this)
        }
    }
}

/**
 * Forwards a back-stack pop to the investment navigator. The defaults pop inclusively with no
 * target id, no result bundle and no completion callback.
 */
fun PopBackStackWithArgs(
    investmentOfferingNavigator: InvestmentOfferingNavigator,
    popToId: Int? = null,
    bundle: Bundle? = null,
    onNavigationFinished: (() -> Unit)? = null,
    inclusive: Boolean = true,
) {
    // The navigator takes its arguments in a different order from this function: popToId,
    // inclusive, bundle, callback.
    investmentOfferingNavigator.popBackStack(popToId, inclusive, bundle, onNavigationFinished)
}

/**
 * Maps a Zendesk Article to the local entity. A null title becomes an empty string. The article
 * counts as promoted only if its label names contain exactly "promoted". The body is assigned to
 * label after construction, in also, because it is not a constructor parameter.
 */
internal fun Article.toHelpCenterArticle(): HelpCenterArticleEntity =
    HelpCenterArticleEntity(
        articleId = id.toLong(),
        sectionId = sectionId,
        title = title.orEmpty(),
        isPromoted = labelNames.contains("promoted")
    ).also { it.label = body }

/**
 * Same mapping for a search hit, read from its wrapped article. Unlike toHelpCenterArticle, it
 * does not set label from the body.
 */
internal fun SearchArticle.toHelpCenterSearchArticle(): HelpCenterArticleEntity =
    HelpCenterArticleEntity(
        articleId = article.id.toLong(),
        sectionId = article.sectionId,
        title = article.title.orEmpty(),
        isPromoted = article.labelNames.contains("promoted")
    )

/**
 * Sends a click event whose name depends on the archive flag. A null flag is treated like false.
 */
fun ContractDetailsViewModel.trackContractDetailsClick(isArchived: Boolean?, contractDetailsClick: String) {
    // Comparing with true covers the nullable Boolean. Example: isArchived = null goes to the else
    // branch and sends "contractDetails".
    if (isArchived == true) {
        trackEvent(tracker, "contractDetailsArchivedContract", "click", contractDetailsClick)
    } else {
        trackEvent(tracker, "contractDetails", "click", contractDetailsClick)
    }
}

/**
 * Toolbar screen for entering an amount. The next button stays disabled until the state reports
 * nextButtonEnabled. Pressing it first clears focus and then asks the callback to continue, both
 * inside a coroutine tied to this composition.
 */
@Composable
fun MoneyTransferPayAmountScreen(
        uiState: StateFlow<PayAmountChangeUiState>,
        callback: MoneyTransferPayAmountActions,
        modifier: Modifier = Modifier,
) {
    // The delegate recomposes the toolbar whenever the flow emits, so the title and the next
    // button's enabled state stay current.
    val state by uiState.collectAsState()
    // This scope is cancelled when the screen leaves composition, so a pending continue action
    // does not outlive the screen.
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // Kept with remember so the content receives the same requester on every recomposition. A new
    // instance would lose the focus request the content attached to it.
    val focusRequester = remember { FocusRequester() }

    ToolbarScreen(
            title = state.title,
            onBackClicked = callback::onBackPressed,
            modifier = modifier,
            isCloseButtonNeeded = true,
            isNextButtonDisabled = !state.nextButtonEnabled,
            onNextClicked = {
                scope.launch {
                    // Focus is cleared before continuing, with force so that no focused field can
                    // keep it, which also closes the keyboard. Calling onContinueClicked first
                    // could leave the input focused during navigation.
                    focusManager.clearFocus(force = true)
                    callback.onContinueClicked()
                }
            },
    ) {
        // The content collects the same flow again and receives the focus tools and the coroutine
        // scope created above, so focus handling stays consistent between the toolbar and the
        // content.
        Column { PayAmountScreenContent(uiState.collectAsState(), callback, focusRequester, scope, focusManager) }
    }
}

/**
 * Selectable debit account tile. A border is drawn only while data.selected is true, and a click
 * is routed through AccountSelectAction together with the item's data.
 */
@Composable
fun DebitAccountItem(
        data: SelectionItem,
        onClick: (String, Boolean, String) -> Unit,
        modifier: Modifier = Modifier
) {
    elevatedSurface(
            onClick = AccountSelectAction(onClick, data),
            modifier = modifier,
            border = if (data.selected) {
                // The border width and color both come from the theme, so the selected look
                // follows theme changes.
                BorderStroke(AppTheme.getDimensions().borderWidth, AppTheme.getColors().borderColor)
            } else {
                // No border at all when the tile is not selected, rather than a transparent one.
                null
            },
    ) {
        DebitAccountTileLayout(data)
    }
}

/**
 * Loading placeholder on the same surface as DebitAccountItem, filled by the shimmer tile.
 */
@Composable
fun ShimmerBox(shimmer: Shimmer, modifier: Modifier = Modifier) {
    elevatedSurface(
            modifier = modifier
    ) {
        Column { DebitAccountShimmerTile(shimmer) }
    }
}

/**
 * Shows the document-center filter section in a dismissible bottom sheet. The dismiss lambda goes
 * both to the sheet and into the content it builds.
 */
@Composable
fun DocumentCenterSheet(
    data: FilterSection,
    callback: MainScreenCallbacks,
    onSheetDismissed: () -> Unit,
) {
    DismissibleBottomSheet(onSheetDismissed) {
        // FilterDispatchContent returns a composable lambda, which is invoked right away inside
        // the sheet.
        FilterDispatchContent(data, callback, onSheetDismissed)()
    }
}

/**
 * List of transactions excluded from analysis. The list comes from a paging flow, and the rest of
 * the screen state comes from uiState.
 */
@Composable
fun ExcludedTransactionsScreen(
        uiState: StateFlow<ExcludedTransactionsUiState>,
        transactionsPagingSource: Flow<PagingData<ExcludedTransactionRow>>,
        callback: ExcludedTransactionsActions,
        modifier: Modifier = Modifier,
) {
    val state = uiState.collectAsState()
    // Collected here once, so the toolbar's loading indicator and the list read the same paging
    // items.
    val lazyPagingItems = transactionsPagingSource.collectAsLazyPagingItems()

    // The toolbar loading indicator follows only the paging refresh state, not uiState. Loading
    // further pages at the end of the list does not show it.
    ToolbarScreen(
            title = androidx.compose.ui.res.stringResource(id = R.string.analysis_excluded_transactions),
            onBackClicked = {
                callback.onBackPressed()
            },
            modifier = modifier,
            isLoading = lazyPagingItems.loadState.refresh is LoadState.Loading,
    ) {
        ExcludedTransactionsList(lazyPagingItems, state, callback)
    }
}

/**
 * Search result section for accounts and pockets. Each callback receives the group itself, so the
 * caller can tell which section asked for more results or a retry.
 */
@Composable
fun GlobalSearchAccountsGroup(
        group: AccountSearchState,
        onMoreClicked: (SearchState) -> Unit,
        onRetryClicked: (SearchState) -> Unit,
        onItemClicked: (GlobalSearchItem) -> Unit,
        onActionClicked: (GlobalSearchItem) -> Unit,
        shouldExpandItems: Boolean,
        modifier: Modifier = Modifier,
) {
    // Handed to the items so the content can control the software keyboard when the user interacts
    // with a result.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The more button appears only when the group reports hasMore. The section's error and its
    // retry action come from the same group.
    renderSection(
            title = stringResource(id = R.string.global_search_accounts_group_title),
            showMoreButton = group.hasMore,
            onMoreClicked = { onMoreClicked(group) },
            error = group.error,
            onRetryClicked = { onRetryClicked(group) },
            modifier = modifier
    ) {
        PocketGroupsContent(group, shouldExpandItems, onItemClicked, keyboardController, onActionClicked)(this)
    }
}

/**
 * Search result section for contacts. The image loader is passed through to the content for user
 * pictures.
 */
@Composable
fun ContactBookSearchGroup(
        group: ContactBookSearchState,
        onMoreClicked: (SearchState) -> Unit,
        onRetryClicked: (SearchState) -> Unit,
        onItemClicked: (GlobalSearchItem) -> Unit,
        userImageImageLoader: ImageLoader,
        modifier: Modifier = Modifier,
) {
    renderSection(
            title = stringResource(id = R.string.global_search_contact_book_group_title),
            showMoreButton = group.hasMore,
            onMoreClicked = { onMoreClicked(group) },
            error = group.error,
            onRetryClicked = { onRetryClicked(group) },
            modifier = modifier
    ) {
        ContactsContent(group, userImageImageLoader, onItemClicked)(this)
    }
}

/**
 * Search result section for FAQ entries, with the same more and retry wiring as the other groups.
 */
@Composable
fun FaqSearchGroup(
        group: FaqSearchState,
        onMoreClicked: (SearchState) -> Unit,
        onRetryClicked: (SearchState) -> Unit,
        onItemClicked: (GlobalSearchItem) -> Unit,
        modifier: Modifier = Modifier,
) {
    renderSection(
            title = stringResource(id = R.string.global_search_faq_group_title),
            showMoreButton = group.hasMore,
            onMoreClicked = { onMoreClicked(group) },
            error = group.error,
            onRetryClicked = { onRetryClicked(group) },
            modifier = modifier
    ) {
        // The container is built from the group and the item callback, and its content is invoked
        // inside the section.
        with(FieldRowListContainer(group, onItemClicked)) { invoke() }
    }
}

/**
 * Search result section for entries of the more tab. The more button is always hidden here,
 * whatever the group contains, while the error and retry handling match the other groups.
 */
@Composable
fun MoreTabSearchGroup(
        group: MoreTabSearchState,
        onMoreClicked: (SearchState) -> Unit,
        onRetryClicked: (SearchState) -> Unit,
        onItemClicked: (GlobalSearchItem) -> Unit,
        modifier: Modifier = Modifier,
) {
    renderSection(
            title = stringResource(id = R.string.global_search_more_tab_group_title),
            showMoreButton = false,
            onMoreClicked = {
                onMoreClicked(group)
            },
            error = group.error,
            onRetryClicked = {
                onRetryClicked(group)
            },
            modifier = modifier
    ) {
        with(GroupItemsContent(group, onItemClicked)) { invoke() }
    }
}

/**
 * Search result section for transactions. shouldExpandItems is passed to the content together with
 * the group and the item callback.
 */
@Composable
fun TransactionSearchGroup(
        group: TransactionSearchState,
        onMoreClicked: (SearchState) -> Unit,
        onRetryClicked: (SearchState) -> Unit,
        onItemClicked: (GlobalSearchItem) -> Unit,
        shouldExpandItems: Boolean,
        modifier: Modifier = Modifier,
) {
    renderSection(
            title = stringResource(id = R.string.global_search_transaction_group_title),
            showMoreButton = group.hasMore,
            onMoreClicked = { onMoreClicked(group) },
            error = group.error,
            onRetryClicked = { onRetryClicked(group) },
            modifier = modifier
    ) {
        GlobalSearchGroupsContent(group, shouldExpandItems, onItemClicked)(this)
    }
}

/**
 * Interstitial screen with an empty toolbar title and a custom next button. The toolbar's back
 * action does nothing, and no BackHandler is installed here.
 */
@Composable
fun InterstitialScreen(
    uiState: StateFlow<InterstitialUiState>,
    callback: InterstitialListener,
    modifier: Modifier = Modifier,
) {
    // Reading .value during composition subscribes to the flow, so new states recompose the
    // screen.
    val state = uiState.collectAsState().value
    val onClose = { callback.closeClicked() }

    // The built-in next button is disabled, and the visible next control is
    // InterstitialNextButton. onNextClicked is still wired to close.
    ToolbarScreen(
        title = "",
        onBackClicked = {},
        isCloseButtonNeeded = false,
        isNextButtonDisabled = true,
        onNextClicked = onClose,
        toolbarNextButtonContent = {
            InterstitialNextButton(callback)
        },
    ) {
        // InterstitialScreenContent returns the Column content for the current state.
        Column(content = InterstitialScreenContent(state))
    }
}

/**
 * Single-sign-on step of the investment offering creation flow, drawn without a toolbar.
 */
@Composable
internal fun CreationSsoScreen(
        uiState: StateFlow<CreationSsoUiState>,
        callback: CreationSsoViewModelListener,
        modifier: Modifier = Modifier,
) {
    val state = uiState.collectAsState()

    // Intercepts the system back gesture while this screen is composed and forwards it to the
    // callback, so the listener decides what back does.
    BackHandler {
        callback.onBackPressed()
    }

    AppThemeWrapper {
        CreationSurface(modifier, state, callback)
    }
}

/**
 * Result screen of the creation flow. The toolbar next slot holds a done button that reads the
 * collected state.
 */
@Composable
fun CreationStatusScreen(
        uiState: StateFlow<CreationStatusViewModelState>,
        callback: CreationStatusViewModelListener,
        modifier: Modifier = Modifier,
) {
    val state = uiState.collectAsState()

    // The next button is enabled here, unlike the interstitial and summary screens. Its content
    // comes entirely from DoneButtonContent.
    ToolbarScreen(
            title = androidx.compose.ui.res.stringResource(id = R.string.done),
            onBackClicked = {
                callback.onBackPressed()
            },
            modifier = modifier,
            isNextButtonDisabled = false,
            toolbarNextButtonContent = {
                DoneButtonContent(callback, state)
            },
    ) {
        Column { StatusScreenContent(state, callback) }
    }
}

/**
 * Full-width card for the chosen payout account.
 */
@Composable
fun CreationSummaryContent(
        data: ChosenPayoutAccountCardData,
        modifier: Modifier = Modifier,
) {
    elevatedSurface(
            modifier = modifier.fillMaxWidth()
    ) {
        Column { ChosenPayoutAccountCardContent(data)(this) }
    }
}

/**
 * Loading placeholder with the same full-width surface as the payout account card.
 */
@Composable
fun CreationSummaryShimmer(
        shimmer: Shimmer,
        modifier: Modifier = Modifier,
) {
    elevatedSurface(
            modifier = modifier.fillMaxWidth()
    ) {
        Column { ChosenPayoutAccountCardShimmer(shimmer)(this) }
    }
}

/**
 * Full-width card listing legal documents. isEnabled defaults to true, and a click passes two
 * strings to onLegalDocumentClick.
 */
@Composable
fun LegalDocumentsList(
        legalDocuments: List<LegalDocumentData>,
        onLegalDocumentClick: (String, String) -> Unit,
        modifier: Modifier = Modifier,
        isEnabled: Boolean = true
) {
    elevatedSurface(
            modifier = modifier.fillMaxWidth()
    ) {
        Column { LegalDocumentsTileLayout(legalDocuments, isEnabled, onLegalDocumentClick)(this) }
    }
}

/**
 * Summary screen before confirming the investment creation. The confirm button is shown only when
 * data has loaded and there is no error.
 */
@Composable
fun CreationSummaryScreen(
        uiState: StateFlow<CreationSummaryUiState>,
        callback: CreationSummaryActions,
        modifier: Modifier = Modifier,
) {
    val state = uiState.collectAsState()

    ToolbarScreen(
            title = androidx.compose.ui.res.stringResource(id = R.string.investment_offering_creation_summary_toolbar_title),
            onBackClicked = callback::onBackPressed,
            modifier = modifier,
            toolbarNextButtonContent = if (state.value.dataIsLoading || state.value.errorType != null) {
                null
            } else {
                { ConfirmButtonContent(state, callback)() }
            }
    ) {
        Column { CreationSummaryScreenContent(state, callback)(this) }
    }
}

/**
 * Full-width investment card. Both actions are wrapped so that the content calls them without
 * arguments and the caller still receives this card's data.
 */
@Composable
fun MyInvestmentCard(
        data: InvestmentOfferingMyInvestmentCardData,
        onMoreDetailsClicked: (InvestmentOfferingMyInvestmentCardData) -> Unit,
        onManageClicked: (InvestmentOfferingMyInvestmentCardData) -> Unit,
        modifier: Modifier = Modifier
) {
    elevatedSurface(
        modifier = modifier.fillMaxWidth()
    ) {
        Column { MyInvestmentCardContent(data, { onMoreDetailsClicked(data) }, { onManageClicked(data) }) }
    }
}

/**
 * Shimmer placeholder for an investment card. The placeholder is laid out in a Row, not in a
 * Column like the other tiles.
 */
@Composable
fun ShimmerMyInvestments(
        shimmer: Shimmer,
        modifier: Modifier = Modifier
) {
    elevatedSurface(
            modifier = modifier.fillMaxWidth()
    ) {
        Row { ShimmerTileLayout(shimmer)(this) }
    }
}

/**
 * Pay-in overview screen with a close button. The next button is disabled, with onNextClicked
 * still routed to onShowDetails.
 */
@Composable
internal fun PayInScreen(
        uiState: StateFlow<PayInOverviewUiState>,
        callback: PayInOverviewScreenActions,
        modifier: Modifier = Modifier,
) {
    val state = uiState.collectAsState()

    ToolbarScreen(
            title = androidx.compose.ui.res.stringResource(id = R.string.investmnet_pay_in_title),
            onBackClicked = {
                callback.onBackClicked()
            },
            modifier = modifier,
            isCloseButtonNeeded = true,
            isNextButtonDisabled = true,
            onNextClicked = {
                callback.onShowDetails()
            }
    ) {
        Column { PayInOverviewContent(state, callback) }
    }
}

/**
 * Uses exactly the same screen as the pay-amount flow, with the default modifier. Changing
 * MoneyTransferPayAmountScreen changes this screen too.
 */
@Composable
fun PayOutScreen(uiState: StateFlow<PayAmountChangeUiState>, callback: MoneyTransferPayAmountActions) {
    MoneyTransferPayAmountScreen(
            uiState = uiState,
            callback = callback,
    )
}

/**
 * Re-legitimation summary with an empty title. The built-in next button is disabled, and
 * nextButtonContent supplies the visible control from the state and the callback.
 */
@Composable
fun ReLegiSummaryScreen(
        uiState: StateFlow<RelegiSummaryUiState>,
        callback: RelegiSummaryActions,
) {
    val state = uiState.collectAsState()
    // Held in a local so the toolbar gets one lambda that forwards to the callback.
    val onNextClicked = { callback.onNextClicked() }

    ToolbarScreen(
            title = "",
            onBackClicked = {
                callback.onBackPressed()
            },
            isCloseButtonNeeded = false,
            isNextButtonDisabled = true,
            onNextClicked = onNextClicked,
            toolbarNextButtonContent = {
                nextButtonContent(state, callback)()
            },
    ) {
        Column { relegiSummaryScreenContent(state, callback)(this) }
    }
}

/**
 * Joint account closure confirmation. Both flows are passed on without being collected, so
 * collecting them is left to the content.
 */
@Composable
fun JointAccountClosureConfirmation(
        uiState: StateFlow<JointAccountConfirmationUiState>,
        sheetUiState: StateFlow<BottomSheetUiState>,
        callback: SheetHandler,
) {
    AppThemeWrapper {
        ConfirmationScreenContent(sheetUiState, callback, uiState)
    }
}

/**
 * Step screen of the video identification intro. Title, description and animation arrive as
 * resource ids, and currentStep is passed through to the content.
 */
@Composable
fun VideoIdentScreen(
    listener: VideoIdentScreenCallback,
    titleRes: Int,
    descriptionRes: Int,
    animationRawRes: Int,
    currentStep: Int,
) {
    // Both back and next forward to the listener, and the next button is always enabled.
    ToolbarScreen(
            title = "",
            onBackClicked = {
                listener.onBackClicked()
            },
            isCloseButtonNeeded = false,
            isNextButtonDisabled = false,
            onNextClicked = {
                listener.onNextClicked()
            },
    ) {
        Column { VideoIdentScreenContent(listener, animationRawRes, currentStep, titleRes, descriptionRes)(this) }
    }
}

/**
 * Cancellation screen whose toolbar title is the bank name from the current state. The title
 * updates when the state changes.
 */
@Composable
fun PayOutCancellationScreen(
        uiState: StateFlow<AccountCancellationUiState>,
        callback: CancellationViewModelActions,
        modifier: Modifier = Modifier,
) {
    val state = uiState.collectAsState()
    ToolbarScreen(
            title = state.value.bankName,
            onBackClicked = callback::onBackPressed,
            modifier = modifier,
            isCloseButtonNeeded = true,
    ) {
        Column { PayOutCancellationScreenContent(state, callback) }
    }
}

/**
 * Full-width account selection tile. A null label becomes an empty string before it reaches the
 * content.
 */
@Composable
fun AccountSelectionTile(
        title: String,
        subtitle: String,
        label: String?,
        accountType: AccountType,
        modifier: Modifier = Modifier,
) {
    elevatedSurface(
            modifier = modifier.fillMaxWidth()
                    .padding(16.dp)
    ) {
        // The tile content is created from the arguments, and its content lambda runs in this
        // Column's scope.
        Column { AccountSelectionTileContent(label.orEmpty(), accountType, title, subtitle).content(this) }
    }
}
