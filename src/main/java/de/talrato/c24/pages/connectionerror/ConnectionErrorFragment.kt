/*
 * Shows the connection-error screen: the title, message and retry button fade in, and the retry
 * button's click listener starts the retry work. Three LiveData streams from
 * ConnectionErrorViewModel drive the screen: the message text, the offline state and the loading
 * state. When the offline state turns false, the fragment runs SignUpNavigationAction if retries
 * are enabled and otherwise pops the back stack; while offline it stays put.
 */
package de.talrato.c24.pages.connectionerror

import android.view.View
import android.view.animation.AlphaAnimation
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.databinding.ConnectionErrorBinding
import de.talrato.c24.kws.c24kwswebview.WebViewClickListener
import de.talrato.c24.pages.connectionerror.viewmodel.ConnectionErrorViewModel
import de.talrato.c24.pages.connectionerror.viewmodel.SignUpNavigationAction
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConnectionErrorFragment : BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_connection_error) {

    /**
     * Obtained from Koin and declared with the narrower type that observeViewModelData casts to.
     */
    override val viewModel: ConnectionErrorViewModel by viewModel()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun bindView(view: View) = ConnectionErrorBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        // The parameter is typed as ViewBinding; the cast relies on bindView having produced a
        // ConnectionErrorBinding.
        binding as ConnectionErrorBinding

        // One 600 ms animation object is started on all three views, so they fade in together.
        val fadeIn = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 600
        }

        binding.errorTitle.startAnimation(fadeIn)
        binding.errorMessage.startAnimation(fadeIn)
        binding.retryButton.apply {
            startAnimation(fadeIn)
            // A retry starts DelayedLoadingFlagAction (loading flag for 500 ms, then the offline
            // check) unless an earlier attempt is still running (WebViewClickListener kind 11).
            setOnClickListener(WebViewClickListener(this@ConnectionErrorFragment, 11))
        }
    }

    /**
     * Snackbars are not shown on this screen.
     */
    override fun showSnackbar(
        error: String,
        actionResId: Int,
        showErrorStyle: Boolean,
        duration: Int
    ) {
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding
    ) {
        viewModel as ConnectionErrorViewModel
        binding as ConnectionErrorBinding

        viewModel.messageState.observe(viewLifecycleOwner) { errorMessage ->
            binding.errorMessage.text = errorMessage
        }

        viewModel.offlineState.observe(viewLifecycleOwner) { isOffline ->
            when (isOffline) {
                true -> Unit // We don't want to navigate away
                false -> when {
                    // The navigation runs in the view model's scope, so it is tied to the view
                    // model's lifetime rather than the view's.
                    viewModel.retryEnabled -> viewModel.viewModelScope.launch {
                        SignUpNavigationAction(
                            viewModel = viewModel,
                            navigator = navigationDelegate
                        )()
                    }
                    else -> popBackStackTo(navigationDelegate)
                }
            }
        }

        // The progress indicator and the retry button are always shown in opposite states, and
        // both changes are posted to the views' message queues rather than applied immediately.
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            val connectionProgress = binding.connectionProgress
            connectionProgress.post {
                connectionProgress.isVisible = isLoading
            }

            val retryButton = binding.retryButton
            val showRetry = !isLoading
            retryButton.post {
                retryButton.isVisible = showRetry
            }
        }
    }

    /**
     * Both overrides return false, requesting non-light navigation and status bar styling.
     */
    override val hasLightNavigationBar: Boolean
        get() = false

    override val hasLightStatusBar: Boolean
        get() = false
}
