/*
 * Builds a hand-written CompleteRepaymentDto with four amount lines and one document, then shows
 * SpecialRepaymentScreen in its success state with default actions. All values are preformatted
 * display strings, so nothing is computed from them.
 */
package de.talrato.c24.loan.pages.specialrepayment.completerepayment.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.SpecialRepaymentScreen
import de.talrato.c24.loan.data.response.CompleteRepaymentDocument
import de.talrato.c24.loan.data.response.CompleteRepaymentDto
import de.talrato.c24.loan.data.response.CompleteRepaymentInformation
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel.CompleteRepaymentDefaults
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel.CompleteRepaymentSuccess
import kotlinx.coroutines.flow.MutableStateFlow

internal object SampleCompleteRepaymentPreview : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Default actions are used, so taps in the preview trigger whatever
        // CompleteRepaymentDefaults.Default provides.
        val actions = CompleteRepaymentDefaults.Default
        // The first three amounts add up to the highlighted total: 1.168,51 + 80,73 + 11,69 =
        // 1.260,93 €, written with German decimal commas. Only that last entry is highlighted.
        val additionalInfoList = listOf(
            CompleteRepaymentInformation(
                label = "Restsaldo des Kredits:",
                amount = "1.168,51 €",
                isHighlighted = false
            ),
            CompleteRepaymentInformation(
                label = "Zinsen in der aktuellen Periode:",
                amount = "80,73 €",
                isHighlighted = false
            ),
            CompleteRepaymentInformation(
                label = "Vorfälligkeitsentschädigung:",
                amount = "11,69 €",
                isHighlighted = false
            ),
            CompleteRepaymentInformation(
                label = "Gesamtsumme:",
                amount = "1.260,93 €",
                isHighlighted = true
            )
        )

        // The single document gives the list exactly one row, and its fileName is left blank.
        val documentsList = listOf(
            CompleteRepaymentDocument(
                title = "Ablösebescheinigung",
                subtitle = "Hier finden Sie das Dokument für die abzulösende Bank",
                fileName = ""
            )
        )
        // The title is set here, while the two lists above supply the rows.
        val completeRepaymentDto = CompleteRepaymentDto(
            title = "Sondertilgung",
            additionalInformation = additionalInfoList,
            documents = documentsList
        )

        // Wrapping the DTO in CompleteRepaymentSuccess puts the screen in its success state, and
        // the flow holds only this one value.
        SpecialRepaymentScreen(
            completeRepaymentDefaults = actions,
            state = MutableStateFlow(CompleteRepaymentSuccess(completeRepaymentDto))
        )
    }
}
