package de.talrato.c24.signup.pages.account.employmentinformation.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/**
 * The option rows of [OptionsSection], stacked in a column. Every row gets onOptionClick as its
 * dismiss callback.
 */
@Composable
internal fun OptionsSectionBody(options: OptionsList, onOptionClick: () -> Unit) {
    Column(content = TileListComposable(options, onOptionClick))
}
