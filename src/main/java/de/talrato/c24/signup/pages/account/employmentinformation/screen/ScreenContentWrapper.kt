/*
 * Forwards one option row's data, click handler and modifier unchanged to EmploymentInfoCard, so
 * the screen has a single call point for its cards.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.security.utils.EmploymentInfoCard
import de.talrato.c24.signup.pages.account.employmentinformation.viewmodel.OptionRowData

@Composable
fun ScreenContentWrapper(
    state: OptionRowData,
    onClick: () -> Unit,
    modifier: Modifier
) {
    EmploymentInfoCard(
        item = state,
        onClick = onClick,
        modifier = modifier

    )
}
