/*
 * Routes a click to the fragment's view model: action 0 processes the pending promo, and any other
 * value applies the promo code.
 */
package de.talrato.c24.pages.importbank

import android.view.View

internal class ImportBankClickListener(private val fragment: ImportBankFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.viewModel.processPendingPromo()
            else -> fragment.viewModel.applyPromoCode()
        }
    }
}
