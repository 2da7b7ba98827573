/*
 * Wraps OptionsSection in a composable lambda, forwarding the options, the caller's modifier and
 * onClick positionally, in that order.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("FunctionName")
fun OptionsSheetComposable(
    options: OptionsList,
    modifier: Modifier,
    onClick: () -> Unit,
): @Composable () -> Unit = { OptionsSection(options, modifier, onClick) }
