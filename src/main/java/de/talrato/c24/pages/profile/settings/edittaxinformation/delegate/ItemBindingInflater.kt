/*
 * Creates the binding for one tax country row, inflated against the parent given by the adapter.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.TaxCountryItemBinding

object ItemBindingInflater : (LayoutInflater, ViewGroup) -> TaxCountryItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup) = TaxCountryItemBinding.inflate(layoutInflater, parent)
}
