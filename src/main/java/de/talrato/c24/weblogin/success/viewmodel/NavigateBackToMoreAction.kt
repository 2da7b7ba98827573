/*
 * Fallback navigation that calls navigateBackToMore with null as its argument.
 */
package de.talrato.c24.weblogin.success.viewmodel

import de.talrato.c24.base.navigation.AppNavigator

class NavigateBackToMoreAction(private val navigation: AppNavigator): () -> Unit {
    override fun invoke(): Unit = navigation.navigateBackToMore(null)
}
