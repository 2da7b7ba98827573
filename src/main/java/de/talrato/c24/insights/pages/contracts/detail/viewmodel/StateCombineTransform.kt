/*
 * Turns the latest combined values of the contract screen into the list of detail items. Each run
 * first copies the values into the view model's uiState, may trigger a reload, a highlight or
 * dialog emissions, and then picks one list layout from the network state and whether a contract
 * exists. The list is emitted to the collector last, after all dialog emissions of that run.
 */
package de.talrato.c24.insights.pages.contracts.detail.viewmodel

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.empty.EmptyStateTileDelegateData
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegateData
import de.talrato.c24.base.delegates.tileHeader.HeaderTileData
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.SkeletonItem
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.insights.data.contracts.data.ContractEntity
import de.c24.bankapp.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * @param viewModel The view model whose state is combined into the list of detail items.
 */
internal class StateCombineTransform(
    private val viewModel: ContractDetailsViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<DiffItem>>,
        values: Array<Any?>
    ) {
        // The array is positional: contract, discreet mode, network state, then the archive,
        // unlink and manage loading flags; only the contract may be null, and the other casts fail
        // on null or a wrong type.
        val contract = values[0] as ContractEntity?
        val isDiscreetMode = values[1] as Boolean
        val networkState = values[2] as NetworkState
        val isArchiving = values[3] as Boolean
        val isUnlinking = values[4] as Boolean
        val isManaging = values[5] as Boolean


                                    // uiState must be filled before the items are built, since
                                    // addContractDetailItems reads it.
                                    viewModel.uiState.contract = contract
                                    viewModel.uiState.discreetModeEnabled = isDiscreetMode
                                    viewModel.uiState.networkState = networkState
                                    viewModel.uiState.isArchiveActionLoading = isArchiving
                                    viewModel.uiState.isUnlinkActionLoading = isUnlinking
                                    viewModel.uiState.isManageActionLoading = isManaging

                                    // A missing contract triggers a details load only while
                                    // isFirstLoad is set.
                                    if (contract == null) {
                                        if (viewModel.isFirstLoad) {
                                            viewModel.loadContractDetails(reload = false)
                                        }
                                    } else {
                                        // Screen state follows the contract's archived and
                                        // eligibility flags on every run that has a contract.
                                        viewModel.updateScreenState(contract.isArchived, contract.isEligible())

                                        // A pending amount-raised mark is replayed once a contract
                                        // is present.
                                        if (viewModel.isAmountRaisedPending) {
                                            viewModel.onMarkAmountRaisedClicked()
                                        }
                                    }
                                    // An error state emits position 0 on the dialog channel on
                                    // every run while the error lasts.
                                    if (networkState.isError()) {
                                        viewModel.dialogChannel.emit(0)
                                    }
                                    // Emitted only once, as soon as amount raised or savings potential info is available
                                    if (viewModel.isContractLinked.not() && ((contract?.amountRaisedInfo != null) || contract?.savingsPotential?.infoText != null)) {
                                        // The flag is set before emitting, so later runs skip this
                                        // block even when the info is still present.
                                        viewModel.isContractLinked = true
                                        viewModel.dialogChannel.emit(0)
                                    }
                                    val contractRecognitionDetailsDataManager = viewModel.contractRecognitionDetailsDataManager

                                    val items = ArrayList<DiffItem>()
                                    // Order matters: an error shows the error tile plus the
                                    // details regardless of the contract; loading or None without
                                    // a contract give skeletons or the not-found tile; anything
                                    // else, such as loading with a known contract, shows the
                                    // details.
                                    when {
                                        networkState.isError() -> {
                                            items.add(ErrorTileSmallDelegateData(type = DashboardPageSource.CONTRACT_DETAILS))
                                            contractRecognitionDetailsDataManager.addContractDetailItems(items, viewModel.uiState)
                                        }
                                        networkState.isLoading() && contract == null -> {
                                            items.addAll(
                                                listOf(
                                                HeaderTileData(hidden = true),
                                                SkeletonItem(
                                                    amount = 5
                                                ),
                                                HeaderTileData(hidden = true),
                                                SkeletonItem(
                                                    amount = 3
                                                )
                                            ))
                                        }
                                        networkState == NetworkState.None && contract == null -> {
                                            items.add(
                                                EmptyStateTileDelegateData(
                                                    title = contractRecognitionDetailsDataManager.textProvider.getString(R.string.contract_details_contract_not_found_title),
                                                    infoText = contractRecognitionDetailsDataManager.textProvider.getString(R.string.contract_details_contract_not_found_text),
                                                    cornerType = CornerType.TopBottom
                                                )
                                            )
                                        }
                                        else -> {
                                            contractRecognitionDetailsDataManager.addContractDetailItems(items, viewModel.uiState)
                                        }
                                    }

                                    // If a highlight action is set, emit the position of the last item
                                    if (viewModel.uiState.highlightAction != null) {
                                        // indexOf returns the first item equal to the last one, so
                                        // an equal earlier item would make this smaller than the
                                        // last index.
                                        val lastItemIndex = items.indexOf(items.last())
                                        viewModel.dialogChannel.emit(lastItemIndex)
                                    }

                                    // The list goes out only after every dialog emission of this
                                    // run.
                                    collector.emit(items)

    }
}
