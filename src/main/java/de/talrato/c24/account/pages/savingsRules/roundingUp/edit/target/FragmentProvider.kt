package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.target

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

// An intermediate lambda to get the Fragment
class FragmentProvider(val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    /**
     * It always returns the fragment captured at construction.
     */
    override fun invoke(): Fragment = fragment
}
