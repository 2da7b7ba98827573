/*
 * Shows the DSL/mobile bottom sheet. initUI wires the DSL item to listener option 0 and the mobile
 * item to option 1, and observeViewModelData shows the progress bar while comparisonFlow reports
 * navigation.
 */
package de.talrato.c24.pages.more.dslinfo.bottomsheet

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.databinding.AddMenuBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class DslMobileBottomSheetFragment :
    BaseDialogFragment<DslMobileViewModel, AddMenuBinding>(contentLayoutId = R.layout.bottom_sheet_dslmobile) {

    /**
     * Koin supplies this lazily; the click listeners read it through the fragment.
     */
    override val viewModel: DslMobileViewModel by viewModel()

    override fun bindView(view: View) = AddMenuBinding.bind(view)

    override fun initUI(binding: AddMenuBinding) {
        binding.dslItem.setOnClickListener(DslActionClickListener(this, 0))
        binding.mobileItem.setOnClickListener(DslActionClickListener(this, 1))
    }

    override fun observeViewModelData(
        lifecycleOwner: LifecycleOwner,
        viewModel: DslMobileViewModel,
        binding: AddMenuBinding
    ) {
        // Collection uses the fragment's own lifecycleScope, not the lifecycleOwner passed in, so
        // it runs until the fragment is destroyed.
        lifecycleScope.launch {
            viewModel.comparisonFlow.collect { isNavigating ->
                binding.progressBar.visibility = if (isNavigating) View.VISIBLE else View.GONE
            }
        }
    }
}
