/*
 * Decides which rows the add-contract sheet shows and publishes them to the ViewModel. build first
 * refreshes the ViewModel's shared state from the SSO repository, the sheet arguments and the
 * contract-recognition use case, then reads those flags back to choose between two layouts: large
 * promotion tiles for the empty-contracts case, or compact action rows otherwise. Both layouts
 * keep the same order: external account, add contract, then at most one SSO-related item. The
 * finished list is assigned once to mutableItems, so observers see only the complete result.
 */
package de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract.viewmodel

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.action.ActionDelegateData
import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionTileDelegateData
import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionType
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.actionicon.ActionIconType
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract.AddContractArgs
import de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract.data.AddContractSheetAction

/**
 * Builder creating the delegation items needed to be displayed in the [AddContractBottomSheetViewModel]
 * to the user in order to interact and handle the process of adding a new contract, depending on the
 * current states
 *
 * @param viewModel ViewModel containing the items to display to the user
 * @param arguments Arguments of the bottom sheet
 */
class AddContractItemsBuilder(
    private val viewModel: AddContractBottomSheetViewModel,
    private val arguments: Bundle
) {
    /**
     * Declared suspend so the repository calls below may suspend; each call rebuilds the list from
     * scratch instead of editing the previous one.
     */
    suspend fun build() {
        viewModel.state.apply {
            // The Boolean returned by refreshToken is stored as the SSO connection flag that picks
            // the third item.
            isSSOConnected = viewModel.ssoConnectionHandler.refreshToken()
            // Comes from the bundle passed to onCreate, not from a repository.
            showEmptyContractsState = AddContractArgs.fromBundle(arguments).showEmptyContractsState
            // Read through the use case's repository; when it is already active, no recognition
            // item is added.
            isExtendedContractRecognitionActive =
                viewModel.getIsExtendedContractRecognitionActiveUseCase.repository.isExtendedContractRecognitionActive()
        }

        // The Application is used only to resolve string resources.
        val context = viewModel.addContractBottomSheetDataManager.app
        val list = mutableListOf<DiffItem>()

        // The regular state only contains call to action items, the empty contracts state
        // contains feature promotion tiles describing the available features

        if (viewModel.state.showEmptyContractsState) {
            // Tile order is external account, add contract, then the optional SSO tile; every tile
            // starts with isButtonLoading false.
            list += FeaturePromotionTileDelegateData(
                title = context.getString(R.string.bottom_sheet_add_external_account_title),
                subtitle = context.getString(R.string.bottom_sheet_add_external_account_subtitle_long),
                imageId = R.drawable.ic_add_external_account,
                type = FeaturePromotionType.AddMultiBanking,
                isButtonLoading = false
            )
            list += FeaturePromotionTileDelegateData(
                title = context.getString(R.string.bottom_sheet_add_contract_title),
                subtitle = context.getString(R.string.bottom_sheet_add_contract_subtitle_long),
                imageId = R.drawable.ic_add_new_contract,
                type = FeaturePromotionType.AddContract,
                isButtonLoading = false
            )
            // Worked cases: connected and not extended gives 3 tiles ending in
            // ExtendedContractRecognition; not connected gives 3 ending in ConnectSSO; connected
            // with extended recognition already active adds none, leaving 2.
            if (viewModel.state.isSSOConnected && !viewModel.state.isExtendedContractRecognitionActive) {
                list += FeaturePromotionTileDelegateData(
                    title = context.getString(R.string.bottom_sheet_add_contract_recognition_title),
                    subtitle = context.getString(R.string.bottom_sheet_add_contract_recognition_subtitle_long),
                    imageId = R.drawable.ic_check_login,
                    type = FeaturePromotionType.ExtendedContractRecognition,
                    isButtonLoading = false
                )
            } else if (!viewModel.state.isSSOConnected) {
                // Reached only when SSO is not connected, whatever the extended recognition flag
                // holds.
                list += FeaturePromotionTileDelegateData(
                    title = context.getString(R.string.bottom_sheet_add_contract_connect_sso_title),
                    subtitle = context.getString(R.string.bottom_sheet_add_contract_connect_sso_subtitle_long),
                    imageId = R.drawable.ic_check_login,
                    type = FeaturePromotionType.ConnectSSO,
                    isButtonLoading = false
                )
            }
        } else {
            // Compact rows use the shorter subtitle strings, transparent cards, a zero horizontal
            // margin and no divider.
            list += ActionDelegateData(
                title = context.getString(R.string.bottom_sheet_add_external_account_title),
                subTitle = context.getString(R.string.bottom_sheet_add_external_account_subtitle),
                startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.LINK),
                endIcon = R.drawable.ic_arrow_forward,
                type = AddContractSheetAction.AddExternalAccount,
                showDivider = false,
                cardBackgroundColor = R.color.transparent,
                cardHorizontalMargin = R.dimen.d0
            )
            list += ActionDelegateData(
                title = context.getString(R.string.bottom_sheet_add_contract_title),
                subTitle = context.getString(R.string.bottom_sheet_add_contract_subtitle),
                startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.FILE_LINES),
                endIcon = R.drawable.ic_arrow_forward,
                type = AddContractSheetAction.AddContract,
                showDivider = false,
                cardBackgroundColor = R.color.transparent,
                cardHorizontalMargin = R.dimen.d0
            )

            // Same three-way choice as the tile layout, so this list also ends with 2 or 3 items.
            if (viewModel.state.isSSOConnected && !viewModel.state.isExtendedContractRecognitionActive) {
                // The two SSO rows use a drawable icon tinted fontPrimary instead of a FontAwesome
                // glyph.
                list += ActionDelegateData(
                    title = context.getString(R.string.bottom_sheet_add_contract_recognition_title),
                    subTitle = context.getString(R.string.bottom_sheet_add_contract_recognition_subtitle),
                    startIcon = ActionIcon(ActionIconType.DRAWABLE, drawable = R.drawable.ic_check24_icon),
                    endIcon = R.drawable.ic_arrow_forward,
                    type = AddContractSheetAction.ExtendedContractRecognition,
                    showDivider = false,
                    iconColor = R.color.fontPrimary,
                    cardBackgroundColor = R.color.transparent,
                    cardHorizontalMargin = R.dimen.d0
                )
            } else if (!viewModel.state.isSSOConnected) {
                list += ActionDelegateData(
                    title = context.getString(R.string.bottom_sheet_add_contract_connect_sso_title),
                    subTitle = context.getString(R.string.bottom_sheet_add_contract_connect_sso_subtitle),
                    startIcon = ActionIcon(ActionIconType.DRAWABLE, drawable = R.drawable.ic_check24_icon),
                    endIcon = R.drawable.ic_arrow_forward,
                    type = AddContractSheetAction.ConnectSSO,
                    showDivider = false,
                    iconColor = R.color.fontPrimary,
                    cardBackgroundColor = R.color.transparent,
                    cardHorizontalMargin = R.dimen.d0
                )
            }
        }
        // viewModelScope dispatches on the main thread, so setting value directly is allowed; the
        // list is published only after every row is added.
        viewModel.mutableItems.value = list
    }
}
