/*
 * Builds the account selection bottom sheet from a flow of view states. The first
 * accountSelectionBottomSheet flattens each state into one mixed list: a Headline, optional
 * section labels and TransferAccount entries. accountGroup renders that list in a LazyColumn and
 * picks titleWithSubtitle, sectionLabel or accountItem for each entry by its type. Neighbouring
 * entries set the corner rounding: a label rounds its top, and an account followed by a
 * non-account entry or the list end rounds its bottom, so each group reads as one card. Clicks and
 * dismissal go to the optional AccountSelectionActions listener, and a spinner covers the sheet
 * while the state is loading.
 */
package de.talrato.c24.payment.accountselection.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.base.ModalBottomSheet
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.payment.accountselection.viewmodel.AccountSelectionBottomSheetViewState
import de.talrato.c24.payment.moneytransfer.data.TransferAccount
import kotlinx.coroutines.flow.StateFlow

/**
 * Bottom sheet with a header followed by each non-empty account group, every group preceded by its optional label.
 */
@Composable
fun accountSelectionBottomSheet(
    state: StateFlow<AccountSelectionBottomSheetViewState>,
    modifier: Modifier = Modifier,
    listener: AccountSelectionActions? = null,
    scaffoldState: SheetValue = SheetValue.Hidden,
): Unit {
    // Each new emission from the flow recomposes this function, so listItems is rebuilt from
    // scratch every time instead of being updated.
    val viewState: AccountSelectionBottomSheetViewState = state.collectAsState().value
    // Holds Headline, label and TransferAccount values side by side. accountGroup tells them apart
    // by type, and its when has no else branch, so any other type added here renders nothing.
    val listItems: MutableList<Any> = ArrayList()

    listItems.add(
        Headline(
            title = viewState.title,
            fallbackTitle = R.string.account_selection_toolbar_title,
            subTitle = viewState.subTitle,
            fallbackSubTitle = R.string.money_transfer_start_select_account
        )
    )

    // Groups are appended in a fixed order: own, then shared, then external. An empty group adds
    // neither its label nor any entries. A non-empty group whose title is null adds its accounts
    // without a label.
    val ownAccounts = viewState.listOwnAccounts

    if (ownAccounts.isNotEmpty()) {
        val titleResource = viewState.titleOwnAccounts

        if (titleResource != null) {
            listItems.add(titleResource)
        }

        listItems.addAll(ownAccounts)
    }

    val sharedAccounts = viewState.listSharedAccounts

    if (sharedAccounts.isNotEmpty()) {
        val titleResource = viewState.titleSharedAccounts

        if (titleResource != null) {
            listItems.add(titleResource)
        }

        listItems.addAll(sharedAccounts)
    }

    val externalAccounts = viewState.listExternalAccounts

    if (externalAccounts.isNotEmpty()) {
        val titleResource = viewState.titleExternalAccounts

        if (titleResource != null) {
            listItems.add(titleResource)
        }

        listItems.addAll(externalAccounts)
    }

    // For example, two own accounts with a label plus one external account without a label give 1
    // + 1 + 2 + 1 = 5 items, so the third argument is false; it becomes true from seven items on.
    // Items are disabled while loading, and dismissal does nothing when no listener is set.
    ModalBottomSheet(modifier, false, (listItems.size > 6), scaffoldState, onDismissRequest = { listener?.onDismiss() }) { accountGroup(ImmutableList(listItems), !viewState.isLoading, listener = listener) }
    // This is drawn after the sheet, so the full-size centred spinner sits on top of it whenever
    // isLoading is true.
    AnimatedVisibility(viewState.isLoading) { Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() } }
}

/**
 * Draws one account as a card inside a horizontally padded box whose corners are clipped according
 * to the two flags. The colour, the listener, the list index and the flag passed as
 * showBackshadowForAccountContributions are all handed on to RoundedAccountCard.
 */
