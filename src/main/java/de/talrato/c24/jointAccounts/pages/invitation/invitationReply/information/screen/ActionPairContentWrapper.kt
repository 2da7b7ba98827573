/*
 * Holds both dialog callbacks and a flags value, so the decline dialog can be composed again later
 * from a (Composer, Int) callback.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.screen

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.DeclineInvitationDialog

// Re-runs the decline dialog with the changed flags captured at creation.
class ActionPairContentWrapper(val onFirst: () -> Unit, val onSecond: () -> Unit, val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags argument is ignored; changed gets bit 0 set first, e.g. 4 becomes 5.
        DeclineInvitationDialog(onFirst, onSecond, composer, updateChangedFlags(changed or 1))
    }
}
