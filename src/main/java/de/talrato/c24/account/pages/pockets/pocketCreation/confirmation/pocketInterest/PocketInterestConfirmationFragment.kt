/*
 * Renders the interest pocket confirmation in Compose and routes the view model's one-off events
 * to this fragment. The rate, info text and loading flag are collected as Compose state. The
 * conditions link and the next button both start their work through launchSingleJob in the view
 * model scope. While the loading flag is set, for example during InitPocketInterestJob, a progress
 * indicator takes the place of the next button.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest.viewModel.PocketInterestViewModel
import de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest.viewModel.confirmCreatePocket
import de.talrato.c24.base.databinding.ComposeViewBinding
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pockets.enums.PocketType

/**
 * Confirmation page of a new interest pocket: shows the rate and its validity, links the
 * conditions and creates the pocket on confirm.
 */
class PocketInterestConfirmationFragment :
    BasePageFragment<PocketInterestViewModel, ComposeViewBinding>(R.layout.fragment_compose_view) {

    /**
     * Resolved lazily, so the provider runs on the first read of viewModel rather than when the
     * fragment is constructed.
     */
    override val viewModel: PocketInterestViewModel by lazy(
        PocketInterestViewModelProvider(this, null, FragmentProvider(this), null, null),
    )

    /**
     * Binds the fragment_compose_view layout, whose rootComposeView initUI fills with content.
     */
    override fun bindView(view: View) = ComposeViewBinding.bind(view)

    /**
     * Every subscription is bound to owner, so LiveData delivers only while that lifecycle is at
     * least started and drops the observer once it is destroyed.
     */
    override fun observeViewModelData(owner: LifecycleOwner, viewModel: PocketInterestViewModel, binding: ComposeViewBinding) {
        // Receives the event that PocketCreationFailureHandler sends after a failed creation.
        viewModel.errorEvent.observe(owner, LiveDataFunctionObserver(ConfirmationErrorObserver(this)))
        viewModel.navigationEvent.observe(owner, LiveDataFunctionObserver(ShowAlertDialogObserver(this, viewModel)))
        viewModel.snackbarEvent.observe(owner, LiveDataFunctionObserver(ShowMoreInfoObserver(this, viewModel)))
        // The created pocket's toast (PocketSavedHandler) and the one of a pocket still being opened (InitStateHandler).
        viewModel.toastEvent.observe(owner) { event -> event.getContentIfNotHandled()?.let { showImageToast(it) } }
    }

    override fun initUI(binding: ComposeViewBinding) {
        binding.rootComposeView.setContent {
            // collectAsState without an initial value reads the current value of a StateFlow, so
            // the first frame already has a rate; a null rate leaves its line out.
            val rateText by viewModel.pocketTypeState.collectAsState()
            // LiveData gives Compose nothing until it first emits, so null is the starting value
            // and the info line stays hidden until then.
            val infoText by viewModel.infoText.asFlow().collectAsState(null)
            // Starts as false, so the next button is drawn until the loading flag first emits.
            val isLoading by viewModel.loadingState.asFlow().collectAsState(false)
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(PocketType.PocketInterest.getTitle())
                rateText?.let { Text(it) }
                infoText?.let { Text(it) }
                // The conditions link; ViewModelJobAction opens the terms through the same
                // launchSingleJob path that the confirm button uses.
                TextButton(onClick = ViewModelJobAction(viewModel)) {
                    Text(stringResource(R.string.pocket_interest_confirmation_condition_checkbox_link))
                }
                // While loading, the spinner replaces the button, so confirm cannot be tapped
                // again until the flag clears.
                if (isLoading) {
                    CircularProgressIndicator()
                } else {
                    // The work runs in viewModelScope, not in a composition scope, so
                    // recomposition does not cancel the creation; it ends only when the view model
                    // is cleared.
                    Button(
                        onClick = { viewModel.launchSingleJob(viewModel.viewModelScope) { viewModel.confirmCreatePocket() } },
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(stringResource(R.string.next))
                    }
                }
            }
        }
    }
}
