package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.screen

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

/**
 * Holds one color and applies it to the system bars each time it is invoked; repeated calls
 * reapply the same color.
 */
internal class SystemBarsColorAction(
    private val controller: SystemUiController,
    private val color: Color,
) : () -> Unit {
    override fun invoke() {
        // Applies the color without dark icons; the mask leaves the remaining options at their defaults.
        controller.setSystemBarsColor(color, false)
    }
}
