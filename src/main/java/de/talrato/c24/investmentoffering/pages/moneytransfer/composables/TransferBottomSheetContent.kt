/*
 * Renders the body of an account-selection bottom sheet: a centered title above a rounded
 * container that holds a lazy list built from rows.items. Title items become section headers and
 * account items become clickable account rows. Tapping an account reports its AccountData through
 * onRowSelected and then calls onDismiss, so the caller receives the selection before the dismiss
 * callback runs.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.regroupByFourChars
import de.talrato.c24.base.navigation.clickableSingle
import de.talrato.c24.commonUiCompose.components.accountSelection.AccountSelectionUi
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.investmentoffering.data.AccountData

@Composable
fun TransferBottomSheetContent(
    title: String,
    rows: AccountSelectionSheetList,
    onRowSelected: (AccountData) -> Unit,
    onDismiss: () -> Unit,
) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.shapes.contentSpacing,
                end = AppTheme.shapes.contentSpacing,
                top = AppTheme.shapes.contentSpacing,
            ),
        text = title,
        textAlign = TextAlign.Center,
        style = AppTheme.dimensions.titleStyle,
    )
    Box(
        modifier = Modifier
            .padding(AppTheme.shapes.contentSpacing)
            .clip(RoundedCornerShape(16.dp))
            .background(AppTheme.colors.containerBackground),
    ) {
        LazyColumn(
            modifier = Modifier.padding(
                top = AppTheme.shapes.verticalSpacing,
                bottom = AppTheme.shapes.verticalSpacing,
            ),
        ) {
            // Each row becomes its own lazy item in the order of rows.items, so a section title
            // appears directly above the accounts that follow it.
            rows.items.forEach { row ->
                item {
                    when (row) {
                        is AccountSelectionTitleItem -> {
                            Text(
                                text = row.title,
                                style = AppTheme.dimensions.sectionTitleStyle,
                                modifier = Modifier.padding(
                                    horizontal = AppTheme.shapes.contentSpacing,
                                    vertical = AppTheme.shapes.verticalSpacing,
                                ),
                            )
                        }
                        is AccountSelectionAccountItem -> {
                            // The lambda is remembered with the two callbacks and the row as keys.
                            // It is rebuilt only when one of them changes, so a click never
                            // invokes an outdated callback.
                            val onClick = remember(onRowSelected, row, onDismiss) {
                                {
                                    // onRowSelected always runs before onDismiss.
                                    onRowSelected(row.accountData)
                                    onDismiss()
                                }
                            }
                            // The row takes the same background colour as the surrounding
                            // container; clicks go through clickableSingle.
                            val modifier = Modifier.background(color = AppTheme.colors.containerBackground).clickableSingle(onClick = onClick)

                            // isSelectable is false here; the click comes only from the modifier
                            // built above.
                            AccountSelectionUi.AccountItem(
                                type = row.accountData.type,
                                accountName = row.accountData.icon,
                                modifier = modifier,
                                title = row.accountData.accountName,
                                subtitle = row.accountData.iban?.regroupByFourChars(),
                                isSelectable = false,
                                icon = row.accountData.pocketIconData,
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
