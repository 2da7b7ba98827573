/*
 * Builds the sheet's list adapter when called and wires it to the fragment's adapterListener, so
 * item clicks go to that listener.
 */
package de.talrato.c24.pages.banking.startpage.sheets.sendMoney

import de.talrato.c24.pages.banking.startpage.sheets.sendMoney.adapter.SendMoneyActionAdapter

class SendMoneyAdapterFactory(
    private val fragment: SendMoneyBottomSheetFragment
) : () -> SendMoneyActionAdapter {
    override fun invoke(): SendMoneyActionAdapter {
        return SendMoneyActionAdapter(
            listener = fragment.adapterListener
        )
    }
}
