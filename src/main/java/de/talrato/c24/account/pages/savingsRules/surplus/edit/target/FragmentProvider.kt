/*
 * Function object that returns the same wrapped fragment on every call.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.target

import androidx.fragment.app.Fragment

public class FragmentProvider (
    private val fragment: Fragment,) : () -> Any? {
    override fun invoke(): Any? {
        return fragment
    }
}
