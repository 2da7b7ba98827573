/*
 * Renders the bank-connections overview from a StateFlow of UI state, choosing between a shimmer
 * skeleton, an empty body, or one card per bank connection. BankConnectionsOverviewScreen collects
 * the flow and recomposes on each emission. It forwards every user action (back, add, tapping a
 * row, dismissing the dialog) to ConnectionsOverviewScreenCallback and changes no state itself.
 * The skeleton composable draws placeholder bars that animate with one shared shimmer. The
 * previews feed fixed MutableStateFlow values through the same entry point to show the loading,
 * empty and populated states.
 */
package de.talrato.c24.multibanking.pages.bankconnections.overview.screen

import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.data.banking.BankConnectionDetailEntity
import de.talrato.c24.base.navigation.InfoDialog
import de.talrato.c24.base.navigation.LazyListScreen
import de.talrato.c24.commonUiCompose.components.accountdetailrow.AccountDetailRow
import de.talrato.c24.commonUiCompose.components.buttons.itemShape
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.pages.bankconnections.overview.viewmodel.BankConnectionsOverviewViewModel.BankConnectionsOverviewUIState
import de.talrato.c24.multibanking.pages.bankconnections.overview.viewmodel.ConnectionsOverviewScreenCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Suppress("LongMethod")
@Composable
fun BankConnectionsOverviewScreen(
    uiState: StateFlow<BankConnectionsOverviewUIState>,
    callback: ConnectionsOverviewScreenCallback,
    modifier: Modifier = Modifier,
) {
    // collectAsState subscribes for as long as this composable is in the composition, and each new
    // emission triggers a recomposition that reads the latest state through the delegate.
    val state by uiState.collectAsState()
    // One flag drives two things: the toolbar's loading indicator and, together with an empty
    // list, the choice of the skeleton below.
    val isLoading = state.isToolbarLoading

    // The floating button passed as toolbarStickyIcon is this screen's only way to start importing
    // a new connection; it calls onImportNewClicked and does nothing else.
    LazyListScreen(
        title = stringResource(R.string.banking_connection_toolbar_title),
        onBackPress = { callback.onBackPressed() },
        modifier = modifier,
        sticky = true,
        isLoading = isLoading,
        toolbarStickyIcon = {
            FloatingActionButton(
                onClick = { callback.onImportNewClicked() },
                containerColor = AppTheme.colors.primary,
                contentColor = AppTheme.colors.surface,
            ) {
                Icon(Icons.Filled.Add, contentDescription = null)
            }
        },
    ) {
        Box {
            // The dialog stays visible while dialogData is non-null, and both its confirm and
            // dismiss actions call dismissDialog. Nothing here clears the state, so the callback
            // side must reset dialogData or the dialog keeps reappearing.
            state.dialogData?.let { dialogData ->
                InfoDialog(
                    dialogData.message.toString(),
                    { callback.dismissDialog() },
                    { callback.dismissDialog() },
                    dialogData.title,
                    confirmText = dialogData.confirmText,
                    dismissText = dialogData.dismissText,
                )
            }

            // heightIn uses the screen height in dp as the list's maximum, so on an 800dp-tall
            // screen the list is capped at 800dp however many rows there are.
            LazyColumn(
                // bounded: the toolbar scaffold holds its content in a scrolling list
                modifier = Modifier
                    .fillMaxSize()
                    .heightIn(max = LocalConfiguration.current.screenHeightDp.dp)
                    .padding(top = AppTheme.shapes.contentTopPadding),
            ) {
                val accounts = state.bankConnectionDetailsList
                // The skeleton appears only while loading with nothing to show. For example,
                // loading with two connections already in state still renders two cards, and
                // loading shows only in the toolbar.
                if (state.isToolbarLoading && accounts.isEmpty()) {
                    item { BankConnectionsOverviewSkeleton() }
                } else if (accounts.isEmpty()) {
                    // A finished load with zero connections reaches this branch and renders the
                    // blank EmptyBody.
                    item { EmptyBody() }
                } else {
                    // The index and the list size go to itemShape, so each card is shaped by its
                    // position. With three connections it is called with (0, 3), (1, 3) and (2,
                    // 3).
                    itemsIndexed(accounts) { index, item ->
                        Card(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            shape = itemShape(index, accounts.size),
                        ) {
                            val bankName = item.bankName
                            // A null icon URL stays null and goes to the row as null; a non-null
                            // one is rewritten by AccountScreenUtils for the current context
                            // before loading.
                            val bankIconUrl = item.bankIconUrl?.let {
                                AccountScreenUtils.getDensityImageUrl(
                                    it,
                                    LocalContext.current,
                                    true,
                                )
                            }
                            // A row shows its loader while its connection id is in
                            // updatingBankConnections, so several rows can spin at once and each
                            // stops independently.
                            val isUpdating = state.updatingBankConnections.contains(item.bankConnectionId)
                            val accountsNumber = item.accounts.size
                            // The account count is passed twice: once to pick the plural form and
                            // once as the format argument. A connection with 0 accounts therefore
                            // uses the quantity form chosen for zero in the current locale.
                            val subtitle = pluralStringResource(
                                R.plurals.bankConnections,
                                accountsNumber,
                                accountsNumber,
                            )

                            AccountDetailRow(
                                accountType = AccountType.MultiBanking,
                                bankIconUrl = bankIconUrl,
                                modifier = Modifier.clickable {
                                    // Only the connection id leaves the screen; what selecting a
                                    // connection does is decided by the callback.
                                    callback.onConnectionSelected(item.bankConnectionId)
                                },
                                title = bankName,
                                showLoader = isUpdating,
                                amount = subtitle,
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun EmptyBody() {
    // Fills the width but draws nothing, so an empty, finished list shows a blank area below the
    // toolbar.
    Box(modifier = Modifier.fillMaxWidth()) {}
}

@Composable
fun BankConnectionsOverviewSkeleton(modifier: Modifier = Modifier) {
    // A single shimmer bounded to the window is shared by all three placeholders, so their
    // highlights move in step instead of animating separately.
    val shimmerInstance = rememberShimmer(com.valentinilk.shimmer.ShimmerBounds.Window)
    Column(modifier = modifier.fillMaxSize()) {
        // This one card imitates a single connection row: a 44dp square where the bank icon would
        // be, then two bars where the title and subtitle would be.
        Card(
            modifier = Modifier
                .padding(horizontal = AppTheme.shapes.horizontalPadding)
                .fillMaxWidth(),
            shape = RoundedCornerShape(AppTheme.shapes.cardCornerRadius),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
        ) {
            Column(modifier = Modifier.padding(22.dp)) {
                Row {
                    Card(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .size(44.dp)
                            .shimmer(shimmerInstance),
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.skeletonColor),
                    ) {}
                    Column(
                        modifier = Modifier
                            .padding(start = AppTheme.shapes.horizontalPadding)
                            .weight(1f),
                    ) {
                        Row {
                            Card(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(20.dp)
                                    .shimmer(shimmerInstance),
                                shape = RoundedCornerShape(16.dp),
                                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.skeletonColor),
                            ) {}
                        }
                        // Padding comes after height in the chain, so of the 28dp only 20dp below
                        // an 8dp gap is drawn. That matches the 20dp bar above it and spaces the
                        // two bars apart.
                        Card(
                            modifier = Modifier
                                .height(28.dp)
                                .fillMaxWidth()
                                .padding(top = 8.dp)
                                .shimmer(shimmerInstance),
                            shape = RoundedCornerShape(16.dp),
                            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.skeletonColor),
                        ) {}
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun ExternalAccountDetailScreenEmptyStateLoadingPreview() {
    // No-op callbacks let the preview render without reacting to taps.
    val callbacks = object : ConnectionsOverviewScreenCallback {
        override fun onConnectionSelected(connectionId: String) {}

        override fun onImportNewClicked() {
        }

        override fun onBackPressed() {
        }

        override fun dismissDialog() {
        }
    }
    // Loading with an empty list selects the skeleton branch.
    val stateFlow: StateFlow<BankConnectionsOverviewUIState> = MutableStateFlow(
        BankConnectionsOverviewUIState(
            isToolbarLoading = true,
            bankConnectionDetailsList = emptyList(),
            isInitialized = true,
        ),
    )

    BankConnectionsOverviewScreen(stateFlow, callbacks)
}

@Preview
@Composable
private fun ExternalAccountDetailScreenEmptyStatePreview() {
    val callbacks = object : ConnectionsOverviewScreenCallback {
        override fun onConnectionSelected(connectionId: String) {}

        override fun onImportNewClicked() {
        }

        override fun onBackPressed() {
        }

        override fun dismissDialog() {
        }
    }
    // isToolbarLoading is left at its constructor default, so which empty-list branch this preview
    // shows follows that default.
    val stateFlow: StateFlow<BankConnectionsOverviewUIState> = MutableStateFlow(
        BankConnectionsOverviewUIState(
            bankConnectionDetailsList = emptyList(),
            isInitialized = true,
        ),
    )

    BankConnectionsOverviewScreen(stateFlow, callbacks)
}

@Preview
@Composable
private fun ExternalAccountDetailScreenPreview() {
    val callbacks = object : ConnectionsOverviewScreenCallback {
        override fun onConnectionSelected(connectionId: String) {}

        override fun onImportNewClicked() {
        }

        override fun onBackPressed() {
        }

        override fun dismissDialog() {
        }
    }
    // Three identical entries sharing the id "1" render three cards. No item keys are given, so
    // the repeated id does not collide, and itemShape sees indices 0 to 2 of 3.
    val stateFlow: StateFlow<BankConnectionsOverviewUIState> = MutableStateFlow(
        BankConnectionsOverviewUIState(
            bankConnectionDetailsList = listOf(
                BankConnectionDetailEntity("1", emptyList(), "", null, "Spaßkasse"),
                BankConnectionDetailEntity("1", emptyList(), "", null, "Spaßkasse"),
                BankConnectionDetailEntity("1", emptyList(), "", null, "Spaßkasse"),
            ),
            isInitialized = true,
        ),
    )

    BankConnectionsOverviewScreen(stateFlow, callbacks)
}
