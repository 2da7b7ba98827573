/*
 * Composable wrapper that draws only the salary split description and takes no inputs.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables

import androidx.compose.runtime.Composable

class SectionOneContent() {
    @Composable
    operator fun invoke() {
        SalarySplitDescription()
    }
}
