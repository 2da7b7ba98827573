package de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract

import de.talrato.c24.account.pages.savingsRules.selection.screen.logFragmentMessage
import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionType
import de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract.adapter.AddContractAdapter
import de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract.data.AddContractSheetAction

/**
 * Both entry points send the same four options to the same view-model calls, so a tile and a sheet
 * action behave alike.
 */
class AddContractClickListener(
    private val fragment: AddContractBottomSheetFragment
) : AddContractAdapter {

    override fun onAction(item: AddContractSheetAction) {
        with(fragment) {
            when (item) {
                AddContractSheetAction.AddContractPromotion -> {
                    viewModel.onAddContractConnectCheck24Clicked()
                }

                AddContractSheetAction.AddMultiBankingPromotion -> {
                    viewModel.onAddMultibankingClicked()
                }

                AddContractSheetAction.AddSavedContractPromotion -> {
                    viewModel.onAddSavedContractClicked()
                }

                AddContractSheetAction.Check24ContractsPromotion -> {
                    viewModel.onActivateCheck24ContractsClicked()
                }
            }
        }
    }

    override fun onPromotionClicked(type: FeaturePromotionType) {
        with(fragment) {
            when (type) {
                FeaturePromotionType.AddContractPromotionTile -> {
                    viewModel.onAddContractConnectCheck24Clicked()
                }

                FeaturePromotionType.AddMultiBankingPromotionTile -> {
                    viewModel.onAddMultibankingClicked()
                }

                FeaturePromotionType.AddSavedContractPromotionTile -> {
                    viewModel.onAddSavedContractClicked()
                }

                FeaturePromotionType.Check24ContractsPromotionTile -> {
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
