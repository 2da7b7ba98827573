package de.talrato.c24.payment.moneytransfer.start.templates.details

import androidx.fragment.app.Fragment

// This class simply provides access to the fragment.
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment on every call. It serves as the view model store owner.
     */
    override fun invoke(): Fragment = this.fragment
}
