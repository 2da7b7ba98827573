/*
 * Shows a bottom sheet whose title, icon, body text and optional extra text come from
 * ProtectionSheetViewModel. observeViewModelData subscribes to the view model's four LiveData
 * streams and copies each emitted value into the matching view of BottomSheetContentBinding. The
 * view model fills those streams from the navigation arguments when it is created.
 */
package de.talrato.c24.account.pages.aragAccountProtection.sheet

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.BottomSheetContentBinding
import de.talrato.c24.account.pages.aragAccountProtection.sheet.viewModel.ProtectionSheetViewModel
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import org.koin.androidx.viewmodel.ext.android.viewModel

class AragAccountProtectionSheetFragment : BaseDialogFragment<ProtectionSheetViewModel, BottomSheetContentBinding>(R.layout.bottom_sheet_arag_account_protection) {
    override val viewModel by viewModel<ProtectionSheetViewModel>()
    override fun bindView(view: View) = BottomSheetContentBinding.bind(view)

    override fun initUI(binding: BottomSheetContentBinding) {

    }

    override fun observeViewModelData(
        lifecycleOwner: LifecycleOwner,
        viewModel: ProtectionSheetViewModel,
        binding: BottomSheetContentBinding
    ) = with(viewModel) {
        title.observe(lifecycleOwner) {
            binding.title.setText(it)
        }

        subtitle.observe(lifecycleOwner) {
            // The subtitle stream carries a FontAwesome icon code rather than display text, so it
            // is drawn as an 80-unit, light-style icon tinted primaryBlue.
            binding.icon.applyIcon(
                size = 80f, color = ContextCompat.getColor(requireContext(), R.color.primaryBlue),
                iconStyle = FontAwesomeStyle.LIGHT,
                iconCode = it
            )
        }

        content.observe(lifecycleOwner) {
            binding.content.setText(it)
        }

        subContent.observe(lifecycleOwner) { subContent ->
            binding.subContent.setText(subContent)
            // A null value hides the extra text block, which happens for the OtherBankAccounts
            // type.
            binding.subContent.isVisible = subContent != null
        }
    }
}
