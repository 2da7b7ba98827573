package de.talrato.c24.insights.pages.contracts.detail

import de.talrato.c24.insights.pages.contracts.detail.adapter.delegates.InfoBoxType
import androidx.lifecycle.viewModelScope
import de.talrato.c24.insights.pages.contracts.detail.viewmodel.openDeepLink

internal class ContractDetailInfoBoxClickHandler(
    private val fragment: ContractDetailFragment
) : (InfoBoxType, String?) -> Unit {
    override fun invoke(infoBoxType: InfoBoxType, trackingName: String?) {
        val viewModel = fragment.viewModel
        // Only AMOUNT_RAISED and SAVINGS_POTENTIAL react. Every other box type is ignored.
        when (infoBoxType) {
            InfoBoxType.AMOUNT_RAISED -> {
                viewModel.onMarkAmountRaisedClicked()
            }
            InfoBoxType.SAVINGS_POTENTIAL -> {
                // launchSingleJob is an extension on the scope declared by the view model
                with(viewModel) {
                    viewModel.viewModelScope.launchSingleJob {
                        // trackingName is passed to openDeepLink, a missing one as empty.
                        viewModel.openDeepLink(trackingName.orEmpty())
                    }
                }
            }
            else -> {}
        }
    }
}
