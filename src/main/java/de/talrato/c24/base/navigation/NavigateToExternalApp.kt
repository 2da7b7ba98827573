/*
 * Navigation command that carries a URL; its log text leaves the URL out.
 */
package de.talrato.c24.base.navigation

data class NavigateToExternalApp(
    val url: String
) : NavigationCommand() {
    override fun getSafeLog(): String =
        "NavigateToExternalApp()"
}
