/*
 * Returns the same Fragment instance, given at construction, on every call.
 */
package de.talrato.c24.pages.banking.startpage

import androidx.fragment.app.Fragment

class FragmentProvider(

    private val fragment: Fragment,

    ) : Function0<Fragment> {
    override fun invoke() = fragment
}
