/*
 * Shows the loading screen for individual overdraft scoring, with a subline, a toolbar, an error
 * view and a loading card. initUI sets up the static text and the back, close and retry handlers.
 * observeViewModelData then links three LiveData streams of the Koin-provided view model to small
 * handler classes. One-time toast and dialog events go through CallbackObserver, and the error
 * flag goes through VisibilityObserver and ViewStateUpdater.
 */
package de.talrato.c24.account.pages.individualOverdraft.loading

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.TypefaceSpan
import android.view.View
import androidx.core.text.inSpans
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.FragmentIndividualOverdraftScoringLoadingBinding
import de.talrato.c24.account.pages.individualOverdraft.loading.viewModel.IndividualOverdraftLoadingViewModel
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment for showing individual overdraft scoring Screen
 */
internal class IndividualOverdraftScoringLoadingFragment : BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_individual_overdraft_scoring_loading) {

    /**
     * The view model is resolved lazily through Koin and overrides the base class's generic view
     * model.
     */
    override val viewModel by viewModel<IndividualOverdraftLoadingViewModel>()

    override fun bindView(view: View): ViewBinding =
        FragmentIndividualOverdraftScoringLoadingBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        // The base class passes a plain ViewBinding; the cast works because bindView always
        // returns this binding type.
        binding as FragmentIndividualOverdraftScoringLoadingBinding

        // Back presses are passed to the view model instead of being handled here.
        addBackPressCallback { viewModel.onBackPressed() }
        binding.root.applyInsetMargins(true, true, true, true, false)

        // The subline is built from three string resources in the order start, middle, end, and
        // only the middle part carries a span.
        binding.loadingMessage.text = SpannedString(SpannableStringBuilder().apply {
            append(getString(R.string.overdraft_individual_scoring_loading_subline_start))
            // middle part is set in medium weight
            inSpans(TypefaceSpan("sans-serif-medium")) {
                append(
                    getString(R.string.overdraft_individual_scoring_loading_subline_semi_bold)
                )
            }
            append(getString(R.string.overdraft_individual_scoring_loading_subline_end))
        })

        // Closing the toolbar is handled by OverdraftLoadingToolbarListener, which is given this
        // fragment.
        binding.toolbar.setClosingCallback(
            OverdraftLoadingToolbarListener(this)
        )

        // Taps on the error view are debounced and each one starts a retry.
        binding.errorView.setDebouncedClickAction(
            ErrorRetryClickAction(this)
        )
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding
    ) {
        viewModel as IndividualOverdraftLoadingViewModel
        binding as FragmentIndividualOverdraftScoringLoadingBinding

        // Every observer is bound to viewLifecycleOwner, so it is removed when the fragment's view
        // is destroyed and added again with a new view.
        viewModel.statusMessage.observe(viewLifecycleOwner, CallbackObserver(
            ToastEventHandler(this)
        ))

        // errorState controls visibility: true shows the error view and toolbar and hides the
        // loading card.
        viewModel.errorState.observe(viewLifecycleOwner, VisibilityObserver(
            ViewStateUpdater(binding)
        ))

        // The dialog handler gets the cast view model, so its confirm action can navigate away.
        viewModel.backPressDialog.observe(viewLifecycleOwner, CallbackObserver(
            AlertDialogEventHandler(this, viewModel)
        ))
    }
}
