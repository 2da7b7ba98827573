/*
 * Returns the same fragment it was constructed with on every invoke call.
 */
package de.talrato.c24.payment.contact.amount

import androidx.fragment.app.Fragment

internal class FragmentSupplier(private val fragment: Fragment) :
    kotlin.jvm.functions.Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
