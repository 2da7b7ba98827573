/*
 * Holds a full argument set for PhoneNumberInputScreen and replays it with whatever Composer it is
 * invoked with. It ignores the incoming changed value. Instead it passes its stored changedBits,
 * with the lowest bit set, through updateChangedFlags, and forwards changedBits2 as is. The state
 * is passed as a StateFlow, and banner may be null.
 */
package de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.PhoneNumberInputScreen
import kotlinx.coroutines.flow.StateFlow

/**
 * PhoneNumberInputScreen Wrapper
 */
class PhoneNumberInputScreenWrapper(
    private val state: StateFlow<PhoneNumberInputScreenState>,
    private val PhoneNumberInputActions: PhoneNumberInputActions,
    private val modifier: Modifier,
    private val banner: Function2<Composer, Int, Unit>?,
    private val changedBits: Int,
    private val changedBits2: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        PhoneNumberInputScreen(
            state,
            PhoneNumberInputActions,
            modifier,
            banner,
            composer,
            updateChangedFlags(changedBits or 1),
            changedBits2
        )
    }
}
