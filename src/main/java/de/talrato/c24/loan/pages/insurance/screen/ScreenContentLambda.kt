/*
 * Packages an InsuranceArrowButton call as a composable lambda. The enabled flag, modifier,
 * background colour and click handler are captured at construction, so changing them needs a new
 * instance.
 */
package de.talrato.c24.loan.pages.insurance.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ScreenContentLambda(
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val backgroundColor: Long,
    private val onClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        InsuranceArrowButton(
            enabled = enabled,
            modifier = modifier,
            backgroundColor = backgroundColor,
            onClick = onClick
        )
    }
}
