/*
 * Leaves the protection screen by popping the back stack through the navigation delegate and does
 * nothing else.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main.viewModel

import de.talrato.c24.base.navigation.popBackStackTo
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.openProtectionInfoScreen(viewModel: AragAccountProtectionViewModel) {
    viewModel.navigationDelegate.popBackStackTo()
}
