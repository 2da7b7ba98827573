/*
 * Leaves the current screen by calling popBackStackTo on the navigator with no arguments.
 */
package de.talrato.c24.pages.profile.settings.appinformation.main.viewmodel

import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo

class ShowMainScreenAction(val navigator: AppNavigator) {
    fun run() {
        navigator.popBackStackTo()
    }
}
