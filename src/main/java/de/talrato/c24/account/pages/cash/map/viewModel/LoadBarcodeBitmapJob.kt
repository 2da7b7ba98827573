/*
 * Fetches the barcode for a voucher and hands it to navigationLiveData. While it does so,
 * filterLiveData shows IsLoading, then None on success or Error when a CashDataException is
 * thrown.
 */
package de.talrato.c24.account.pages.cash.map.viewModel

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.cash.data.CashDataException
import de.talrato.c24.base.enums.NetworkState

internal class LoadBarcodeBitmapJob(
    private val viewModel: CashMapViewModel,
    private val barcode: String,
) : suspend (CoroutineScope) -> Unit {

    suspend operator fun invoke() {
        viewModel.filterLiveData.value = NetworkState.IsLoading
        try {
            val barCode = viewModel.cashRepository.getCashVoucherBarcode(barcode)

            // A null barcode leads to no navigation, but the state still returns to None.
            barCode?.let {
                viewModel.navigationLiveData.value = barCode
            }
            viewModel.filterLiveData.value = NetworkState.None
        } catch (e: CashDataException) {
            viewModel.filterLiveData.value = NetworkState.Error
        }
    }


    override suspend fun invoke(scope: CoroutineScope) {

        invoke()

    }
}
