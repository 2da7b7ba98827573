/*
 * Renders the sample investment card inside a Material 3 Surface, which supplies background and
 * content colors.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
fun ContentSlot() {
    Surface {
        InvestmentOfferingMyInvestmentCardPreview()
    }
}
