/*
 * Wraps the generated loan layout binding's inflate call as a three-argument function object,
 * passing the inflater, optional parent and attach flag through unchanged.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.DelegateLoanBinding

object LoanBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DelegateLoanBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DelegateLoanBinding {
        return DelegateLoanBinding.inflate(inflater, parent, attachToParent)
    }
}
