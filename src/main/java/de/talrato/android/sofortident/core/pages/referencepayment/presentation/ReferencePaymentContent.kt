/*
 * Renders the reference-payment screen from a PaymentProcessState and sends every user action out
 * through callbacks. The state's isPaymentDisplayed flag splits the screen into two phases. Before
 * payment, it shows the subtitle (only while the info card is expanded) and a footer with proceed
 * and cancel buttons. During payment, it shows the bank-account card, the info card and the FinTec
 * component, with a cancel-only footer. One scroll state is created in ReferencePaymentContent and
 * shared by the Header and the scrolling body. FinTec results go back to the caller unchanged
 * through onPaymentStatusChanged.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import de.talrato.android.sofortident.core.shared.utils.fintec.SofortIdentFinTecDelegate
import de.talrato.android.sofortident.core.shared.utils.fintec.data.SofortIdentFinTechResultStatus
import de.talrato.android.sofortident.core.theme.compose.Footer
import de.talrato.android.sofortident.core.theme.compose.Header
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkBlue
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.SofortIdentScorpionGrey
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.StepProgressBar
import de.talrato.android.sofortident.core.theme.compose.rememberStepProgressState
import de.talrato.android.sofortident.sdk.R

/**
 * Hosts the delegate's FinTec component, passing the session key as caseId, centered on a white
 * background at least 84dp tall. Each result the component reports is forwarded to
 * onPaymentStatusChanged as is.
 */
@Composable
private fun FinTechContent(
    delegate: SofortIdentFinTecDelegate,
    sessionKey: String,
    onPaymentStatusChanged: (SofortIdentFinTechResultStatus) -> Unit,
) {
    Box {
        delegate.FinTecCompose(
            caseId = sessionKey,
            modifier = Modifier
                .align(Alignment.Center)
                .background(Color.White)
                .defaultMinSize(minHeight = 84.dp),
            onResult = { onPaymentStatusChanged(it) },
        )
    }
}

/**
 * Shows a card with a dark-blue accent bar on its left edge around infoCardText; when that text is
 * null, nothing is emitted, not even the padding box.
 */
