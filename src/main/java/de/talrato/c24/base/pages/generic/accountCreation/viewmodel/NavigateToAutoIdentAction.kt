/*
 * Holds fixed AutoIdent arguments and, when invoked within a coroutine scope, passes them to the
 * navigator.
 */
package de.talrato.c24.base.pages.generic.accountCreation.viewmodel

import de.talrato.c24.base.navigation.AppNavigator
import kotlinx.coroutines.CoroutineScope

class NavigateToAutoIdentAction(
    private val navigator: AppNavigator,
    private val autoIdentArgs: Array<String>
) {

    suspend operator fun CoroutineScope.invoke() {
        navigator.navigateToAutoIdent(autoIdentArgs)
    }
}
