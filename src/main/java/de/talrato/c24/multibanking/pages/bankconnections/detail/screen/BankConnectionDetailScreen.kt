/*
 * Renders the detail screen of one bank connection with Jetpack Compose, driven by two StateFlows:
 * the screen's UI state and a deletion-in-progress flag. BankConnectionDetailScreen collects both
 * flows, picks the accent colour and lays out the bottom action buttons, while
 * bankConnectionContent builds the scrolling list body. That builder receives the collected State
 * object rather than a copied value, so every read of currentState inside it goes back to the
 * latest state. Every user action is forwarded to ConnectionDetailScreenCallback, and the screen
 * keeps no state beyond what it collects. A preview composable feeds fixed sample data with a
 * callback that does nothing.
 */
package de.talrato.c24.multibanking.pages.bankconnections.detail.screen

import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.talrato.c24.account.pages.savingsRules.selection.screen.getDensityImageUrl
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.data.banking.AccountSummary
import de.talrato.c24.base.enums.MultiBankingProcessState
import de.talrato.c24.base.navigation.LazyListScreen
import de.talrato.c24.base.navigation.animatedContainer
import de.talrato.c24.base.navigation.showDialog
import de.talrato.c24.commonUiCompose.components.accountdetailrow.AccountDetailRow
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.components.buttons.fontAwesomeButton
import de.talrato.c24.commonUiCompose.components.buttons.itemShape
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonUiCompose.transitions.enterTransition
import de.talrato.c24.commonUiCompose.transitions.exitTransition
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.base.usecase.multibanking.BankConnectionMultiBankingState
import de.talrato.c24.multibanking.composables.MultiBankingInfoTileComposable
import de.talrato.c24.multibanking.pages.account.external.viewmodel.MultiBankingInfoText
import de.talrato.c24.multibanking.pages.bankconnections.detail.viewmodel.ConnectionDetailScreenCallback
import de.talrato.c24.multibanking.pages.bankconnections.detail.viewmodel.ConnectionDetailScreenUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Preview with the multibanking flag on, a running interactive update process that belongs to this
 * connection, a non-blank info text and four sample accounts. Traced through the screen, the info
 * tile is visible, the add button is shown but disabled because a valid process of this connection
 * runs, and four account cards are drawn.
 */
@Preview
@Composable
private fun ExternalAccountDetailScreenPreview() {
    val uiState = MutableStateFlow(
        ConnectionDetailScreenUiState(
            isMultiBankingFCEnabled = true,
            multiBankingInfoText = MultiBankingInfoText(
                detailText = "Bitte warten Sie. Es kann notwendig sein, dass Sie sich bei Ihrer Bank authentifizieren müssen."
            ),
            multiBankingState = BankConnectionMultiBankingState(
                processState = MultiBankingProcessState.UPDATE_INTERACTIVE_SEQUENCE_AVAILABLE,
                isProcessValidAndFromThisConnection = true
            ),
            sortedBankAccounts = listOf(
                AccountSummary(
                    null,
                    "1",
                    "Account 1",
                    "",
                    "230000",
                    "€",
                    0,
                    "123",
                    "DE34 4545 3454 3454 45",
                    null
                ),
                AccountSummary(
                    null,
                    "1",
                    "Account 2",
                    "",
                    "230000",
                    "€",
                    0,
                    "123",
                    "DE34 4545 3454 3454 45",
                    null
                ),
                AccountSummary(
                    null,
                    "1",
                    "Account 3",
                    "",
                    "230000",
                    "€",
                    0,
                    "123",
                    "DE34 4545 3454 3454 45",
                    null
                ),
                AccountSummary(
                    null,
                    "1",
                    "Account 4",
                    "",
                    "230000",
                    "€",
                    0,
                    "123",
                    "DE34 4545 3454 3454 45",
                    null
                )
            ),
        )
    )

    // The flag stays false, so animatedContainer is told not to hide the content.
    val isDeletionInProgressFlow = MutableStateFlow(false)
    // Every callback method has an empty body, so taps in the preview have no effect.
    BankConnectionDetailScreen(
        uiState = uiState,
        isDeletionInProgress = isDeletionInProgressFlow,
        callback = object : ConnectionDetailScreenCallback {
            override fun onAccountSelected(accountId: String) {}

            override fun dismissDialog() {
            }

            override fun confirmDialog(tag: String?) {
            }

            override fun onEnterMultiBankingFlowClicked() {}

            override fun onImportNewClicked() {}

            override fun onDeleteConnectionClicked() {}

            override fun onBackPressed() {}
        }
    )
}

