/*
 * Wraps one call to ConsequencesScreenKt.TaxInformationItemList as a (Composer, Int) function,
 * passing the stored state and actions. The stored changedFlags get their lowest bit set and go
 * through updateChangedFlags. The file-level suppressions are what allow that call, because the
 * Compose runtime does not expose it publicly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.pages.profile.settings.edittaxinformation

import androidx.compose.runtime.Composer
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ConsequencesScreenKt
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelEvents
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxState
import androidx.compose.runtime.updateChangedFlags

class EditTaxInformationScreenHost(
    private val state: TaxState,
    private val actions : TaxInfoViewModelEvents,
    private val changedFlags : Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val flags = updateChangedFlags(changedFlags or 1)
        ConsequencesScreenKt.TaxInformationItemList(state, actions, composer, flags)
    }
}
