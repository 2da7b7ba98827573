/*
 * Lays out the payment-holiday page from the UI state: an optional year-selection bottom sheet,
 * then either a loading indicator or the header, year details, payment card and Next button. State
 * is read inside the returned lambda, so each recomposition reflects the latest values. User
 * actions go back only through PaymentHolidayCallbacks: dismissing the sheet calls onDismiss,
 * ScreenDetails' onEmpty calls onConfirm, and the button calls showMessage. The LazyListState
 * arrives as the lambda's argument and is threaded down to the card's LazyColumn.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import androidx.compose.foundation.background
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.BottomSheet
import de.talrato.c24.commonUiCompose.components.ScreenHeader
import de.talrato.c24.commonUiCompose.components.buttons.PrimaryButton
import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayCallbacks
import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayScreenUiState

internal fun LazyListContent(
    state: State<PaymentHolidayScreenUiState>,
    viewModel: PaymentHolidayCallbacks,
): @Composable (ColumnScope.(LazyListState) -> Unit) =
    { lazyListState ->
        if (state.value.showSelectYearBottomSheet) {
            // Checked apart from isLoading, so the sheet can appear over the loading indicator as
            // well as over the loaded page.
            BottomSheet({ viewModel.onDismiss() }, PaymentHolidayContent(state, viewModel))
        }

        if (state.value.isLoading) {
            LoadingIndicator()
        } else {
            ScreenHeader(
                state.value.title,
                explanation = state.value.explanation,
            )
            ScreenDetails(
                yearDetails = state.value.selectedYear,
                onEmpty = OnRetryLambda(viewModel),
            )
            // The button overlay is drawn after the card and aligned to the bottom, so it sits on
            // top of the list's last rows.
            Box(modifier = Modifier.fillMaxSize()) {
                // With an empty list the card is skipped, while the button overlay still shows.
                if (state.value.items.isNotEmpty()) {
                    Card(
                        modifier = Modifier.padding(16.dp).fillMaxWidth(),
                        content = CardContent(lazyListState, state, viewModel),
                    )
                }
                // Gradient fades the list out behind the button.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .background(
                            Brush.verticalGradient(
                                listOf(Color.Transparent, AppTheme.colors.background),
                                startY = 0f,
                                endY = 30f,
                            )
                        )
                ) {
                    // The overlay behind this button fades from transparent to the background over
                    // its top 30 px, since gradient offsets are pixels, and is solid below; the
                    // button is enabled only once a payment is selected.
                    PrimaryButton(
                        text = stringResource(R.string.next),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp)
                            .height(AppTheme.dimensions.buttonHeight),
                        onClick = OnEmptyLambda(viewModel),
                        enabled = state.value.selectedUpcomingPayment != null,
                    )
                }
            }
        }
    }