@Composable
fun accountItem(
    token: TransferAccount,
    isRoundedFirst: Boolean,
    isRoundedLast: Boolean,
    showBackshadowForAccountContributions: Boolean,
    listener: AccountSelectionActions?,
    index: Int,
): Unit {
    // The tint follows the account's own flag, while isRoundedFirst and isRoundedLast only shape
    // the card's corners.
    val backgroundColor: Color = if (token.isSelected) AppTheme.colors.primary.copy(alpha = 0.1f) else AppTheme.colors.surface
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimensions.horizontalPadding)
            .clip(
                RoundedCornerShape(
                    topStart = if (isRoundedFirst) AppTheme.dimensions.cornerRadius else 0.dp,
                    topEnd = if (isRoundedFirst) AppTheme.dimensions.cornerRadius else 0.dp,
                    bottomEnd = if (isRoundedLast) AppTheme.dimensions.cornerRadius else 0.dp,
                    bottomStart = if (isRoundedLast) AppTheme.dimensions.cornerRadius else 0.dp
                )
            )
    ) { RoundedAccountCard(backgroundColor, index, token, showBackshadowForAccountContributions, listener)(this) }
}

/**
 * Draws a group label on the surface colour, with 18dp top padding when it opens a group and 12dp
 * otherwise.
 */
@Composable
fun sectionLabel(
    isFirst: Boolean,
    isLast: Boolean,
    text: String,
): Unit {
    // Top corners are rounded for the first item of a group, bottom corners for the last one.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimensions.horizontalPadding)
            .clip(
                RoundedCornerShape(
                    topStart = if (isFirst) AppTheme.dimensions.cornerRadius else 0.dp,
                    topEnd = if (isFirst) AppTheme.dimensions.cornerRadius else 0.dp,
                    bottomEnd = if (isLast) AppTheme.dimensions.cornerRadius else 0.dp,
                    bottomStart = if (isLast) AppTheme.dimensions.cornerRadius else 0.dp
                )
            )
            .background(AppTheme.colors.surface)
    ) { Text(text = text, modifier = Modifier.padding(horizontal = AppTheme.dimensions.horizontalPadding).padding(top = (if (isFirst) 18.dp else 12.dp), bottom = 12.dp), style = AppTheme.typography.label) }
}

/**
 * Renders the flattened list. The index counts every entry, including the headline and labels, and
 * that same index is passed to accountItem.
 */
@Composable
fun accountGroup(
    items: ImmutableList,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    listener: AccountSelectionActions? = null,
): Unit {
    LazyColumn(modifier = modifier) {
        // Accounts never round their top corners, because the label above already does. An account
        // rounds its bottom when the next entry is not an account, and getOrNull returns null past
        // the end, so the final entry counts too. For [Headline, label, A, B, label, C], B and C
        // round their bottom and A does not. A group without a label therefore starts with square
        // top corners.
        itemsIndexed(items.items) { index, item ->
            when (item) {
                is Headline -> titleWithSubtitle(item)
                is String -> sectionLabel(isFirst = true, isLast = false, text = item)
                is TransferAccount -> accountItem(item, false, items.items.getOrNull(index + 1) !is TransferAccount, isEnabled, listener, index)
            }
        }
    }
}

/**
 * Shows the headline centred, with 24dp above the title and 16dp below the subtitle. A null title
 * or subtitle falls back to its string resource.
 */
@Composable
fun titleWithSubtitle(
    headline: Headline,
): Unit {
    Column(verticalArrangement = Arrangement.Top) {
        Text(
            text = headline.title ?: stringResource(headline.fallbackTitle),
            modifier = Modifier.padding(start = AppTheme.dimensions.horizontalPadding, top = 24.dp, end = AppTheme.dimensions.horizontalPadding).fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title
        )
        Text(
            text = headline.subTitle ?: stringResource(headline.fallbackSubTitle),
            modifier = Modifier.padding(start = AppTheme.dimensions.horizontalPadding, end = AppTheme.dimensions.horizontalPadding, bottom = 16.dp).fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body
        )
    }
}

/**
 * The account selection sheet under the names its hosting fragments pass: the view model's
 * [uiStateFlow] and the [viewModel] that takes the sheet's clicks.
 */
@Composable
fun accountSelectionBottomSheet(
    uiStateFlow: StateFlow<AccountSelectionBottomSheetViewState>,
    viewModel: AccountSelectionActions,
) {
    // No modifier or sheet value is passed, so the sheet gets the default Modifier and starts from
    // SheetValue.Hidden.
    accountSelectionBottomSheet(state = uiStateFlow, listener = viewModel)
}
