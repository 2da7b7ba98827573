/*
 * Shows a bottom sheet dialog whose body is a layout resource chosen at runtime. The view model
 * publishes the layout id, and the observer inflates that layout into the sheet's root frame. It
 * then expands the sheet, and only after that resumes the enter transition that initUI postponed.
 * This order keeps the sheet from animating in while it is still empty. Because the fragment is
 * declared against the base view model and binding types, the observer casts both to their
 * concrete types.
 */
package de.talrato.c24.sso.pages.configuration.infobottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.sso.databinding.SheetHandleBinding
import de.talrato.c24.sso.pages.configuration.infobottomsheet.viewmodel.InfoLayoutBottomSheetViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InfoLayoutBottomSheetFragment : BaseDialogFragment<BaseViewModel, ViewBinding>(R.layout.bottom_sheet_info_fragment) {

    override val viewModel by viewModel<InfoLayoutBottomSheetViewModel>()

    override fun bindView(view: View): ViewBinding {
        return SheetHandleBinding.bind(view)
    }

    override fun initUI(binding: ViewBinding) {
        // The transition stays paused until the layoutId observer has inflated the content and
        // expanded the sheet.
        postponeEnterTransition()
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: BaseViewModel, binding: ViewBinding) {
        with(viewModel as InfoLayoutBottomSheetViewModel) {
            val sheetBinding = (binding as SheetHandleBinding)

            layoutId.observe(viewLifecycleOwner) {
                // Passing true attaches the inflated views to rootFrame directly, so no separate
                // addView call is needed.
                LayoutInflater.from(requireContext()).inflate(it, sheetBinding.rootFrame, true)

                getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED

                startPostponedEnterTransition()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return getBottomSheetBehavior(super.onCreateDialog(savedInstanceState))
    }
}
