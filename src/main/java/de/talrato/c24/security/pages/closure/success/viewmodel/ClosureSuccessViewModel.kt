/*
 * Holds the one action of the closing-success screen: closing the app through the navigator that
 * the fragment passes in.
 */
package de.talrato.c24.security.pages.closure.success.viewmodel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel

class ClosureSuccessViewModel(
    app: Application,
) : BasePageViewModel(app) {

    /**
     * This needs no setup from the arguments bundle.
     */
    override fun onCreate(bundle: Bundle) {
    }

    fun closeApp(navigationDelegate: AppNavigator) {
        navigationDelegate.closeApp()
    }
}
