/*
 * Wraps a fixed fragment as a function that returns that same fragment on every call.
 */
package de.talrato.c24.helpcenter.page.chatty

import androidx.fragment.app.Fragment

internal class ChattyFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
