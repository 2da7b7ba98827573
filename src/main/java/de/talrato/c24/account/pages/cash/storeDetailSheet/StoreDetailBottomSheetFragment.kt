/*
 * Shows one cash store's details in a dialog. The details come from CashStoreDetailViewModel live
 * data: the icon, texts, opening-hours list, barcode button visibility and a coloured status line.
 * observeViewModelData and initUI receive base types and cast them, so bindView must return a
 * PartnerLocationDetailsBinding and the view model must be a CashStoreDetailViewModel. The chip
 * and barcode button start coroutines in viewModelScope. A first-time barcode event sets
 * dismissRequested, which onDestroyView reads to hide the soft keyboard.
 */
package de.talrato.c24.account.pages.cash.storeDetailSheet

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.PartnerLocationDetailsBinding
import de.talrato.c24.account.pages.cash.storeDetailSheet.adapter.OpeningHoursAdapter
import de.talrato.c24.account.pages.cash.storeDetailSheet.viewModel.BarCodeButtonCoroutine
import de.talrato.c24.account.pages.cash.storeDetailSheet.viewModel.CashStoreDetailViewModel
import de.talrato.c24.account.pages.cash.storeDetailSheet.viewModel.OpenStoreInMapsCoroutine
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.util.KeyboardUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Bottom sheet containing the store details
 */
class StoreDetailBottomSheetFragment : BaseDialogFragment<BaseViewModel, ViewBinding>(R.layout.bottom_sheet_store_detail) {

    override val viewModel: CashStoreDetailViewModel by viewModel()
    /**
     * The loader is created lazily with the fragment's context, so it must first be used while the
     * fragment is attached.
     */
    private val imageLoader: ImageLoader by inject {
        parametersOf(requireContext())
    }

    private var dismissRequested = false


    override fun observeViewModelData(owner: LifecycleOwner, viewModel: BaseViewModel, binding: ViewBinding) {
        // `this` in the block is the view model, and `binding` is shadowed by the cast copy.
        with(viewModel as CashStoreDetailViewModel) {
            val binding = binding as PartnerLocationDetailsBinding

            // The observed store name is the value passed to the image loader for the icon,
            // together with the shopping-cart drawable.
            storeName.observe(owner) {
                imageLoader.loadResource(binding.icon, it, R.drawable.ic_shopping_cart_light)
            }
            // The title view shows the address, and the address view shows the subtitle.
            storeAddress.observe(owner) {
                binding.title.text = it
            }

            storeSubtitle.observe(owner) {
                binding.address.text = it
            }
            distanceText.observe(owner) {
                binding.distance.text = it
            }
            openingHoursByDay.observe(owner) {
                // Each emission replaces the adapter with a new one built on that day list.
                binding.openingHours.adapter = OpeningHoursAdapter(requireContext(), R.layout.list_item_opening_hour, it)
            }
            accounts.observe(owner) {
                // The barcode button is hidden entirely when the account list is empty.
                binding.barCodeButton.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            }
            statusText.observe(owner) {
                binding.closingTime.text = it.text
                // it.color is a colour resource id that is resolved to a colour int here. colorId
                // holds that int, not an id.
                val colorId = ContextCompat.getColor(requireContext(), it.color)
                binding.closingTime.setTextColor(colorId)
            }

            barCodeEvent.observe(owner) { event ->
                if (!event.consumed) {
                    event.consumed = true
                    dismissRequested = true
                }
            }
        }
    }

    override fun bindView(view: View): ViewBinding {
        return PartnerLocationDetailsBinding.bind(view)
    }

    override fun initUI(binding: ViewBinding) {
        (binding as PartnerLocationDetailsBinding).navigationChip.setOnClickListener {
            val context = requireContext()
            with(viewModel) {
                // Inside with(viewModel), `this` is the view model handed to the coroutine.
                viewModelScope.launchSingleJob(block = OpenStoreInMapsCoroutine(this, context, null))
            }
        }

        binding.barCodeButton.setOnClickListener {
            with(viewModel) {
                viewModelScope.launchSingleJob(block = BarCodeButtonCoroutine(this, null))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The keyboard is hidden only when a barcode event arrived before the view was destroyed.
        if (dismissRequested) {
            KeyboardUtils.toggleSoftInput(requireContext(), false)
        }
    }
}
