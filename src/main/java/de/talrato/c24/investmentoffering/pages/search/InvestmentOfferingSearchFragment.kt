/*
 * Hosts the investment offer search dialog. It wires a list adapter and two pager adapters to the
 * view model and forwards form, toolbar and back-press actions to the view model. It also
 * subscribes to the view model's flows through small collector objects that update the binding or
 * the fragment. initUI sets up listeners, and bindViewModelAsync launches each collection in the
 * scope passed in, so collection lasts only as long as that scope. The list adapter calls back
 * through SearchAdapterListener so a pager adapter can be attached for each offer type.
 */
package de.talrato.c24.investmentoffering.pages.search

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionType
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.investmentoffering.databinding.InvestmentOffersBinding
import de.talrato.c24.investmentoffering.pages.search.adapter.InvestmentOfferingSearchAdapter
import de.talrato.c24.investmentoffering.pages.search.adapter.InvestmentOfferTilesAdapter as InvestmentOfferingSearchDepositPagerAdapter
import de.talrato.c24.investmentoffering.pages.search.adapter.OfferType
import de.talrato.c24.investmentoffering.pages.search.adapter.SearchAdapterListener
import de.talrato.c24.investmentoffering.pages.search.viewmodel.InvestmentOfferingViewModel
import de.talrato.c24.investmentoffering.pages.search.viewmodel.SelectDurationPeriod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class InvestmentOfferingSearchFragment :
    ViewModelDialogFragment<InvestmentOfferingViewModel, InvestmentOffersBinding>(
        R.layout.fragment_investment_offering_search,
    ),
    SearchAdapterListener {

    override val viewModel: InvestmentOfferingViewModel by viewModel()

    /**
     * Injected lazily with requireContext() as a parameter, so the first access must happen while
     * the fragment is attached, or requireContext throws.
     */
    private val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }

    /**
     * Term and call deposits get separate adapter instances with the same click callbacks, so each
     * pager keeps its own offers.
     */
    internal val termDepositPagerAdapter by viewWithInitialiser {
        InvestmentOfferingSearchDepositPagerAdapter(
            imageLoader = imageLoader,
            onSelectClicked = viewModel::onOfferClicked,
            onMoreInformationClicked = viewModel::showOfferDetails,
        )
    }
    internal val callDepositPagerAdapter by viewWithInitialiser {
        InvestmentOfferingSearchDepositPagerAdapter(
            imageLoader = imageLoader,
            onSelectClicked = viewModel::onOfferClicked,
            onMoreInformationClicked = viewModel::showOfferDetails,
        )
    }

    internal val adapter: InvestmentOfferingSearchAdapter by viewWithInitialiser {
        InvestmentOfferingSearchAdapter(this)
    }

    /**
     * Promotion clicks are deliberately ignored on this screen.
     */
    override fun onPromotionClicked(type: FeaturePromotionType) {
    }

    override fun bindView(view: View) =
        InvestmentOffersBinding.bind(view)

    override fun initUI(binding: InvestmentOffersBinding) {
        with(binding) {
            investmentOfferingsRecyclerView.adapter = adapter
            investmentOfferingsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            investmentOfferingsRecyclerView.applyInsetMargins(applyRightMargin = true, applyBottomMargin = true, applyLeftMargin = true)
            customToolbar.setClosingCallback(
                InvestmentOfferingSearchToolbarListener(this@InvestmentOfferingSearchFragment),
            )
            // The keyboard is closed before popping so it does not stay open over the previous
            // screen.
            addBackPressCallback {
                closeKeyboard()
                viewModel.navigationDelegate.popBackStack()
            }

            with(investmentSearchForm) {
                onDurationClicked = {
                    viewModel.openPeriodSelectionSheet()
                }

                // The fetch runs only when both values are non-null; otherwise the click does
                // nothing, with no error shown.
                onSaveButtonClicked = { id, percentage ->
                    if (id != null && percentage != null) {
                        viewModel.fetchOffers(id, percentage)
                    }
                }
            }

            // Tapping the error tile only records the retry for tracking; nothing here starts a
            // new fetch.
            pageErrorTile.setOnClickListener { viewModel.trackRetryButtonClicked() }
        }
    }

    override fun bindViewModelAsync(scope: CoroutineScope, viewModel: InvestmentOfferingViewModel, binding: InvestmentOffersBinding) {
        // Null events are skipped. A non-null event opens a single-choice sheet, and the chosen
        // index goes to SelectDurationPeriod, which applies it to the view model.
        viewModel.events.onEach {
            it?.let {
                showSingleChoiceBottomSheetDialog(it) { periodIndex ->
                    SelectDurationPeriod(viewModel, periodIndex).select()
                }
            }
        }.launchIn(scope)

        viewModel.selectedPeriod.onEach(InvestmentDurationCollector(binding)::emit).launchIn(scope)
        viewModel.prefilled.onEach(InvestmentAmountCollector(binding)::emit).launchIn(scope)
        // errorState is collected twice, once by each save-button collector, so each collector
        // updates the binding on every emission.
        viewModel.errorState.onEach(SaveButtonLoadingCollector(binding)::emit).launchIn(scope)
        viewModel.errorState.onEach(SaveButtonLoadingStateCollector(binding)::emit).launchIn(scope)
        viewModel.refresh.onEach(InputViewsVisibilityCollector(binding)::emit).launchIn(scope)
        viewModel.resultOffer.onEach(LoadingIndicatorCollector(binding)::emit).launchIn(scope)
        viewModel.loading.onEach(ErrorTileVisibilityCollector(binding)::emit).launchIn(scope)
        // These collectors receive the fragment rather than the binding, because they work with
        // the fragment's adapters.
        viewModel.callDepositOffers.onEach(SecondaryResultsListCollector(this)::emit).launchIn(scope)
        viewModel.additionalOffer.onEach(PrimaryResultsListCollector(this)::emit).launchIn(scope)
        viewModel.offersList.onEach(ThirdResultsListCollector(this)::emit).launchIn(scope)
    }

    override fun bindViewPager(
        offerType: OfferType,
        secondaryImagePager: ViewPager2?,
    ) {
        // A null pager is left unchanged. The when expression must cover every OfferType, so
        // adding a new type requires a branch here.
        secondaryImagePager?.adapter = when (offerType) {
            OfferType.CallDeposit -> callDepositPagerAdapter
            OfferType.TermDeposit -> termDepositPagerAdapter
        }
    }
}
