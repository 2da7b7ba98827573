/*
 * Inflates the informational row binding; the JvmField instance lets Java callers reach one shared
 * factory.
 */
package de.talrato.c24.base.delegates.informationalItem

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.DelegateAccountInformationItemBinding

class InformationalItemBindingFactory : (LayoutInflater, ViewGroup) -> DelegateAccountInformationItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): DelegateAccountInformationItemBinding {
        // The two-argument generated inflate leaves the view unattached, as RecyclerView expects
        // for holder views.
        return DelegateAccountInformationItemBinding.inflate(layoutInflater, parent)
    }

    companion object {
        @JvmField
        val instance = InformationalItemBindingFactory()
    }
}
