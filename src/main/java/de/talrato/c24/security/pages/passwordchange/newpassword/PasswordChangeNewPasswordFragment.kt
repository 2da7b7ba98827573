/*
 * Builds the new-password screen of the password change on top of the generic NewPasswordFragment,
 * with its view model supplied by Koin. initUI runs the base setup first and then configures the
 * toolbar: the closing X is shown, the back press is registered with the texts of a confirmation
 * dialog and NavigateBackAction, and closing goes to NewPasswordToolbarListener.
 * observeViewModelData keeps the base observers and adds one that shows a success toast.
 */
package de.talrato.c24.security.pages.passwordchange.newpassword

import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.commonui.views.imagetoast.ImageToast
import de.talrato.c24.security.databinding.NewSecurityPasswordBinding
import de.talrato.c24.security.pages.generic.newpassword.NavigateBackAction
import de.talrato.c24.security.pages.generic.newpassword.NewPasswordFragment
import de.talrato.c24.security.pages.generic.newpassword.NewPasswordToolbarListener
import de.talrato.c24.security.pages.passwordchange.newpassword.viewmodel.SetNewPasswordViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasswordChangeNewPasswordFragment : NewPasswordFragment<SetNewPasswordViewModel>() {

    /**
     * A constant, so the closing X is always made visible.
     */
    private val closingXVisible = true

    override val viewModel by viewModel<SetNewPasswordViewModel>()

    override fun initUI(binding: NewSecurityPasswordBinding) {
        // The base setup runs before the toolbar is changed here.
        super.initUI(binding)

        with(binding.customToolbar) {
            setClosingXVisible(closingXVisible)

            addBackPressCallback(
                dialogData = DialogData(
                    title = getString(R.string.backpress_title),
                    message = getString(R.string.backpress_message),
                    negativeButton = getString(R.string.not_now),
                    positiveButton = getString(R.string.yes)
                ),
                backPressCallback = NavigateBackAction(this@PasswordChangeNewPasswordFragment)
            )

            setClosingCallback(NewPasswordToolbarListener(this@PasswordChangeNewPasswordFragment))
        }


    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SetNewPasswordViewModel,
        binding: ViewBinding,
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)

        // The toast appears on each true emission of loadingState, and false emissions show
        // nothing; yOffset 64 moves it away from its default spot.
        viewModel.loadingState.observe(viewLifecycleOwner, {
            if (it) {
                ImageToast(
                    requireContext(),
                    getString(R.string.security_change_password_password_changed),
                    yOffset = 64
                ).show()
            }
        })
    }
}
