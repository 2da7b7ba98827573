/*
 * Builds the body of the termination account-selection screen from a state holder: an optional
 * account sheet, a description, the current receiver account header, four numbered hints, and a
 * submit button pushed to the bottom. Every user interaction is handed to a method of the actions
 * object, and the composable keeps no state of its own. It reads uiState.value directly, so any
 * change to that State recomposes it.
 */
package de.talrato.c24.investmentoffering.pages.termination.accountSelection.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.regroupByFourChars
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.base.navigation.ClickableLinkText
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.components.ContentSection
import de.talrato.c24.commonUiCompose.components.LinkInfo
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.documentcenter.composables.AccountSelectionSheet
import de.talrato.c24.documentcenter.composables.filters.AccountPocketHeader
import de.talrato.c24.investmentoffering.pages.moneytransfer.composables.AccountSelectionSheetList

@Composable
fun ColumnScope.AccountSelectionScreenContent(
    uiState: State<TerminationAccountSelectionUiState>,
    actions: AccountSelectionScreen
) {
    // The sheet is drawn only while this flag is set. Selecting an entry passes the callback
    // argument to actions.showAccounts, and dismissing calls actions.showError, so closing the
    // sheet depends on the state flag being cleared.
    if (uiState.value.showAccountSelectionSheet) {
        AccountSelectionSheet(
            title = stringResource(id = R.string.account_selection_toolbar_title),
            adapterList = AccountSelectionSheetList(uiState.value.accountSelectionSheetList),
            onAccountSelect = { actions.showAccounts(it) },
            onDismiss = { actions.showError() }
        )
    }

    Text(
        text = stringResource(id = R.string.terminate_account_selection_description),
        modifier = Modifier.padding(horizontal = 16.dp),
        style = AppTheme.dimensions.bodyStyle
    )

    // Without a receiver account the header is skipped entirely; run lets the account's own
    // properties be referenced without a prefix.
    uiState.value.receiverAccount?.run {
        // A null IBAN stays null; otherwise it goes through regroupByFourChars before being shown.
        val formattedIban = iban?.regroupByFourChars()
        AccountPocketHeader(
            title = accountName,
            iban = formattedIban,
            pocketIconResult = pocketIconData,
            pocketName = icon,
            accountType = type,
            onClick = if (uiState.value.receiverAccountClickEnabled) {
                { actions.showSuccess() }
            } else {
                // When clicks are disabled, the header gets no click handler at all, not an empty
                // lambda.
                null
            },
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
        )
    }

    BasicTile(
        modifier = Modifier.padding(16.dp),
        content = {
            Text(
                modifier = Modifier.padding(16.dp),
                text = stringResource(R.string.terminate_account_selection_following_information_title),
                style = AppTheme.dimensions.titleStyle
            )

            Column(
                modifier = Modifier.padding(start = 18.dp, end = 18.dp, bottom = 18.dp)
            ) {
                // Hints one and two insert the state's accountName into their text, while hint
                // three takes no format argument.
                ContentSection(
                    modifier = Modifier.padding(bottom = 8.dp),
                    subTitle = stringResource(
                        R.string.terminate_account_selection_hints_first,
                        uiState.value.accountName
                    ),
                    iconLabel = FontAwesomeIcon.CIRCLE_ONE.code
                )
                ContentSection(
                    modifier = Modifier.padding(bottom = 8.dp),
                    subTitle = stringResource(
                        R.string.terminate_account_selection_hints_second,
                        uiState.value.accountName,
                    ),
                    iconLabel = FontAwesomeIcon.CIRCLE_TWO.code
                )
                ContentSection(
                    modifier = Modifier.padding(bottom = 8.dp),
                    subTitle = stringResource(R.string.terminate_account_selection_hints_third),
                    iconLabel = FontAwesomeIcon.CIRCLE_THREE.code
                )
                // The fourth hint pairs its numbered icon with ClickableLinkText so part of its
                // text is tappable. The icon uses the theme's icon spacing, colour and size.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    FontAwesomeIcon(
                        modifier = Modifier.padding(end = AppTheme.shapes.iconEndSpacing),
                        iconCode = FontAwesomeIcon.CIRCLE_FOUR.code,
                        color = AppTheme.colors.iconColor,
                        size = AppTheme.shapes.iconSize
                    )
                    ClickableLinkText(
                        text = stringResource(R.string.terminate_account_selection_hints_fourth),
                        links = listOf(
                            LinkInfo(
                                value = stringResource(
                                    R.string.terminate_account_selection_hints_fourth_link_text
                                )
                            ) {
                                // Tapping the link part of the fourth hint calls
                                // actions.hideLoading.
                                actions.hideLoading()
                            }),
                        style = AppTheme.dimensions.hintStyle
                    )
                }
            }
        }
    )

    // The filling spacer with weight 1 takes all leftover column height, which keeps the button at
    // the bottom. Weight needs ColumnScope, hence the function's receiver.
    Spacer(modifier = Modifier.weight(1f, true))
    // Clicks go to actions.showLoading, and the loading look comes from isLoading; the button is
    // never shorter than 54dp.
    ActionButton(
        text = stringResource(id = R.string.terminate_account_selection_submit_button_text),
        modifier = Modifier
            .padding(vertical = AppTheme.shapes.buttonVerticalSpacing)
            .defaultMinSize(minHeight = 54.dp)
            .fillMaxWidth(),
        onClick = actions::showLoading,
        isLoading = uiState.value.isLoading
    )
}