/**
 * Entry composable of the screen. The caller supplies both flows and the callback; the modifier is
 * passed to LazyListScreen as the content modifier only, so it does not reach the bottom buttons.
 */
@Composable
public fun BankConnectionDetailScreen(
    uiState: StateFlow<ConnectionDetailScreenUiState>,
    isDeletionInProgress: StateFlow<Boolean>,
    callback: ConnectionDetailScreenCallback,
    modifier: Modifier = Modifier
) {
    // The State itself is kept, not just its value, because bankConnectionContent needs it to read
    // the current values from inside the lazy list builder and its item lambdas.
    val state = uiState.collectAsState()
    val currentState by state
    val isDeletionInProgressState by isDeletionInProgress.collectAsState()
    // Investment connections tint the delete button's text and icon with the investment accent;
    // every other connection uses the regular accent.
    val textButtonColor: Color = if (currentState.isInvestmentAccount) {
        AppTheme.colors.investmentAccent
    } else {
        AppTheme.colors.accent
    }

    // isVisible is fixed to true here, and the toolbar progress indicator follows isToolbarLoading
    // from the state.
    LazyListScreen(
        toolbarTitle = stringResource(R.string.banking_connection_toolbar_title),
        onBackPressed = { callback.onBackPressed() },
        contentModifier = modifier,
        isVisible = true,
        showProgress = currentState.isToolbarLoading,
        bottomContent = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The add button shows only when the multibanking flag is on. It is clickable unless
                // a valid process of this connection is already running.
                ActionButton(
                    text = stringResource(R.string.banking_connection_management_cta_add),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = AppTheme.shapes.buttonTopSpacing),
                    onClick = { callback.onImportNewClicked() },
                    visible = currentState.isMultiBankingFCEnabled,
                    enabled = !currentState.multiBankingState.isProcessValidAndFromThisConnection
                )

                // The delete button is shown in every state; whether it reacts depends only on
                // isDeleteBankConnectionButtonEnabled, not on the running-process check that gates
                // the add button.
                fontAwesomeButton(
                    text = stringResource(R.string.banking_connection_management_cta_delete),
                    modifier = Modifier
                        .padding(vertical = AppTheme.shapes.buttonVerticalSpacing)
                        .fillMaxWidth(),
                    textColor = textButtonColor,
                    iconColor = textButtonColor,
                    icon = FontAwesomeIcon.HEART_CRACK,
                    onClick = { callback.onDeleteConnectionClicked() },
                    enabled = currentState.isDeleteBankConnectionButtonEnabled
                )
            }
        },
        content = {
            animatedContainer(
                isInvisible = isDeletionInProgressState,
                content = {
                    currentState.dialogData?.let {
                        // A dialog is shown while dialogData is non-null. Nothing in this screen
                        // clears dialogData itself: dismissing and confirming only notify the
                        // callback, and confirming passes the dialog's tag back so the callback
                        // can tell which dialog it was.
                        showDialog(
                            title = it.title.toString(),
                            onDismiss = { callback.dismissDialog() },
                            onConfirm = { callback.confirmDialog(it.tag) },
                            info = it.info,
                            tag = it.tag,
                            positiveResId = it.positiveText
                        )
                    }
                    LazyColumn(
                        // bounded: the toolbar scaffold holds its content in a scrolling list
                        modifier = Modifier.fillMaxSize().heightIn(max = LocalConfiguration.current.screenHeightDp.dp),
                        content = bankConnectionContent(state, callback)
                    )
                }
            )
        }
    )
}

