/*
 * Backs the information step shown before the name input. Confirm navigates forward to the name
 * input destination, and back pops the navigation stack.
 */
package de.talrato.c24.pages.profile.settings.editname.viewmodel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.pages.profile.settings.editname.screen.EditNameScreenCallbacks

class EditNameLegiInfoViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
) : BasePageViewModel(app), EditNameScreenCallbacks {

    override var trackingScreen: String = "setNewNameLegiInfo"

    override fun onConfirmClicked() = navigationDelegate.navigateToEditNameInput()

    override fun onBackClicked() = navigationDelegate.popBackStackTo()

    /**
     * Needs no extras, so nothing is read at creation.
     */
    override fun onCreate(extras: Bundle) {}
}
