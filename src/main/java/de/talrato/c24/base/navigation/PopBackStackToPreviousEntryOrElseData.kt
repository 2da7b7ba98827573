/*
 * Command carrying only an alternative navigation callback, which its fixed safe log omits.
 */
package de.talrato.c24.base.navigation

data class PopBackStackToPreviousEntryOrElseData(
    val alternativeNavigation: () -> Unit,
) : NavigationCommand() {
    override fun getSafeLog(): String = "PopBackStackToPreviousEntryOrElseData()"
}
