/*
 * Wraps a fragment as a no-argument function that returns it.
 */
package de.talrato.c24.sso.pages.auth.webview

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : () -> Any {
    override fun invoke() = fragment
}
