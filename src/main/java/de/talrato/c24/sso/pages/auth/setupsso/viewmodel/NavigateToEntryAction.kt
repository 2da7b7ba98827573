/*
 * Pops the back stack to the entry screen, removing that screen as well.
 */
package de.talrato.c24.sso.pages.auth.setupsso.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo

internal suspend fun SetupSsoViewModel.NavigateToEntryAction() {
    navigationDelegate.popBackStackTo(entryFragmentId, inclusive = true)
}
