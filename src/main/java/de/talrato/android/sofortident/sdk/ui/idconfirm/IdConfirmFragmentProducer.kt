/*
 * Returns the fragment it was constructed with, unchanged, on every call.
 */
package de.talrato.android.sofortident.sdk.ui.idconfirm

import androidx.fragment.app.Fragment

internal class IdConfirmFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
