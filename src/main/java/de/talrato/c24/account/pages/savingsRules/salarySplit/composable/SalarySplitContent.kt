/*
 * Draws one account's percentage slider row of the salary split inside a ConstraintLayout. A 40 dp
 * logo box is placed by LeadingConstraintBlock, and a column with name, percentage and slider is
 * constrained to its right. The caller supplies the slider's upper bound as Compose State, so the
 * range follows changes to it. The caller also supplies the callback that gets the raw slider
 * values.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitInputData
import de.talrato.c24.base.navigation.AccountLogo
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * One account's percentage input of the salary split: the account's logo (or pocket icon) at the
 * start, and beside it the account name with its percentage and a slider from 0 to [maxLimit],
 * whose moves go to [onValueChanged].
 */
@Composable
fun ConstraintLayoutScope.SalarySplitContent(
    data: SalarySplitInputData,
    onValueChanged: (Float) -> Unit,
    maxLimit: State<Float>,
) {
    // Both references come from the receiver ConstraintLayoutScope, so this composable only works
    // inside a ConstraintLayout.
    val (logoRef, inputRef) = createRefs()
    Box(modifier = Modifier.constrainAs(logoRef, LeadingConstraintBlock).size(40.dp)) {
        // A pocket without icon data falls back to the account logo, just like a regular account.
        if (data.isPocket && data.pocketIconData != null) {
            PocketIcon(pocketIconData = data.pocketIconData, modifier = Modifier.size(40.dp))
        } else {
            AccountLogo(logoUrl = data.icon, accountType = data.accountType, modifier = Modifier.size(40.dp))
        }
    }
    Column(
        modifier = Modifier.constrainAs(inputRef) {
            linkTo(start = logoRef.end, end = parent.end, startMargin = 16.dp, endMargin = 16.dp)
            // fillToConstraints makes the column span exactly from the logo's end to the parent's
            // end, less the 16 dp margin on each side.
            width = Dimension.fillToConstraints
            top.linkTo(logoRef.top)
        },
    ) {
        Text(text = "${data.accountName} ${data.percentageValue} %", style = AppTheme.typo.body)
        // onValueChanged receives the unrounded float, for example 12.7 during a drag, while the
        // label and the thumb position come from the integer percentageValue.
        Slider(
            value = data.percentageValue.toFloat(),
            onValueChange = onValueChanged,
            valueRange = 0f..maxLimit.value,
        )
    }
}
