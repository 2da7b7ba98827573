/*
 * Fills a tax country row with the bound item's name.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation.delegate

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.TaxCountryItemBinding

class CountryNameBinder(
    private val scope: AdapterDelegateViewBindingViewHolder<TaxCountrySingleChoiceItem, TaxCountryItemBinding>
) : (List<*>) -> Unit {
    /**
     * Payloads are ignored, so full and partial binds both rewrite the name and force the text
     * visible.
     */
    override fun invoke(payloads: List<*>) {
        scope.binding.run {
            countryNameText.text = scope.item.name
            countryNameText.isVisible = true
        }
    }
}
