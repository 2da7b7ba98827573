/*
 * Inflates the start-page card binding by forwarding the inflater, the nullable parent and the
 * attach flag directly to the generated inflate method.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.StartPageCardBinding

object StartpageCardBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, StartPageCardBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean) =
        StartPageCardBinding.inflate(p1, p2, p3)
}
