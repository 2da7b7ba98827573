/*
 * Wraps one fixed fragment as a function that returns it on every call.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview

import androidx.fragment.app.Fragment

/**
 * Function 0 providing fragment
 */
class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
