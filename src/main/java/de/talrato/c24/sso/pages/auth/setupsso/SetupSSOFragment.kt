/*
 * Screen where the user chooses between creating a new account and using an existing one for SSO.
 * initUI wires the toolbar to SetupToolbarListener, gives each button a SetupButtonClickListener
 * with its action code, and registers a back-press handler that carries a cancel confirmation
 * dialog. The view model comes from Koin and is also reached by both listeners through this
 * fragment. There is no LiveData to observe here.
 */
package de.talrato.c24.sso.pages.auth.setupsso

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.sso.databinding.SsoAccountChoiceBinding
import de.talrato.c24.sso.pages.auth.setupsso.viewmodel.NavigateToEntryAction
import de.talrato.c24.sso.pages.auth.setupsso.viewmodel.SetupSsoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SetupSSOFragment : BasePageFragment<SetupSsoViewModel, SsoAccountChoiceBinding>(R.layout.fragment_setup_sso) {
    /**
     * Koin's delegate resolves the view model lazily, on first access.
     */
    override val viewModel by viewModel<SetupSsoViewModel>()

    override fun bindView(view: View): SsoAccountChoiceBinding {
        return SsoAccountChoiceBinding.bind(view)
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SetupSsoViewModel,
        binding: SsoAccountChoiceBinding,
    ) {
        // This page has no view model data to observe.
    }

    override fun initUI(binding: SsoAccountChoiceBinding) {
        binding.customToolbar.setClosingCallback(SetupToolbarListener(this))

        // Codes 0 and 1 select the web view and login branches in SetupButtonClickListener.
        binding.createAccountButton.setOnClickListener(SetupButtonClickListener(this, 0))
        binding.existingAccountButton.setOnClickListener(SetupButtonClickListener(this, 1))

        // The dialog data holds the cancel title and message plus yes and not-now labels. The
        // trailing block is passed to addBackPressCallback and runs the navigation back to the
        // entry screen.
        addBackPressCallback(
            dialogData = DialogData(
                title = getString(R.string.sso_cancel_title),
                message = getString(R.string.sso_cancel_message),
                positiveButton = getString(R.string.yes),
                negativeButton = getString(R.string.not_now),
            ),
        ) {
            with(viewModel) {
                viewModelScope.launchSingleJob { this@with.NavigateToEntryAction() }
            }
        }
    }
}
