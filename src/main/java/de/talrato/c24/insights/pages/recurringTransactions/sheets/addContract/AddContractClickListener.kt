/*
 * Routes clicks from the add-contract sheet to the hosting fragment's view model. Both entry
 * points map onto the same four view model handlers. onAction handles list rows tagged with an
 * AddContractSheetAction, and onPromotionClicked handles promotion tiles tagged with a
 * FeaturePromotionType. The view model is read through the fragment at click time, so the listener
 * keeps no state beyond that reference.
 */
package de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract

import de.talrato.c24.account.pages.savingsRules.selection.screen.logFragmentMessage
import de.talrato.c24.base.delegates.action.DelegateAction
import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionType
import de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract.adapter.AddContractAdapter
import de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract.data.AddContractSheetAction

class AddContractClickListener(
    private val fragment: AddContractBottomSheetFragment
) : AddContractAdapter {

    /**
     * Each of the four sheet actions has a promotion-type twin below that triggers the same
     * handler; for example, AddExternalAccount and AddMultiBanking both start multibanking.
     */
    override fun onAction(item: DelegateAction) {
        with(fragment) {
            // The sheet's rows carry AddContractSheetAction; any other action would throw here.
            when (item as AddContractSheetAction) {
                AddContractSheetAction.ConnectSSO -> {
                    viewModel.onAddContractConnectCheck24Clicked()
                }

                AddContractSheetAction.AddExternalAccount -> {
                    viewModel.onAddMultibankingClicked()
                }

                AddContractSheetAction.AddContract -> {
                    viewModel.onAddSavedContractClicked()
                }

                AddContractSheetAction.ExtendedContractRecognition -> {
                    viewModel.onActivateCheck24ContractsClicked()
                }
            }
        }
    }

    override fun onPromotionClicked(type: FeaturePromotionType) {
        with(fragment) {
            // Promotion types other than the four handled here trigger no action; they only
            // produce a log message naming the type.
            when (type) {
                FeaturePromotionType.ConnectSSO -> {
                    viewModel.onAddContractConnectCheck24Clicked()
                }

                FeaturePromotionType.AddMultiBanking -> {
                    viewModel.onAddMultibankingClicked()
                }

                FeaturePromotionType.AddContract -> {
                    viewModel.onAddSavedContractClicked()
                }

                FeaturePromotionType.ExtendedContractRecognition -> {
                    viewModel.onActivateCheck24ContractsClicked()
                }

                else -> logFragmentMessage(
                    message = "AddContractBottomSheetFragment." +
                        "onGenericImageTextTileClicked: illegal GenericImageTextTileType received -> $type"
                )
            }
        }
    }
}
