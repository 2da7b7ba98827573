/*
 * Closes the design settings screen by calling popBackStackTo on the given navigator with its
 * default arguments.
 */
package de.talrato.c24.pages.profile.designSettings.viewmodel

import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo

import kotlinx.coroutines.CoroutineScope

class CloseSettingsAction(
    private val navigator: AppNavigator
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        navigator.popBackStackTo()
    }
}
