/*
 * Renders QesContent with a fixed contract-signing model. `lambda-1` builds the model, OTP text,
 * error message, progress state and scroll state, then passes them to QesContent in that
 * positional order. `lambda-2` draws `lambda-1` on SofortIdentBackground.
 */
package de.talrato.android.sofortident.core.shared.qes.presentation

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.shared.qes.domain.model.ContractSign
import de.talrato.android.sofortident.core.shared.qes.domain.model.Detail
import de.talrato.android.sofortident.core.shared.qes.domain.model.Document
import de.talrato.android.sofortident.core.shared.qes.domain.model.Legals
import de.talrato.android.sofortident.core.shared.qes.domain.model.UiMessage
import de.talrato.android.sofortident.core.shared.qes.presentation.components.resendsms.v2.ResendSmsState
import de.talrato.android.sofortident.core.theme.compose.OtpText
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.core.theme.compose.rememberStepProgressState

/**
 * Each lambda is a property of an object, so it is created once and the same instance is returned
 * on every read.
 */
@Suppress("ClassName")
internal object ComposableSingletonsQesContent {
    /**
     * Only the scroll state and the step progress state are remembered across recompositions; the
     * lists, Legals and ContractSign are rebuilt on every composition.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        val scrollState = rememberScrollState()
        val otpText = OtpText("12", 2)
        val details = listOf<Detail>(
            Detail("Geben Sie bitte den SMS Code ein, den wir Ihnen an \${phoneNumber} über unseren Diensteanbieter Namirial geschickt haben."))
        val documents = listOf<Document>(
            Document("Credit Aggrement", "https://www.gppgle.com/"),
            Document("Credit Aggrement", "https://www.gppgle.com/"))
        val tooltips = listOf<String>("This is test")
        val listItems = listOf<String>(
            "Lorem Ipsum is simply dummy text and typesetting industry.",
            "Fact that a reader will be distracted by the readable content of a page when",
            "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
            "When is a fact that a reader will be distracted by the readable content of a page when")
        val legals = Legals(
            details = listItems,
            errorMessage = "dfdf",
            legalsType =  "TEXT",
            text =  "Mit Klick auf \"abschließen\" beauftrage ich die:"
        )
        val data =
            ContractSign(
                iconUrl = "",
                details = details,
                documents = documents,
                buttonText = "",
                legals = legals,
                phoneNumber = "+491550000000",
                tanTitle = "Identifikation abschließen",
                heading = tooltips,
                resendText = "erneut senden",
                resendLabel = "Keine SMS erhalten?"
            )
        val progressionState = rememberStepProgressState(3, 1)
        QesContent(
            data,
            ResendSmsState.CanResend,
            otpText,
            UiMessage.StringMessage("Bitte geben Sie einen gültigen Code ein"),
            progressionState,
            scrollState,
        )
    }

    /**
     * Being a var, this lambda can be reassigned at runtime. It reads `lambda-1` only when it is
     * invoked, so it draws whatever `lambda-1` holds at that time.
     */
    @Suppress("ObjectPropertyName")
    internal var `lambda-2`: @Composable () -> Unit = {
        SofortIdentBackground(content = `lambda-1`)
    }
}
