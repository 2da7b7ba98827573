package de.talrato.c24.account.pages.goldClub.main.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.updateChangedFlags

class GoldClubCardWrapper(
    private val modifier: Modifier,
    private val onClick: Function0<Unit>,
    private val changed: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The Int argument is ignored; the captured changed value is used instead.
     */
    override fun invoke(
        composer: Composer,
        unused: Int,
    ) {
        // Bit 0 is always set before the call, so 0 becomes 1 and 6 becomes 7.
        val updated = updateChangedFlags(changed or 1)
        val modifierValue = modifier
        val onClickValue = onClick
        coil.compose.GoldClubIcon(updated, defaultFlags, composer, modifierValue, onClickValue)
    }
}