@Composable
private fun InfoCard(
    state: ReferencePaymentViewModel.State.PaymentProcessState,
) {
    state.infoCardText?.let {
        Box(
            modifier = Modifier.padding(horizontal = 16.dp),
        ) {
            Card(
                shape = RoundedCornerShape(5.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color.White,
                    contentColor = Color.White,
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
            ) {
                // Holds the row's measured height in pixels for the accent bar. It starts at 0, so
                // the bar has zero height until the first size report arrives, and then the draw
                // block re-reads the new value.
                var height by remember { mutableFloatStateOf(0f) }
                Row(
                    modifier = Modifier
                        .onSizeChanged {
                            // onSizeChanged comes before padding in the chain, so the measured
                            // height includes the 12dp vertical padding. The bar therefore spans
                            // the whole card: a row measured at 60px gives a 5dp × 60px bar.
                            height = it.height.toFloat()
                        }
                        .drawBehind {
                            // Vertical accent bar on the left edge, as tall as the card content
                            drawRect(
                                color = SofortIdentDarkBlue,
                                size = Size(5.dp.toPx(), height),
                            )
                        }
                        .padding(
                            horizontal = 16.dp,
                            vertical = 12.dp,
                        )
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Draws the non-null infoCardText; the explicit grey overrides the card's
                    // white contentColor.
                    Text(
                        text = it,
                        color = SofortIdentScorpionGrey,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        lineHeight = 20.sp,
                    )
                }
            }
        }
    }
}

/**
 * Footer for the pre-payment phase, with proceed as the primary button and cancel as the secondary
 * one; isLoading is passed to Footer as false in every case.
 */
@Composable
private fun InitialFooter(
    isContentLoading: Boolean = false,
    onCancelClicked: () -> Unit,
    onProceedClicked: () -> Unit,
    cancelButtonLabel: String? = null,
) {
    // A cancel label from the state replaces the default resource string; null falls back to the
    // resource.
    val cancelText = cancelButtonLabel ?: stringResource(R.string.sofortident_entrypage_cancel_button_title)
    val continueText = stringResource(R.string.sofortident_reference_payment_proceed_button)
    Footer(
        modifier = Modifier,
        primaryButtonText = continueText,
        isLoading = false,
        secondaryButtonText = cancelText,
        onPrimaryButtonClick = onProceedClicked,
        onSecondaryButtonClick = { onCancelClicked() },
    )
}

/**
 * Payment-phase body, stacking the account card, the info card and the FinTec section with 16dp
 * between children.
 */
@Composable
private fun PaymentContent(
    state: ReferencePaymentViewModel.State.PaymentProcessState,
    delegate: SofortIdentFinTecDelegate,
    onPaymentStatusChanged: (SofortIdentFinTechResultStatus) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer has no size of its own, but spacedBy still adds 16dp after it, so the first
        // card starts 16dp below the top.
        Spacer(modifier = Modifier)

        UserBankAccountInfo(state)

        InfoCard(state)

        // The FinTec component cannot render in previews, so a placeholder is shown there
        if (LocalInspectionMode.current) {
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .background(Color.Gray)
                    .defaultMinSize(minHeight = 84.dp),
            ) {
                Text(
                    text = "FINTEC SECTION",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                )
            }
        } else {
            // Without a session key, the FinTec section is left out entirely, and no placeholder
            // appears outside previews.
            state.key?.let { sessionKey ->
                FinTechContent(
                    delegate = delegate,
                    sessionKey = sessionKey,
                    onPaymentStatusChanged = onPaymentStatusChanged,
                )
            }
        }

        // Together with the 16dp arrangement gap before it, this leaves 32dp below the last item.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Card showing the client account's logo, bank name and IBAN. With a null clientAccount, the image
 * gets a null model, both texts are skipped, and the empty card is still drawn.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun UserBankAccountInfo(
    state: ReferencePaymentViewModel.State.PaymentProcessState,
) {
    Box(
        modifier = Modifier.padding(horizontal = 16.dp),
    ) {
        Card(
            shape = RoundedCornerShape(5.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.White,
                contentColor = Color.White,
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The fixed 36dp size reserves the logo slot whether or not the image loads or the
                // path is null.
                GlideImage(
                    model = state.clientAccount?.logoPath,
                    contentDescription = "",
                    modifier = Modifier.size(36.dp),
                )

                Spacer(modifier = Modifier.width(18.dp))

                Column {
                    state.clientAccount?.bankName?.let {
                        Text(
                            text = it,
                            color = SofortIdentScorpionGrey,
                        )
                    }
                    state.clientAccount?.iban?.let {
                        Text(
                            text = it,
                            color =
                                SofortIdentScorpionGrey,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Footer for the payment phase; only the secondary cancel button's text and handler are passed,
 * and nothing is given for a primary button.
 */
@Composable
private fun PaymentFooter(
    onCancelClicked: () -> Unit,
    cancelButtonLabel: String? = null,
) {
    // Same label fallback as in InitialFooter: the state's cancel text if present, otherwise the
    // default resource.
    val cancelText = cancelButtonLabel ?: stringResource(R.string.sofortident_entrypage_cancel_button_title)
    Footer(
        modifier = Modifier,
        isLoading = false,
        secondaryButtonText = cancelText,
        onSecondaryButtonClick = { onCancelClicked() },
    )
}

/**
 * Public screen entry point; every visible part follows uiState, and the composable keeps no state
 * of its own beyond scroll position and the info card's measured height.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ReferencePaymentContent(
    uiState: ReferencePaymentViewModel.State.PaymentProcessState,
    finTecDelegate: SofortIdentFinTecDelegate,
    modifier: Modifier,
    onCancelClicked: () -> Unit,
    onPaymentStatusChanged: (SofortIdentFinTechResultStatus) -> Unit,
    onInfoClicked: () -> Unit,
    onProceedClicked: () -> Unit,
) {
    Box {
        Column(
            modifier = Modifier.fillMaxSize(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Created once here and handed both to Header and to the body's verticalScroll, so the
            // header sees the same scroll position the body moves.
            val scrollState = rememberScrollState()

            Header(
                scrollState,
                content = {
                    Column(
                        modifier = Modifier.padding(bottom = 16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The progress indicator is driven only by progressStepsCount and
                        // activeStepIndex from the state.
                        val stepProgressState = rememberStepProgressState(
                            uiState.progressStepsCount,
                            uiState.activeStepIndex,
                        )
                        StepProgressBar(
                            Modifier.padding(16.dp),
                            state = stepProgressState,
                        )

                        Spacer(modifier = Modifier.height(8.dp))

                        // A title from the state wins; null falls back to the resource string.
                        val titleText = uiState.title ?: stringResource(id = R.string.sofortident_reference_payment_title)
                        Text(
                            text = titleText,
                            modifier = Modifier.semantics {
                                testTagsAsResourceId = true
                                testTag = "reference_payment_title"
                                text = buildAnnotatedString { append(titleText) }
                            },
                            style = MaterialTheme.typography.headlineMedium,
                        )
                    }
                },
            )

            // The caller's modifier applies only to this scrolling body, not to the header above
            // it.
            Column(
                modifier = modifier
                    .fillMaxSize(1f)
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Column {
                    // The subtitle shows only when the info card is expanded and the payment phase
                    // has not started. For example, expanded with no payment shows it, while
                    // expanded during payment hides it.
                    AnimatedVisibility(
                        visible = uiState.isInfoCardExpanded && !uiState.isPaymentDisplayed,
                        label = "Subtitle",
                    ) {
                        Column {
                            // Falls back to the resource subtitle when the state has none.
                            val subtitleText = uiState.subtitle
                                ?: stringResource(id = R.string.sofortident_reference_payment_subtitle)
                            Text(
                                text = subtitleText,
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .semantics {
                                        testTagsAsResourceId = true
                                        testTag = "reference_payment_subtitle"
                                        text = buildAnnotatedString { append(subtitleText) }
                                    }
                                    .heightIn(min = 64.dp),
                                style = MaterialTheme.typography.bodyLarge.copy(
                                    color = SofortIdentDarkGrey,
                                    textAlign = TextAlign.Center,
                                ),
                            )

                            Spacer(modifier = Modifier.height(36.dp))
                        }
                    }

                    // The data-protection card is shown in both phases. Its expand button appears
                    // only during payment, and the initialDelay passed in is 400 before payment
                    // and 0 during it.
                    DataProtectionCard(
                        title = uiState.dataSecurityTitle,
                        items = uiState.infoItems,
                        seals = uiState.sealItems,
                        isExpanded = uiState.isInfoCardExpanded,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        shouldDisplayExpandButton = uiState.isPaymentDisplayed,
                        initialDelay = if (uiState.isPaymentDisplayed) 0 else 400,
                        onHeaderClicked = onInfoClicked,
                    )

                    // When payment starts, the section expands at once, but its fade-in begins
                    // only after 300ms.
                    AnimatedVisibility(
                        visible = uiState.isPaymentDisplayed,
                        enter = fadeIn(tween(delayMillis = 300)) + expandVertically(),
                        exit = fadeOut() + shrinkVertically(),
                        label = "Payment content",
                    ) {
                        PaymentContent(
                            state = uiState,
                            delegate = finTecDelegate,
                            onPaymentStatusChanged = onPaymentStatusChanged,
                        )
                    }
                }

                Spacer(modifier = Modifier.weight(1f))

                // Exactly one of the two footers is visible, chosen by isPaymentDisplayed. On the
                // switch, the outgoing footer starts fading immediately, and its height collapses
                // over 1ms after a 300ms delay. The incoming one expands over 1ms at 300ms and
                // fades in from then, so the two footers overlap in height for about 1ms.
                AnimatedVisibility(
                    visible = !uiState.isPaymentDisplayed,
                    enter = fadeIn(tween(delayMillis = 300)) +
                        expandVertically(tween(durationMillis = 1, delayMillis = 300)),
                    exit = fadeOut() + shrinkVertically(tween(durationMillis = 1, delayMillis = 300)),
                    label = "Full footer",
                ) {
                    // The label from the state also overrides the cancel button text here.
                    InitialFooter(
                        onCancelClicked = onCancelClicked,
                        onProceedClicked = onProceedClicked,
                        cancelButtonLabel = uiState.cancelButtonText,
                    )
                }
                // Mirror of the full footer with the opposite visibility condition, shown only
                // during payment.
                AnimatedVisibility(
                    visible = uiState.isPaymentDisplayed,
                    enter = fadeIn(tween(delayMillis = 300)) +
                        expandVertically(tween(durationMillis = 1, delayMillis = 300)),
                    exit = fadeOut() + shrinkVertically(tween(durationMillis = 1, delayMillis = 300)),
                    label = "Short footer",
                ) {
                    PaymentFooter(
                        onCancelClicked = onCancelClicked,
                        cancelButtonLabel = uiState.cancelButtonText,
                    )
                }
            }
        }
    }
}

/**
 * Preview that renders only the theme wrapper with empty content.
 */
@Preview
@Composable
private fun ReferencePaymentPreview() {
    SofortIdentTheme {
    }
}
