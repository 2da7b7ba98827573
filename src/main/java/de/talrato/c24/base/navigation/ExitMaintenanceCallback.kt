package de.talrato.c24.base.navigation

/**
 * Runs when leaving the maintenance page could not pop back to the account change entry: then
 * [navigator] simply goes back one screen.
 */
class ExitMaintenanceCallback(private val navigator: AppNavigator) : () -> Unit {
    override fun invoke() {
        navigator.navigateBack()
    }
}
