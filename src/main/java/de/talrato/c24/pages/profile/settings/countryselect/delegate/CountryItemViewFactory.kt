/*
 * Supplies the inflater for new rows, taken from the parent view's context, as the
 * adapter-delegates DSL expects.
 */
package de.talrato.c24.pages.profile.settings.countryselect.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

object CountryItemViewFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
