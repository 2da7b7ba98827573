/*
 * Observer that hands each list emitted by the view model to the fragment's recycler adapter.
 */
package de.talrato.c24.pages.banking.startpage.sheets.sendMoney

class SendMoneyListObserver(
    private val fragment: SendMoneyBottomSheetFragment
) : (List<Any>) -> Unit {

    override fun invoke(list: List<Any>) = with(fragment) {
        recyclerAdapter.submitList(list)
    }
}
