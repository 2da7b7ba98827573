/*
 * Draws one salary-split row: an icon slot followed by a titled amount input for the account. The
 * icon is a pocket icon or an account logo, depending on state. Amount edits reach onAmountChange
 * only when the input yields a non-null value. The keyboard's IME action and key handlers come
 * from the caller.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitAccountData
import de.talrato.c24.base.navigation.AccountLogo
import de.talrato.c24.commonUiCompose.components.inputs.amount.TitledAmountInput
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIcon

@Suppress("LongParameterList")
@Composable
fun SalarySplitCardContent(
    modifier: Modifier,
    state: SalarySplitAccountData,
    imeAction: ImeAction,
    onAmountChange: (Double) -> Unit,
    textFieldState: KeyboardActions,
) {
    // Padding is chained onto the caller's modifier, so the caller's modifiers apply first and
    // this 16 dp horizontal, 8 dp vertical inset wraps them.
    Box(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The slot has a fixed size, so the amount input starts at the same position for
            // pockets and accounts. The slot is 8 dp of end padding plus a 40 dp box, 48 dp in
            // all.
            Box(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(40.dp),
            ) {
                // The pocket icon is used only when both conditions hold. A pocket without icon
                // data falls back to AccountLogo.
                if (state.isPocket && state.pocketIconData != null) {
                    PocketIcon(
                        pocketIconData = state.pocketIconData,
                        modifier = Modifier
                            .size(45.dp),
                    )
                } else {
                    AccountLogo(
                        logoUrl = state.icon,
                        accountType = state.accountType,
                        modifier = Modifier
                            .size(45.dp),
                    )
                }
            }
            // Null values from the input are dropped, so onAmountChange only ever sees real
            // Doubles. The keyboard options copy the defaults with just the caller's imeAction
            // swapped in.
            TitledAmountInput(
                title = state.accountName,
                initialAmount = state.fixedAmount,
                onValueChange = { it?.let(onAmountChange) },
                keyboardActions = textFieldState,
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = imeAction),
            )
        }
    }
}
