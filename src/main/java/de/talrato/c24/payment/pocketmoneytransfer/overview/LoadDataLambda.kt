/*
 * Callback that rebuilds the overview items each time it receives a string, without reading the
 * string itself.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview

import de.talrato.c24.payment.pocketmoneytransfer.overview.viewmodel.PocketMoneyTransferOverviewViewModel

class LoadDataLambda(
    private val viewModel: PocketMoneyTransferOverviewViewModel,
    private val fragment: PocketMoneyTransferOverviewFragment
) : (String) -> Unit {

    override fun invoke(it: String) {
        // Transfer data is null when the fragment has no transferViewModel.
        viewModel.buildOverviewItems(fragment.transferViewModel?.transferData)
    }
}
