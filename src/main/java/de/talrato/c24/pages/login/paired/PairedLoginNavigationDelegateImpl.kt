package de.talrato.c24.pages.login.paired

import de.talrato.c24.base.navigation.AppNavigator

/**
 * The paired login's sign-up navigation; every step goes through the app navigator (which is itself a
 * PairedLoginNavigator, as KoinNavigationModule binds it).
 */
class PairedLoginNavigationDelegateImpl(
    private val navigationDelegate: AppNavigator,
) : PairedLoginNavigator by navigationDelegate
