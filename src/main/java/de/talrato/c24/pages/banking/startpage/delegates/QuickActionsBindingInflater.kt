/*
 * Inflates the quick-actions layout binding by handing the inflater, the optional parent and the
 * attach flag to the generated inflate method.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.QuickActionsBinding

object QuickActionsBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, QuickActionsBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean) =
        QuickActionsBinding.inflate(p1, p2, p3)
}
