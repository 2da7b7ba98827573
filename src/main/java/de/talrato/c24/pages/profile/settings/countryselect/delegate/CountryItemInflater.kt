/*
 * Builds the row's view binding from an inflater and a parent, in the (LayoutInflater, ViewGroup)
 * shape that the adapter-delegates DSL takes for its binding factory.
 */
package de.talrato.c24.pages.profile.settings.countryselect.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.CountryItemBinding

object CountryItemInflater : (LayoutInflater, ViewGroup) -> CountryItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): CountryItemBinding {
        return CountryItemBinding.inflate(layoutInflater, parent)
    }
}
