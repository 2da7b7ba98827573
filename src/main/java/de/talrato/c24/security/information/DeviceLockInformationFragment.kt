/*
 * Screen that shows customer-service contact details and sets up its toolbar, back handling and
 * view-model observers. initUI handles insets, the close callback and back press, while
 * observeViewModelData attaches three observers for caret visibility, an optional phone menu item
 * and the contact text. Each handler is a small function-object class that holds the binding or
 * this fragment.
 */
package de.talrato.c24.security.information

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.security.databinding.SecurityContactBinding
import de.talrato.c24.security.information.viewmodel.SupportInformationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeviceLockInformationFragment : NavigationFragment<SecurityContactBinding, SupportInformationViewModel>(R.layout.fragment_device_lock_information) {

    override val viewModel: SupportInformationViewModel by viewModel()

    override fun bindView(view: View): SecurityContactBinding = SecurityContactBinding.bind(view)

    override fun initUI(binding: SecurityContactBinding) {
        // Only the bottom, left and right margins get insets, not the top.
        binding.scrollView.applyInsetMargins(applyBottomMargin = true, applyLeftMargin = true, applyRightMargin = true)
        binding.customToolbar.setClosingCallback(DeviceLockInformationToolbarListener(this))
        // A back press finishes the whole hosting activity.
        addBackPressCallback(backPressCallback = FinishActivityAction(this))
    }

    /**
     * Observers are tied to the view lifecycle, so they stop receiving updates once the view is
     * destroyed.
     */
    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: SupportInformationViewModel, binding: SecurityContactBinding) {
        viewModel.hasBackButton.observe(viewLifecycleOwner, CaretVisibilityCallback(binding))
        viewModel.hasContactButton.observe(viewLifecycleOwner, PhoneMenuCallback(this, binding))
        viewModel.supportInformation.observe(viewLifecycleOwner, ContactDetailsUpdater(binding, this))
    }
}
