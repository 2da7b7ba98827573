/*
 * Compose building blocks for the investment and contract pages: sticky buttons, a
 * recurring-transaction row and contract tile, the debit-account chooser and the investments list.
 * The two list screens take a UI state and a listener. Each row forwards its taps to the listener
 * with that row's data, such as the account number and amount or the investment id. The state's
 * error and loading flags choose between an error tile with retry, three shimmer tiles, or the
 * real rows. The contract composables take plain callbacks instead and hold no state of their own.
 */
package de.talrato.c24.documentcenter.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.Shimmer
import de.c24.bankapp.R
import de.talrato.c24.base.data.contract.RecurringTransactionData
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.components.error.ErrorCard
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon as FontAwesomeGlyph
import de.talrato.c24.documentcenter.composables.filters.MyInvestmentCard
import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType
import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.viewmodel.ChooseDebitAccountUiState
import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.viewmodel.ChooseDebitAccountViewModelListener
import de.talrato.c24.investmentoffering.pages.myinvestments.viewmodel.MyInvestmentsListener
import de.talrato.c24.investmentoffering.pages.myinvestments.viewmodel.MyInvestmentsUiState

/** The sticky button of the investments page: it starts a new investment. */
@Composable
internal fun MyInvestmentsToggleButton(onClick: () -> Unit) {
    // Reuses the label of the investment promo tile's button, so both places show the same text.
    StickyButton(text = stringResource(R.string.investment_offer_promo_tile_button_text), onClick = onClick)
}

/** The sticky next button below the debit accounts. */
@Composable
internal fun DebitAccountToggleButton(onClick: () -> Unit) {
    StickyButton(text = stringResource(R.string.button_next_label), onClick = onClick)
}

/** The Font Awesome glyph of each recurring transaction category, for its row icon. */
internal val RecurringTransactionType.iconRes: String
    get() = when (this) {
        // The when has no else branch, so every category is listed and a new
        // RecurringTransactionType will not compile until it gets a glyph here. The glyph's code
        // is what the icon composables take.
        RecurringTransactionType.Insurance -> FontAwesomeGlyph.SHIELD_ALT.code
        RecurringTransactionType.Dsl -> FontAwesomeGlyph.HOME.code
        RecurringTransactionType.Electricity -> FontAwesomeGlyph.BOLT.code
        RecurringTransactionType.Credit -> FontAwesomeGlyph.MONEY_CHECK.code
        RecurringTransactionType.Money -> FontAwesomeGlyph.COINS.code
    }

/**
 * A recurring transaction row: [title] (or the text of [titleRes] when the title is blank) and the
 * optional [subtitle]; a tap runs [onClick], the trash icon runs [onDelete].
 */
@Composable
internal fun RecurringTransactionRowContent(
    title: String,
    subtitle: String?,
    titleRes: Int,
    onClick: () -> Unit,
    onDelete: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            // ifBlank also covers empty and whitespace-only titles. A title of "  " shows the text
            // of titleRes, while any non-blank title is shown as it is.
            Text(text = title.ifBlank { stringResource(titleRes) }, style = AppTheme.typography.body)
            // A null subtitle leaves out the second line entirely, instead of drawing an empty
            // Text.
            subtitle?.let { Text(text = it, style = AppTheme.typography.caption, color = AppTheme.colors.textSecondary) }
        }
        // The icon has its own clickable, so a tap on it is handled there as onDelete and not by
        // the row's onClick.
        FontAwesomeIcon(
            iconCode = FontAwesomeGlyph.TRASH.code,
            modifier = Modifier.clickable(onClick = onDelete),
        )
    }
}

/**
 * The content of a contract tile: logo-less title, subtitle and amount; a tap opens the contract
 * details. Drafts can show a delete icon and an "add contract" button.
 */
@Composable
internal fun RecurringTransactionItemContent(
    recurringTransaction: RecurringTransactionData,
    showDeleteButton: Boolean,
    onDeleteDraftClick: (RecurringTransactionData) -> Unit,
    showAddContract: Boolean,
    onContractDetailsClicked: (RecurringTransactionData) -> Unit,
    onAddContractClicked: (RecurringTransactionData) -> Unit,
) {
    // The whole column, including the area around the add button, opens the details. The delete
    // icon and the add button handle their own taps and pass the same contract.
    Column(modifier = Modifier.fillMaxWidth().clickable { onContractDetailsClicked(recurringTransaction) }) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = recurringTransaction.title, style = AppTheme.typography.body)
                Text(text = recurringTransaction.subtitle, style = AppTheme.typography.caption, color = AppTheme.colors.textSecondary)
                // chipText and amountSubtitle are optional; when either is null, its line is left
                // out.
                recurringTransaction.chipText?.let { Text(text = it, style = AppTheme.typography.caption) }
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(text = recurringTransaction.amount, style = AppTheme.typography.body)
                recurringTransaction.amountSubtitle?.let { Text(text = it, style = AppTheme.typography.caption) }
            }
            if (showDeleteButton) {
                FontAwesomeIcon(
                    iconCode = FontAwesomeGlyph.TRASH.code,
                    modifier = Modifier.padding(start = 8.dp).clickable { onDeleteDraftClick(recurringTransaction) },
                )
            }
        }
        // The add button sits below the padded Row and shows only the plus glyph, with no label.
        if (showAddContract) {
            TextButton(onClick = { onAddContractClicked(recurringTransaction) }) {
                FontAwesomeIcon(iconCode = FontAwesomeGlyph.PLUS.code)
            }
        }
    }
}

