/*
 * Backs the TAN info bottom sheet. It keeps no state and only navigates back when closeSheet is
 * called.
 */
package de.talrato.c24.multibanking.pages.multistep.children.taninfo.viewmodel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel

class TanInfoBottomSheetViewModel(
        app: Application,
        private val navigationDelegate: AppNavigator
) : BasePageViewModel(app) {
    override fun onCreate(arguments: Bundle) { }

    fun closeSheet() {
        // Pops the back stack through the injected navigator, using the call's default arguments.
        navigationDelegate.popBackStackTo()
    }
}
