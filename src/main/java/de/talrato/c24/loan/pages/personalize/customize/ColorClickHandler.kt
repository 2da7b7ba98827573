/*
 * Click listener for one colour choice. It writes that colour, together with the name currently
 * typed, into the view model's customization LiveData.
 */
package de.talrato.c24.loan.pages.personalize.customize

import android.view.View
import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.loan.databinding.FragmentLoanCustomizationBinding
import de.talrato.c24.loan.pages.personalize.customize.viewmodel.BaseLoanCustomizationViewModel

class ColorClickHandler(
    private val viewModel: BaseLoanCustomizationViewModel,
    private val pocketColor: PocketColor,
    private val binding: FragmentLoanCustomizationBinding,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val textInput = binding.loanNameInput.text.toString()
        val customizationData = viewModel.customizationLiveData
        // With no customization value yet, the click changes nothing, and copy keeps every other
        // field.
        customizationData.value?.let {
            customizationData.value = it.copy(selectedPocketName = textInput, selectedPocketColor = pocketColor)
        }
    }
}
