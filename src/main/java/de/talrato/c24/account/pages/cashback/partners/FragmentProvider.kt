package de.talrato.c24.account.pages.cashback.partners

import androidx.fragment.app.Fragment

/**
 * Returns, on every call, the same fragment it was built with.
 */
class FragmentProvider(
    private val obj: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return obj
    }
}
