/*
 * Provides a label composable showing the localized year string, resolved from resources when it
 * is composed.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R

internal val YearLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.year)
    )
}
