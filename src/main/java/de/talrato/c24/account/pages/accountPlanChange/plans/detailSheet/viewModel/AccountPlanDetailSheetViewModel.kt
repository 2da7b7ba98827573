/*
 * Builds the rows of an account plan detail sheet and publishes them as a state flow; link taps go
 * to the deep link handler. onCreate reads the selected section and selling propositions from the
 * navigation arguments. It turns them into a header, one benefit row per feature and a closing
 * spacer.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.detailSheet.viewModel

import android.app.Application
import android.os.Bundle

import de.c24.bankapp.R
import de.talrato.c24.account.pages.accountPlanChange.plans.adapter.AccountBenefitData
import de.talrato.c24.account.pages.accountPlanChange.plans.detailSheet.AccountPlanSelectionDetailBottomSheetFragmentArgs
import de.talrato.c24.account.pages.accountPlanChange.plans.detailSheet.dataManager.DetailSheetDataManager
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.header.ContentHeaderData
import de.talrato.c24.base.delegates.space.SpaceDelegateData
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.deeplink.DeepLinkHandler

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AccountPlanDetailSheetViewModel(
    app: Application,
    private val dataManager: DetailSheetDataManager,
    val deepLinkHandler: DeepLinkHandler
) : BasePageViewModel(app) {
    override var trackingScreen: String = "accountPlanChangeSelectionDetailsPage"

    /**
     * Starts empty, so collectors see an empty list until onCreate has run.
     */
    private val mutableItems = MutableStateFlow<List<DiffItem>>(emptyList())
    val items: StateFlow<List<DiffItem>> = mutableItems

    /**
     * Must run before items has content; calling it again rebuilds and replaces the whole list.
     */
    override fun onCreate(savedData: Bundle) {
        val args = AccountPlanSelectionDetailBottomSheetFragmentArgs.fromBundle(savedData)
        val sellingPropositions = args.sellingPropositionsEntity
        val feature = args.selectedSection

        val items = mutableListOf<DiffItem>()
        items += ContentHeaderData(title = feature.headline)
        // Each feature becomes one row, in the same order. Icon and highlight colours come from
        // the selling propositions, so all rows share them.
        items += feature.features.map { featureItem ->
            AccountBenefitData(
                title = featureItem.text,
                subTitle = featureItem.subText,
                subTitleLinkText = featureItem.subTextLinkText,
                subTitleLinkUrl = featureItem.subTextLinkUrl,
                icon = featureItem.icon,
                iconColor = sellingPropositions.iconColor,
                textHighlightColor = sellingPropositions.highlightColor,
                textsToHighlight = featureItem.textHighlights,
                isDisabled = featureItem.isDisabled,
                paddingVerticalDp = R.dimen.d0_half
            )
        }
        // Closing spacer that ends the list.
        items += SpaceDelegateData(space = 16)
        // The list is assigned once it is complete, so collectors never see it half built.
        mutableItems.value = items
    }

    /**
     * Hands the tapped link of a benefit row to the deep link handler.
     */
    suspend fun openDeepLink(url: String) = OpenDeepLinkLambda(this, url)()
}
