/*
 * Navigation command that targets a destination id, with optional arguments, navigation options
 * and navigator extras.
 */
package de.talrato.c24.base.navigation

import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

data class NavigateByIdData(
    val id: Int,
    val bundle: Bundle? = null,
    val navOptions: NavOptions? = null,
    val navigatorExtras: Navigator.Extras? = null
) : NavigationCommand() {
    /**
     * Only the id goes into the log text, so the bundle, options and extras stay out of it.
     */
    override fun getSafeLog(): String =
        "NavigateByIdData(id=$id)"
}
