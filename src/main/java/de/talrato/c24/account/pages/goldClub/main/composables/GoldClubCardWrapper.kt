/*
 * Composable wrapper that, when invoked, hands its stored modifier and click callback unchanged to
 * coil.compose.GoldClubIcon and draws nothing else itself.
 */
package de.talrato.c24.account.pages.goldClub.main.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class GoldClubCardWrapper(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultFlags: Int,
) {
    @Composable
    operator fun invoke() {
        val modifierValue = modifier
        val onClickValue = onClick
        coil.compose.GoldClubIcon(modifierValue, onClickValue)
    }
}