/**
 * Returns a LazyListScope builder that LazyColumn runs, adding items in a fixed order: the
 * multibanking info tile, the connection header if a name exists, a spacer and one card per
 * account. The info tile's visibility flag is derived once per run of the builder from two
 * conditions that must both hold.
 */
private fun bankConnectionContent(
    state: State<ConnectionDetailScreenUiState>,
    callback: ConnectionDetailScreenCallback
): LazyListScope.() -> Unit = {
    val currentState by state
    val showMultiBankingInfo = currentState.multiBankingState.isProcessValidAndFromThisConnection &&
            currentState.multiBankingInfoText.detailText.isNullOrBlank().not()
    val enter = enterTransition()
    val exit = exitTransition()
    item(
        content = {
            AnimatedVisibility(
                visible = showMultiBankingInfo,
                enter = enter,
                exit = exit
            ) {
                // The tile is visible only when the process is valid and from this connection and
                // detailText has non-blank text. For example, a null or whitespace-only detailText
                // hides the tile even while a process runs, and the enter and exit transitions
                // animate the change.
                val multiBankingInfoText = currentState.multiBankingInfoText
                Box(
                    modifier = Modifier.padding(top = AppTheme.shapes.contentSpacing)
                ) {
                    // Tapping the tile's link only notifies the callback that the multibanking
                    // flow should be entered.
                    MultiBankingInfoTileComposable(
                        titleText = multiBankingInfoText.titleText,
                        detailText = multiBankingInfoText.detailText,
                        linkText = multiBankingInfoText.linkText,
                        onLickClicked = { callback.onEnterMultiBankingFlowClicked() }
                    )
                }
            }
        }
    )
    currentState.bankConnectionName?.let { bankConnectionName ->
        item(
            content = {
                Box(
                    modifier = Modifier.padding(start = AppTheme.shapes.contentSpacing)
                ) {
                    // This header row exists only when bankConnectionName is non-null. The icon
                    // URL is resolved for the screen density only when bankConnectionIcon is set,
                    // otherwise null is passed; the bicText fills the bank name slot, and the
                    // discreet flag comes from the same state as the account cards.
                    AccountDetailRow(
                        accountType = AccountType.MultiBanking,
                        accountSymbolUrl = currentState.bankConnectionIcon?.let { bankConnectionIcon ->
                            getDensityImageUrl(
                                bankConnectionIcon,
                                LocalContext.current,
                                true
                            )
                        },
                        accountName = bankConnectionName,
                        bankName = currentState.bicText,
                        isDiscreet = currentState.isDiscreetModeEnabled
                    )
                }
            }
        )
    }
    currentState.sortedBankAccounts.let { accounts ->
        item(
            content = {
                Spacer(modifier = Modifier.height(AppTheme.shapes.contentSpacing))
            }
        )
        // One card per account; its shape depends on the position within the list
        items(
            count = accounts.size,
            key = null,
            itemContent = { index ->
                val summary = accounts[index]
                Card(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    shape = itemShape(index, accounts.size)
                ) {
                    // Each card's row resolves the account icon URL only when one is set, shows
                    // the IBAN in the bank name slot and reports the accountId when tapped. With
                    // key set to null, Compose keys the items by position. An empty account list
                    // still adds the spacer but no cards.
                    AccountDetailRow(
                        accountType = AccountType.MultiBanking,
                        accountSymbolUrl = summary.accountIconUrl?.let { url ->
                            getDensityImageUrl(
                                url,
                                LocalContext.current,
                                true
                            )
                        },
                        modifier = Modifier.clickable { callback.onAccountSelected(summary.accountId) },
                        accountName = summary.accountName,
                        bankName = summary.iban,
                        isDiscreet = currentState.isDiscreetModeEnabled
                    )
                }
            }
        )
    }
}
