/*
 * Turns the chosen contract and the full contract list into the ordered rows of the link page, and
 * also writes those inputs into the view model's uiState. The filter keeps only entities whose id
 * is in the chosen contract's potentialLinks, and each kept entity becomes a linkable tile whose
 * button state depends on isContractLoadingMap. uiState is filled before the rows are built, so
 * the rows and later actions read the same contract and flags. With no chosen contract, the list
 * holds only the page header and the don't-link button.
 */
package de.talrato.c24.insights.pages.contracts.potentiallinks.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.toImageUrlMap
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.GenericTextButtonData
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.insights.data.contracts.data.ContractEntity
import de.talrato.c24.insights.delegates.ContractLinkDelegateData
import de.talrato.c24.insights.delegates.PageContentHeaderData

class ContractListItemsAction(
    private val viewModel: ContractLinkViewModel
) {
    suspend operator fun invoke(
        chosenContractEntity: ContractEntity?,
        isDiscreetModeEnabled: Boolean,
        allContractV2Entities: List<ContractEntity>,
        isContractActionOngoing: Boolean
    ): List<DiffItem> = with(viewModel) {
        // LinkChosenContractAction later reads this field as the source id for a link.
        contract = chosenContractEntity
        uiState.potentialContractLinkingOptions =
            allContractV2Entities.filter {
                // A null contract or null potentialLinks fails every entity, so the options list
                // is empty. For example, potentialLinks [b] over entities a, b, c keeps only b, in
                // the order of allContractV2Entities.
                contract?.potentialLinks?.contains(it.id) == true
            }
        uiState.isContractActionOngoing = isContractActionOngoing
        uiState.chosenContractEntity = contract
        uiState.isDiscreetModeEnabled = isDiscreetModeEnabled

        val textProvider = linkContractDataManager.textProvider

        // Row order is page header, then (only with a chosen contract) a header text, the chosen
        // tile, a second text and one tile per option, and last the don't-link button.
        return mutableListOf<DiffItem>().apply {
            add(
                PageContentHeaderData(
                    title = textProvider.getString(R.string.link_contract_title),
                    subtitle = textProvider.getString(R.string.link_contract_subtitle),
                )
            )
            with(uiState) {
                // chosenContractEntity was just set from contract, so this branch runs only when a
                // contract was passed in.
                chosenContractEntity?.let { chosenContractEntity ->
                    val isDiscreetMode = uiState.isDiscreetModeEnabled
                    // Falls back to the main category when the sub category is null or empty
                    val chosenContractCategory = with(chosenContractEntity) {
                        if (subCategory.isNullOrEmpty()) {
                            mainCategory
                        } else subCategory
                    }
                    addAll(
                        listOf(
                            linkContractDataManager.createTextModel(
                                isSso = chosenContractEntity.isEligible(),
                                isHeader = true
                            ),
                            ContractLinkDelegateData(
                                title = chosenContractEntity.partner.partnerName,
                                subtitle = chosenContractCategory,
                                amount = chosenContractEntity.billing?.formatBillingAmount(textProvider),
                                amountSubtitle = chosenContractEntity.billing?.billingLabel,
                                iconUrl = chosenContractEntity.partner.partnerIcon?.toImageUrlMap(),
                                fallbackIcon = FontAwesomeIcon.FILE_LINES,
                                contractId = chosenContractEntity.id,
                                discreetModeEnabled = isDiscreetMode,
                                cornerType = CornerType.TopBottom
                            ),
                            linkContractDataManager.createTextModel(
                                isSso = !chosenContractEntity.isEligible(),
                                isHeader = false
                            ),
                        )
                    )
                    // Option tiles follow the filtered order. Unlike the chosen tile, they carry a
                    // link button.
                    potentialContractLinkingOptions.forEach { potentialContract ->
                        val potentialContractCategory = with(potentialContract) {
                            if (subCategory.isNullOrEmpty()) {
                                mainCategory
                            } else subCategory
                        }
                        // A contract with no entry in the map counts as not loading.
                        val isContractLoading = isContractLoadingMap[potentialContract.id] ?: false
                        val isDiscreetMode = uiState.isDiscreetModeEnabled
                        add(
                            ContractLinkDelegateData(
                                title = potentialContract.partner.partnerName,
                                subtitle = potentialContractCategory,
                                amount = potentialContract.billing?.formatBillingAmount(textProvider),
                                amountSubtitle = potentialContract.billing?.billingLabel,
                                iconUrl = potentialContract.partner.partnerIcon?.toImageUrlMap(),
                                fallbackIcon = FontAwesomeIcon.FILE_LINES,
                                contractId = potentialContract.id,
                                discreetModeEnabled = isDiscreetMode,
                                actionButtonText = textProvider.getString(R.string.link_contract_link_button),
                                isButtonEnabled = !uiState.isContractActionOngoing && !isContractLoading,
                                cornerType = CornerType.TopBottom
                            )
                        )
                    }
                }
                // This row is added outside the chosen-contract branch, so it is present even when
                // no contract is chosen.
                add(
                    GenericTextButtonData(
                        textButton = textProvider.getString(R.string.link_contract_blacklist_button),
                        isEnabled = !isContractActionOngoing,
                        isLoading = isContractLoadingMap["dontLinkLoading"] == true
                    )
                )
            }
        }
    }
}
