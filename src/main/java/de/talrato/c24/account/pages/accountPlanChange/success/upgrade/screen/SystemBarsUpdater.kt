/*
 * Applies one colour to the status and navigation bars when invoked; ScaffoldContent runs it as a
 * SideEffect.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.screen

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

internal class SystemBarsUpdater(
    private val controller: SystemUiController,
    private val barsColor: Color,
) : () -> Unit {
    override fun invoke() {
        controller.setSystemBarsColor(
            color = barsColor,
            darkIcons = false,
        )
    }
}
