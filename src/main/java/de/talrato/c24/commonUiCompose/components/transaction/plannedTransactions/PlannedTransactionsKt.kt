/*
 * Lays out one planned-transaction row: a clickable transparent surface holding a date column, a
 * weighted text column for the counterpart and sender account, and an amount label.
 * PlannedTransactionItem places these left to right and passes its own RowScope into
 * TransactionRow, so that column can take the leftover width. A click hands the item's data to the
 * caller's callback. TransactionDates and TransactionRow drop their optional lines when the date
 * or account name is null. Separator draws a fixed-size color bar.
 */
package de.talrato.c24.commonUiCompose.components.transaction.plannedTransactions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.c24.bankapp.R
import de.talrato.c24.base.data.transaction.plannedTransaction.PlannedTransactionComposableData
import de.talrato.c24.base.navigation.HighlightedText
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDayMonth
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatShortMonth
import java.util.Date

/**
 * The selected flag is only forwarded to the amount label, so the row keeps no selection state of
 * its own. The callback type accepts null, but this row always passes its data.
 */
@Composable
fun PlannedTransactionItem(
    data: PlannedTransactionComposableData,
    selected: Boolean,
    modifier: Modifier = Modifier,
    callback: (PlannedTransactionComposableData?) -> Unit
) {
    // Remembering the lambda keyed on data and callback keeps the same onClick instance across
    // recompositions until either of them changes.
    val onClick = remember(data, callback) { { callback(data) } }
    Surface(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        color = Color.Transparent
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TransactionDates(data.nextExecution)
            // Passing the Row's scope lets TransactionRow apply weight, which exists only inside a
            // RowScope.
            TransactionRow(this, data.counterpart, data.accountName)
            // The amount text goes into AccountLabel's accountName parameter and ends up at the
            // row's end.
            AccountLabel(data.amountText, selected)
        }
    }
}

/**
 * Shows the day above the month, centered in a column at least 38 dp wide. A null date makes both
 * strings null, so the column renders empty but still takes its minimum width and padding.
 */
@Composable
fun TransactionDates(
    date: Date?
) {
    val monthString = date?.formatShortMonth()?.toString()
    val dayString = date?.formatDayMonth()?.toString()
    Column(
        modifier = Modifier
            .widthIn(min = 38.dp)
            .padding(end = 8.dp)
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (dayString != null) {
            Text(
                text = dayString,
                fontSize = 20.sp,
                color = AppTheme.getColors().textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        if (monthString != null) {
            Text(
                text = monthString,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.getShapes().caption
            )
        }
    }
}

/**
 * Passes an empty highlights array, so no part of the text is highlighted, and forwards selected
 * unchanged.
 */
@Composable
fun AccountLabel(
    accountName: String,
    selected: Boolean
) {
    HighlightedText(
        text = accountName,
        highlights = emptyArray(),
        style = AppTheme.getShapes().subtitle,
        selected = selected
    )
}
/**
 * Takes the RowScope as a plain parameter, and run re-enters that scope so weight resolves.
 */
@Composable
fun TransactionRow(
    rowScope: RowScope,
    counterpart: String,
    accountName: String?
    ) {
    rowScope.run {
        // weight(1f, fill = true) gives this column the width left after the date column and the
        // label are measured, which pushes the label to the row's end.
        Column(
            modifier = Modifier
                .weight(1f, true)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center
        ) {
            // With maxLines = 1 and the default overflow, long counterpart names are clipped.
            Text(
                text = counterpart,
                maxLines = 1,
                style = AppTheme.getShapes().body
            )
            if (accountName != null) {
                // The sender line is formatted from a string resource with the account name as its
                // argument, and it is omitted when accountName is null.
                Text(
                    text = stringResource(R.string.transaction_sender, accountName),
                    style = AppTheme.getShapes().caption
                )
            }
        }
    }
}
/**
 * The caller's modifier is applied before the fixed 2 by 40 dp size and fill, so any caller
 * padding lies outside the colored area.
 */
@Composable
fun Separator(
    modifier: Modifier = Modifier,
    color: Color
    ) {
    // Narrow vertical bar in the given color
    Box(modifier = modifier
        .width(2.dp)
        .height(40.dp)
        .background(color, RectangleShape))
}
