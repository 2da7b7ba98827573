/*
 * Previews the reference payment screen in its payment-process state. `lambda1` fills
 * `ReferencePaymentViewModel.State.PaymentProcessState` with fixed texts, a client account,
 * security items and seals. It also passes a stub `SofortIdentFinTecDelegate` and no-op handlers
 * for cancel, proceed, info and payment status. `ContentPreview` draws that content on
 * `SofortIdentBackground`. Because every callback is empty, clicking in the preview changes no
 * state.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import de.talrato.android.sofortident.core.shared.utils.fintec.SofortIdentFinTecDelegate
import de.talrato.android.sofortident.core.shared.utils.fintec.data.SofortIdentFinTechResultStatus
import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.ClientAccount
import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.SealItem
import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.SecurityItem
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.sdk.R

/**
 * Each member is a stored composable lambda, created once with this object and shared by every
 * use.
 */
internal object ReferencePaymentContentSingletons {
    /**
     * The info card is expanded, the payment is not displayed, the key is empty and there is no
     * cancel button text. The six security items repeat one pair three times to show a longer list.
     */
    val lambda1: @Composable () -> Unit = {
        ReferencePaymentContent(
            uiState = ReferencePaymentViewModel.State.PaymentProcessState(
                activeStepIndex = 3,
                progressStepsCount = 1,
                title = "Referenz\u00fcberweisung ",
                dataSecurityTitle = "Data security",
                isInfoCardExpanded = true,
                isPaymentDisplayed = false,
                subtitle = "Identifizieren Sie sich schnell und sicher mittels 1-Cent \u00dcberweisung. Diese wird durch die Tink Germany GmbH ausgef\u00fchrt.",
                infoCardText = "Die Volksbank M\u00fcnchen ben\u00f6tigt eine Empf\u00e4nger IBAN f\u00fcr die Ausf\u00fchrung der \u00dcberweisung. \nDiese lautet DE67 1234 1234 12 34",
                clientAccount = ClientAccount("Bank Name", "DE12 1234 12234 43", null),
                cancelButtonText = null,
                key = "",
                infoItems = listOf(
                    SecurityItem(
                        imageRes = R.drawable.sofortident_ic_shield,
                        title = "TINK Germany GmbH wird von der BaFin reguliert"
                    ),
                    SecurityItem(
                        imageRes = R.drawable.sofortident_ic_binary,
                        title = "Login erfolgt \u00fcber eine verschl\u00fcsselte Verbindung"
                    ),
                    SecurityItem(
                        imageRes = R.drawable.sofortident_ic_shield,
                        title = "TINK Germany GmbH wird von der BaFin reguliert"
                    ),
                    SecurityItem(
                        imageRes = R.drawable.sofortident_ic_binary,
                        title = "Login erfolgt \u00fcber eine verschl\u00fcsselte Verbindung"
                    ),
                    SecurityItem(
                        imageRes = R.drawable.sofortident_ic_shield,
                        title = "TINK Germany GmbH wird von der BaFin reguliert"
                    ),
                    SecurityItem(
                        imageRes = R.drawable.sofortident_ic_binary,
                        title = "Login erfolgt \u00fcber eine verschl\u00fcsselte Verbindung"
                    )
                ),
                sealItems = listOf(
                    SealItem(imageRes = R.drawable.seal_example_1),
                    SealItem(imageRes = R.drawable.seal_example_2),
                )
            ),
            finTecDelegate = object : SofortIdentFinTecDelegate {
                // This anonymous delegate stands in for the FinTec integration, so the screen can
                // render without a session.
                @Composable
                override fun FinTecCompose(
                    sessionKey: String,
                    modifier: Modifier,
                    callback: (SofortIdentFinTechResultStatus) -> Unit,
                ) {
                    // Only an empty box carrying the caller's modifier is emitted, so the layout
                    // keeps the delegate's slot. No session is started and `callback` is never
                    // invoked, whatever `sessionKey` holds.
                    Box(modifier = modifier)
                }

                override fun createFinTecFragment(sessionKey: String): Fragment {
                    TODO("Not yet implemented")
                }

                // The body is empty, so registering a listener here has no effect and the callback
                // is never called.
                override fun setFinTechResultListener(
                    fragment: Fragment,
                    callback: (SofortIdentFinTechResultStatus?) -> Unit
                ) {
                }
            },
            modifier = Modifier,
            onCancelClicked = {},
            onPaymentStatusChanged = {},
            onProceedClicked = {},
            onInfoClicked = {},
        )
    }

    /**
     * This preview shows the state built in `lambda1` on the themed background.
     */
    val ContentPreview: @Composable () -> Unit = {
        SofortIdentBackground(content = lambda1)
    }
}
