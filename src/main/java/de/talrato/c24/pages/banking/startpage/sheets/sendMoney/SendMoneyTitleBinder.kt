/*
 * Observer that writes each emitted title string into the bottom sheet's title view.
 */
package de.talrato.c24.pages.banking.startpage.sheets.sendMoney

import de.talrato.c24.base.databinding.BottomSheetRecyclerBinding

class SendMoneyTitleBinder(
    private val binding: BottomSheetRecyclerBinding
) : (String) -> Unit {

    override fun invoke(titleString: String) = with(binding) {
        title.text = titleString
    }
}
