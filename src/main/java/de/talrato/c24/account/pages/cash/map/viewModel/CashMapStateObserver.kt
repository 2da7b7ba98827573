/*
 * Reacts to LiveData changes on the cash map. Mode 0 takes the current cash voucher and updates
 * help visibility, bottom-sheet state and the countdown. Any other mode ignores the value and
 * refreshes banking accounts, then cash conditions.
 */
package de.talrato.c24.account.pages.cash.map.viewModel

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.cash.data.database.CashVoucherEntity
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import kotlinx.coroutines.launch
import org.koin.core.component.get

class CashMapStateObserver(private val viewModel: CashMapViewModel, private val mode: Int): Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                // In mode 0 the value must be a voucher or null; any other type fails this cast.
                val barCode = value as CashVoucherEntity?
                with(viewModel) {
                    // Help shows only when there is no unbooked voucher and barcode creation is
                    // not visible in app config.
                    helpLiveData.value = (barCode == null || barCode.isBooked) && !get<AppConfigRepository>().isFeatureVisible(FeatureEnum.BarzahlenBarcodeCreate)
                    if (barCode == null) {
                        //the barcode has been deleted or doesn't exist
                        mapState = BottomSheetState(isDeleteButtonVisible = mapState.isDeleteButtonVisible)
                        cashVoucherUuid = null
                        resetMapState()
                    } else {
                        //barcode just created or booked
                        cashVoucherUuid = barCode.id
                        // Mutates the existing state; isExpanded is false only for a booked
                        // voucher whose barcode is collapsed.
                        with(mapState) {
                            isExpanded = !barCode.isBooked || !isBarcodeCollapsed
                            isBarcodeBooked = barCode.isBooked
                            if (barCode.isBooked) {
                                //booked
                                isBarcodeExpanded = false
                            } else {
                                //still valid
                                requestBarCode()
                            }
                        }
                        resetMapState()
                        // Cancels the previous countdown first, so only one job updates the timer
                        // at a time.
                        loadJob?.cancel()
                        loadJob = viewModelScope.launch { UpdateBarcodeCountdownJob(viewModel, barCode).invoke() }
                    }
                }
            }
            else -> {
                with(viewModel) {
                    // The account refresh finishes before the conditions request starts, both
                    // inside the view model scope.
                    viewModelScope.launch {
                        requestInternalBankingAccountsUseCase.refresh(true)
                        cashRepository.requestConditions()
                    }
                }
            }
        }
    }
}
