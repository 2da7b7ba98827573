/*
 * One click listener class serves several buttons, and action selects the behaviour. Actions 0 and
 * 1 start the barcode delete and barcode button coroutines through launchSingleJob. Action 2
 * requests a barcode. Any other value, including mistyped codes, handles the location button by
 * clearing isReloading and checking the location permission with both flags set to true.
 */
package de.talrato.c24.account.pages.cash.map

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.cash.map.viewModel.BarCodeButtonClickCoroutine
import de.talrato.c24.account.pages.cash.map.viewModel.DeleteBarcodeCoroutine
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo

class CashMapClickListener(private val fragment: CashMapFragment, private val action: Int) :
    View.OnClickListener {
    @SuppressWarnings("MagicNumber")
    override fun onClick(view: View?): Unit = with(fragment) {
        // Because the else branch catches any unknown action, only 0, 1 and 2 reach the barcode
        // handlers.
        when (action) {
            0 -> with(viewModel) {
                viewModelScope.launchSingleJob {
                    DeleteBarcodeCoroutine()
                }
            }

            1 -> with(viewModel) {
                viewModelScope.launchSingleJob {
                    BarCodeButtonClickCoroutine()
                }
            }

            2 -> {
                viewModel.requestBarCode()
            }
            else -> with(viewModel) {
                logInfo("[CashMapViewModel] onLocationButtonClicked")
                isReloading = false
                checkLocationPermission(true, true)
            }
        }
    }
}
