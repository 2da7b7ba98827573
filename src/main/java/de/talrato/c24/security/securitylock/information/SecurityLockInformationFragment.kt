/*
 * Shows the security-lock information screen by giving SecurityTextFragment its icon, title,
 * explanation and button text resources, with the view model resolved through Koin. After the base
 * observations it watches hasBackButton and then installs a back-press handler that closes the app
 * rather than going back.
 */
package de.talrato.c24.security.securitylock.information

import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.security.databinding.SecurityImageBinding
import de.talrato.c24.security.pages.securitytext.SecurityTextFragment
import de.talrato.c24.security.securitylock.information.viewmodel.SecurityLockInformationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SecurityLockInformationFragment : SecurityTextFragment<SecurityLockInformationViewModel>() {
    override val viewModel by viewModel<SecurityLockInformationViewModel>()

    override val iconResId: Int? = R.drawable.ic_lock_grey
    override val titleResId: Int = R.string.security_locked_title
    override val explanationResId: Int = R.string.security_locked_explanation
    override val buttonTextResId: Int? = R.string.next

    override fun observeViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SecurityLockInformationViewModel,
        binding: SecurityImageBinding
    ) {
        super.observeViewModel(viewLifecycleOwner, viewModel, binding)

        // Each emission registers another callback through addBackPressCallback, and the emitted
        // value is not read, so false installs the handler just as true does.
        viewModel.hasBackButton.observe(viewLifecycleOwner) {
            addBackPressCallback {
                navigationDelegate.closeApp()
            }
        }
    }
}
