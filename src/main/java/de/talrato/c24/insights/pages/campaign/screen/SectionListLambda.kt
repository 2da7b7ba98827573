/*
 * Captures a list of section strings and draws them with BenefitList when invoked as a composable.
 */
package de.talrato.c24.insights.pages.campaign.screen

import androidx.compose.runtime.Composable

internal class SectionListLambda(private val sections: List<String>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BenefitList(sections)
    }
}
