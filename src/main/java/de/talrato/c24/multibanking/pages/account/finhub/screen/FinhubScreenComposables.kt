package de.talrato.c24.multibanking.pages.account.finhub.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * The account detail toolbar list in the form the finhub screen calls it. The shared toolbar has
 * neither a highlighted app bar nor a search icon, so both flags only describe the wish of the caller.
 */
@Composable
internal fun LazyListScreen(
    title: String,
    navigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    highlightedAppbar: Boolean = false,
    showSearchIcon: Boolean = false,
    content: @Composable ColumnScope.(LazyListState) -> Unit,
) = de.talrato.c24.base.navigation.LazyListScreen(
    title = title,
    onBackPressed = navigateBack,
    modifier = modifier,
    content = content,
)

/**
 * The balance row of the account header: bottomContent is drawn below the amount, the info icon
 * appears only with showAmountInfoIcon. The shared balance row has one amount style only, so
 * isBoldText does not change it.
 */
@Composable
internal fun BalanceIcon(
    totalBalance: String,
    iconKey: String,
    accountType: AccountType,
    isDiscreetModeEnabled: Boolean,
    modifier: Modifier = Modifier,
    isBoldText: Boolean = true,
    bottomContent: @Composable () -> Unit = {},
    showAmountInfoIcon: Boolean = false,
    onClickAmountInfoIcon: () -> Unit = {},
) = de.talrato.c24.commonUiCompose.components.accountheader.balanceicon.BalanceIcon(
    balance = totalBalance,
    label = iconKey,
    type = accountType,
    compact = isDiscreetModeEnabled,
    modifier = modifier,
    showInfoIcon = showAmountInfoIcon,
    onInfoClick = onClickAmountInfoIcon,
    infoIconContent = bottomContent,
)

/**
 * One info row of the account header (heading and text, optional end icon). verticalSpacing is the
 * gap below the row, endIconSize the size of the end icon; the shared row keeps its own gap between
 * heading and text, so horizontalSpacing does not change it.
 */
@Composable
internal fun GenericInfo(
    titleHeading: String,
    titleResId: String,
    horizontalSpacing: Dp,
    verticalSpacing: Dp,
    onIconClick: () -> Unit = {},
    endIcon: Painter? = null,
    iconColor: Color = AppTheme.colors.icon,
    endIconSize: Dp = AppTheme.dimensions.infoIconSize,
) = de.talrato.c24.commonUiCompose.components.accountheader.genericinfo.GenericInfo(
    title = titleHeading,
    value = titleResId,
    onClick = onIconClick,
    icon = endIcon,
    iconTint = iconColor,
    horizontalPadding = endIconSize,
    iconPadding = verticalSpacing,
)

/**
 * The dialog of the account detail: message with the confirming button of dialogData and, when a
 * label is given, a second button that dismisses the dialog for ever.
 */
@Composable
internal fun dataDialog(
    message: String,
    dismissDialog: () -> Unit,
    dismissDialogForEver: () -> Unit,
    dismissDialogForeverLabel: String?,
    dataDialog: DialogData,
) {
    AlertDialog(
        onDismissRequest = dismissDialog,
        confirmButton = { TextButton(onClick = dismissDialog) { Text(dataDialog.positiveButton) } },
        dismissButton = dismissDialogForeverLabel?.let { label ->
            { TextButton(onClick = { dismissDialogForEver(); dismissDialog() }) { Text(label) } }
        },
        title = dataDialog.title?.let { title -> { Text(title) } },
        text = { Text(message) },
    )
}

/** The text of the dialog, under the name the account detail dialog reads. */
internal val DialogData.errorMessage: CharSequence get() = message

/** The label of the second button, the one that dismisses the dialog for ever. */
internal val DialogData.dialogDismissForeverLabel: String? get() = negativeButton

/** The dialog data itself, for the dialog composable. */
internal val DialogData.dialogData: DialogData get() = this

/** The account type the header icon is drawn for. */
internal fun BankAccount.getAccountType(): AccountType = accountType

/** Whether the account is a CHECK24 investment account. */
internal fun BankAccount.isCheck24Investment(): Boolean = isCheck24Investment
