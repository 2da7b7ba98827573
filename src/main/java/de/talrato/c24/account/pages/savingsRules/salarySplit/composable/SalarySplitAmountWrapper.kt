/*
 * Public entry point that passes its arguments in a different order to SalarySplitCardContent,
 * matching that function's parameter list. The amount callback and keyboard actions pass through
 * unchanged.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.composable

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitAccountData

@Composable
fun SalarySplitAmountWrapper(
    onAmountChange: (Double) -> Unit,
    state: SalarySplitAccountData,
    textFieldState: KeyboardActions,
    imeAction: ImeAction,
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier
) {
    // Renders the salary split amount input
    SalarySplitCardContent(modifier, state, imeAction, onAmountChange, textFieldState)
}
