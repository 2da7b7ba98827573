/*
 * Wraps one fragment as a no-argument function that always returns it.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationReply

import androidx.fragment.app.Fragment

class FragmentHolder(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
