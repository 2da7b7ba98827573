/*
 * Shows a TAN info dialog as a bottom sheet whose only control is a next button. Tapping that
 * button asks the view model to pop the back stack, which closes the sheet.
 */
package de.talrato.c24.multibanking.pages.multistep.children.taninfo

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.databinding.FragmentTanInfoBottomSheetBinding
import de.talrato.c24.multibanking.pages.multistep.children.taninfo.viewmodel.TanInfoBottomSheetViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TanInfoBottomSheetFragment :
        BaseDialogFragment<TanInfoBottomSheetViewModel, FragmentTanInfoBottomSheetBinding>(R.layout.fragment_tan_info_bottom_sheet) {

    override val viewModel: TanInfoBottomSheetViewModel by viewModel()

    /**
     * Builds the dialog through the base class, passes it through getBottomSheetBehavior(), and
     * returns that result as the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            super.onCreateDialog(savedInstanceState).getBottomSheetBehavior()

    /**
     * Binds the already inflated layout view to its generated binding class.
     */
    override fun bindView(view: View) = FragmentTanInfoBottomSheetBinding.bind(view)

    override fun initUI(binding: FragmentTanInfoBottomSheetBinding) {
        binding.nextButton.setDebouncedClickAction { viewModel.closeSheet() }
    }

    /**
     * Observes nothing, since the view model exposes no LiveData.
     */
    override fun observeViewModelData(
            viewLifecycleOwner: LifecycleOwner,
            viewModel: TanInfoBottomSheetViewModel,
            binding: FragmentTanInfoBottomSheetBinding
    ) {
    }
}