/** The next button of the debit account choice. */
@Composable
internal fun ChooseDebitAccountBottomBar(state: Any?, callback: ChooseDebitAccountViewModelListener) {
    // Any other state, null included, gives null here, and the button is then disabled because
    // null == true is false. With at least one selected account item the button is enabled; with
    // none selected, or an empty list, it stays disabled.
    val uiState = state as? ChooseDebitAccountUiState
    StickyButton(
        text = stringResource(R.string.button_next_label),
        isEnabled = uiState?.accountItems?.any { it.selected } == true,
        onClick = callback::onNextClicked,
    )
}

/**
 * The debit account choice: the amount header, then one row per account (or shimmer tiles while
 * loading, or the error tile with retry).
 */
@Composable
internal fun ChooseDebitAccountContent(state: Any?, shimmer: Shimmer, callback: ChooseDebitAccountViewModelListener) {
    // Emits nothing when the state is null or of another type, so the page stays empty instead of
    // failing.
    val uiState = state as? ChooseDebitAccountUiState ?: return
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // When the amount header is present, it comes first in every branch below, including above
        // the error tile and the shimmer tiles.
        uiState.amountHeaderData?.let { header ->
            item { DebitAccountItem(header, Modifier.padding(16.dp)) }
        }
        when {
            // The error check comes first, so an error shows the error tile even while
            // dataIsLoading is true.
            uiState.errorIsVisible -> item {
                ErrorCard(uiState.errorType, callback::onRetry, Modifier.padding(16.dp))
            }
            // Three shimmer tiles stand in for the accounts while loading. The count is fixed and
            // does not depend on how many accounts will arrive.
            uiState.dataIsLoading -> items(3) { CreationAccountShimmer(shimmer, Modifier.padding(16.dp)) }
            else -> items(uiState.accountItems) { account ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { callback.onAccountClicked(account.accountNumber, account.selectedAmount) }
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the name all spare width, which keeps the amount at the
                    // row's right edge.
                    Text(text = account.accountName, style = AppTheme.typography.body, modifier = Modifier.weight(1f))
                    Text(text = account.selectedAmount, style = AppTheme.typography.body)
                }
            }
        }
    }
}

/**
 * The investments list: one card per investment (more details opens it, manage cancels it), shimmer
 * tiles while loading, or the error tile with retry.
 */
@Composable
internal fun MyInvestmentsContent(state: MyInvestmentsUiState, callback: MyInvestmentsListener) {
    // The card's two callbacks receive an investment and forward only its investmentId: the first
    // to onInvestmentClicked, the second to onCancelInvestment.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        when {
            // As in the debit account list, an error takes precedence over loading and over data.
            state.errorIsVisible -> item { ErrorCard(state.errorType, callback::onRetry, Modifier.padding(16.dp)) }
            // Shimmer replaces only an empty list. When dataIsLoading is true but investments
            // already holds items, the else branch keeps showing them, so a reload does not blank
            // the list. Each shimmer tile calls rememberInvestmentShimmer in its own item
            // composition.
            state.dataIsLoading && state.investments.isEmpty() -> items(3) { CreationAccountShimmer(rememberInvestmentShimmer(), Modifier.padding(16.dp)) }
            else -> items(state.investments) { investment ->
                MyInvestmentCard(
                    investment,
                    { callback.onInvestmentClicked(it.investmentId) },
                    { callback.onCancelInvestment(it.investmentId) },
                    Modifier.padding(16.dp),
                )
            }
        }
    }
}

/**
 * ShimmerBounds.Window takes the shimmer's area from the window rather than from each tile. The
 * shimmer is remembered in the composition of whichever item calls this.
 */
@Composable
private fun rememberInvestmentShimmer(): Shimmer =
    com.valentinilk.shimmer.rememberShimmer(com.valentinilk.shimmer.ShimmerBounds.Window)
