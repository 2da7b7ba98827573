/*
 * Returns the wrapped fragment, which serves as the store owner so the view model lives in that
 * fragment's store.
 */
package de.talrato.c24.pages.more.contactrecognition

import androidx.fragment.app.Fragment

class ContractRecognitionFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
