/*
 * Wraps a Fragment so that invoking the instance hands back that same fragment.
 */
package de.talrato.c24.pages.profile.appsettings

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) {
    operator fun invoke() = fragment
}
