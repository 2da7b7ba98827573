/*
 * Pops the navigator's back stack through popBackStackTo with its default arguments.
 */
package de.talrato.c24.pages.generic.webview.viewmodel

import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo

fun WebViewViewModel.navigateCoroutine(navigator: AppNavigator) {
    navigator.popBackStackTo()
}
