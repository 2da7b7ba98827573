/*
 * Turns a row index fixed in initUI into a navigation request on the fragment's view model, read
 * at click time. The mapping is 0 name, 1 email, 2 address, 3 date and place of birth, 4
 * employment and 5 tax information. The banner registered with 6 reaches the else branch.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation

import android.view.View
import de.talrato.c24.signup.pages.account.personalconfirmation.enums.ConfirmationField

// Indices 0-5 open the matching section for editing, any other index opens the joint account sheet.
internal class SectionClickListener(private val fragment: AccountPersonalConfirmationFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> fragment.viewModel.navigateToStep(ConfirmationField.Name)
            1 -> fragment.viewModel.navigateToStep(ConfirmationField.Email)
            2 -> fragment.viewModel.navigateToStep(ConfirmationField.Address)
            3 -> fragment.viewModel.navigateToStep(ConfirmationField.DateAndPlaceOfBirth)
            4 -> fragment.viewModel.navigateToStep(ConfirmationField.Employment)
            5 -> fragment.viewModel.navigateToStep(ConfirmationField.TaxInformation)
            else -> {
                fragment.viewModel.showJointAccountSheet()
            }
        }
    }
}
