/*
 * Builds a fixed SpecialRepaymentDto and renders ScreenContent with the default actions and a
 * Success state that holds it. This shows the details branch without any network data.
 */
package de.talrato.c24.loan.pages.specialrepayment.freeofcharge.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.loan.data.response.SpecialRepaymentDto
import de.talrato.c24.loan.data.response.SpecialRepaymentInformation
import de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel.FreeOfChargeActions
import de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel.Success
import kotlinx.coroutines.flow.MutableStateFlow

object SpecialRepaymentPreview : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The arguments are positional, so their order must match the SpecialRepaymentDto
        // constructor. The list becomes additionalInformation, which InformationTileContent turns
        // into two amount rows; the roles of the other values are set by that constructor.
        val specialRepaymentDto = SpecialRepaymentDto(
            "Sondertilgung",
            "Sie können einmal pro Jahr bis zu 50 % der offenen Restschuld kostenfrei vorzeitig zurückzahlen und die Restlaufzeit verkürzen. Andernfalls fällt eine Vorfälligkeitsentschädigung in Höhe von 1 % der Tilgung an.",
            listOf(
                SpecialRepaymentInformation("Restsaldo des Kredits:", "1.168,51 €"),
                SpecialRepaymentInformation("Max. kostenfreie Sondertilgung:", "584,25 €"),
            ),
            "255.5",
            "Sie haben Ihre kostenfreie Sondertilgung in den letzten 12 Monaten schon genutzt. Ab dem 14.05.2024 können Sie erneut eine kostenlose Sondertilgung tätigen.",
        )
        ScreenContent(
            FreeOfChargeActions.Default,
            MutableStateFlow(Success(specialRepaymentDto)),
        )
    }
}
