/*
 * Passes each emitted list to the fragment's adapter delegate; a null list throws
 * NullPointerException at the !! operator.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview

class SubmitListLambda(
    private val fragment: PocketMoneyTransferOverviewFragment
) : (List<Any>?) -> Unit {

    override fun invoke(it: List<Any>?) {
        fragment.adapterDelegate.submitList(it!!)
    }
}
