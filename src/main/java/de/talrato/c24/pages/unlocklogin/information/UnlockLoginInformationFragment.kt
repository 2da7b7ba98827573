/*
 * Shows the locked-login information screen by giving the shared security text screen its icon,
 * title, explanation and button text resources, backed by a Koin-provided view model. After the
 * base observations are set up, each value emitted by the view model's backPressEnabled adds a
 * back-press callback that closes the app instead of going back.
 */
package de.talrato.c24.pages.unlocklogin.information

import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.pages.unlocklogin.information.viewmodel.UnlockLoginInformationViewModel
import de.talrato.c24.security.databinding.SecurityImageBinding
import de.talrato.c24.security.pages.securitytext.SecurityTextFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class UnlockLoginInformationFragment : SecurityTextFragment<UnlockLoginInformationViewModel>() {

    override var closeKeyboardOnDestroy = false
    override val iconResId: Int? = R.drawable.ic_lock_grey
    override val titleResId: Int = R.string.security_login_locked_title
    override val explanationResId: Int = R.string.security_login_locked_explanation
    override val buttonTextResId: Int? = R.string.security_login_locked_button

    @Suppress("UndeclaredKoinUsage")
    override val viewModel: UnlockLoginInformationViewModel by viewModel()

    override fun observeViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: UnlockLoginInformationViewModel,
        binding: SecurityImageBinding
    ) {
        super.observeViewModel(viewLifecycleOwner, viewModel, binding)
        // The emitted value is never read, so an emission of false registers the callback just
        // like true.
        viewModel.backPressEnabled.observe(viewLifecycleOwner) {
            addBackPressCallback {
                navigationDelegate.closeApp()
            }
        }
    }
}
