package de.talrato.c24.account.pages.goldClub.main.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.base.data.goldclub.GoldClubCardStatus
import kotlinx.coroutines.flow.StateFlow
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.updateChangedFlags

// Restart lambda that recomposes the gold club screen with the captured arguments.
internal class GoldClubScreenContent2(
    private val callbacks: GoldClubMainScreenListener,
    private val uiState: StateFlow<GoldClubCardStatus?>,
    private val modifier: Modifier,
    private val visibleState: StateFlow<Boolean>,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) :
    Function2<Composer?, Int, Unit> {
    /**
     * Ignores the incoming changed argument and recomposes from the captured flags.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        // The lowest bit of changedFlags is always set before it is passed on. defaultFlags is
        // forwarded unchanged.
        GoldClubMainScreen(
            callbacks,
            uiState,
            modifier,
            visibleState,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
