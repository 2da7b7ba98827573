/*
 * Wraps the generated resident permit binding's inflate call as a three-argument function object,
 * passing the inflater, optional parent and attach flag through unchanged.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.StartpageDelegateResidentPermitBinding

object ResidentPermitBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, StartpageDelegateResidentPermitBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): StartpageDelegateResidentPermitBinding {
        return StartpageDelegateResidentPermitBinding.inflate(inflater, parent, attachToRoot)
    }
}
