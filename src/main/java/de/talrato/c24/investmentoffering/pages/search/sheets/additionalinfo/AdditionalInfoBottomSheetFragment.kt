/*
 * Shows a bottom sheet with a list of additional-info entries under a header of two text values
 * and two images, all fed by AdditionalInfoViewModel. initUI attaches the adapter to the
 * RecyclerView. collectViewModelData then subscribes to the view model's flows in the scope it is
 * given and pushes each emission into the adapter or the header view. The two casts in these
 * methods hold because bindView builds a BottomSheetListBinding and viewModel is declared as
 * AdditionalInfoViewModel.
 */
package de.talrato.c24.investmentoffering.pages.search.sheets.additionalinfo

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.ViewModelFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.investmentoffering.databinding.BottomSheetListBinding
import de.talrato.c24.investmentoffering.pages.search.sheets.additionalinfo.adapter.AdditionalInfoAdapter
import de.talrato.c24.investmentoffering.pages.search.sheets.additionalinfo.viewmodel.AdditionalInfoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AdditionalInfoBottomSheetFragment : ViewModelFragment<BasePageViewModel, ViewBinding>(R.layout.fragment_additional_info_bottom_sheet) {

    private val additionalInfoAdapter by viewWithInitialiser { AdditionalInfoAdapter() }

    /**
     * Koin's inject is lazy, so requireContext runs only when an image collector first uses the
     * loader, and the fragment must be attached at that moment.
     */
    private val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }

    override val viewModel: AdditionalInfoViewModel by viewModel()

    override fun CoroutineScope.collectViewModelData(viewModel: BasePageViewModel, binding: ViewBinding) {
        val scope = this
        val typedViewModel = viewModel as AdditionalInfoViewModel
        val typedViewBinding = binding as BottomSheetListBinding
        // Each emitted list replaces the adapter's contents through submitList, and every
        // collector here runs only as long as the scope passed in.
        typedViewModel.options.onEach {
            additionalInfoAdapter.submitList(it)
        }.launchIn(scope)
        typedViewBinding.investmentOfferHeader.apply {
            // Title goes to the header's interestRateValue and subtitle to its
            // interestEarningsValue, so the header's field names do not match the view model's.
            typedViewModel.title.onEach { interestRateValue = it }.launchIn(scope)
            typedViewModel.subtitle.onEach { interestEarningsValue = it }.launchIn(scope)
            // The secondary image goes into flagImageView and the primary image into
            // bankImageView, and both fall back to the same bank-logo drawable.
            typedViewModel.secondaryImageUrl.onEach { imageUrl ->
                imageLoader.loadGraphic(
                    context,
                    flagImageView,
                    imageUrl,
                    R.drawable.ic_bank_logo_fallback
                )
            }.launchIn(scope)
            typedViewModel.imageUrl.onEach { imageUrl ->
                imageLoader.loadGraphic(
                    context,
                    bankImageView,
                    imageUrl,
                    R.drawable.ic_bank_logo_fallback
                )
            }.launchIn(scope)
        }
    }

    override fun bindView(view: View) = BottomSheetListBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        val typedViewBinding = binding as BottomSheetListBinding
        typedViewBinding.recyclerView.apply {
            applyInsetMargins(applyTopMargin = true, applyBottomMargin = true)
            // The adapter is attached here once, and later submitList calls from
            // collectViewModelData only change its contents.
            adapter = additionalInfoAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * The dialog built by the superclass is passed through getBottomSheetBehavior, and the
     * fragment shows the result of that call.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = getBottomSheetBehavior(
        super.onCreateDialog(savedInstanceState)
    )
}
