/*
 * Supplies the address edit binding's inflation step as a singleton function that passes the given
 * inflater and parent to the generated inflate.
 */
package de.talrato.c24.base.delegates.addressedit

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.DelegateAddressEditBinding

internal object AddressEditInflater : (LayoutInflater, ViewGroup) -> DelegateAddressEditBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): DelegateAddressEditBinding {
        return DelegateAddressEditBinding.inflate(layoutInflater, parent)
    }
}
