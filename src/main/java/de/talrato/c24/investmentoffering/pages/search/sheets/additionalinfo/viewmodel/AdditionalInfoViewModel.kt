/*
 * Holds the additional-info sheet's display state in state flows and fills them once from the
 * navigation arguments in onCreate. Until that coroutine runs, options stay empty and the texts
 * and images stay null.
 */
package de.talrato.c24.investmentoffering.pages.search.sheets.additionalinfo.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.investmentoffering.pages.search.sheets.additionalinfo.AdditionalInfoBottomSheetFragmentArgs
import de.talrato.c24.investmentoffering.pages.search.sheets.additionalinfo.adapter.AdditionalInfoItemDelegateData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AdditionalInfoViewModel(
    app: Application,
) : BasePageViewModel(app) {

    /**
     * One row per info string from the arguments; stays empty when that argument is null.
     */
    val options = MutableStateFlow<List<AdditionalInfoItemDelegateData>>(emptyList())
    val title = MutableStateFlow<String?>(null)
    val subtitle = MutableStateFlow<String?>(null)
    val imageUrl = MutableStateFlow<GraphicUrl?>(null)
    val secondaryImageUrl = MutableStateFlow<GraphicUrl?>(null)

    override fun onCreate(savedState: Bundle) {
        viewModelScope.launch {
            val args = AdditionalInfoBottomSheetFragmentArgs.fromBundle(savedState)
            // A null additionalInfo gives an empty list, so collectors see no rows; two strings
            // give two rows in the same order.
            options.value = args.additionalInfo?.map { additionalInfo ->
                AdditionalInfoItemDelegateData(additionalInfo)
            } ?: emptyList()
            title.value = args.interestRateValue
            subtitle.value = args.interestEarningsValue
            imageUrl.value = args.bankImage
            secondaryImageUrl.value = args.flagImage
        }
    }
}
