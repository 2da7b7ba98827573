/*
 * Returns the fragment it was built with; used as a view-model owner supplier.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationAccepted

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
