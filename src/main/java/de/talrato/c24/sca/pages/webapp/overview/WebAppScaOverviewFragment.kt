/*
 * Shows the web-app SCA overview page. It binds fragment_webapp_sca_overview through
 * ScaContentBinding, wires the toolbar and three buttons to listener objects, and connects each of
 * the view model's LiveData and its timer flow to a binder or renderer. The base fragment's
 * generic observeViewModel and bindViewModelAsync both cast their arguments and hand them to
 * observeWebAppViewModel. That method first runs the base observation and then adds the web-app
 * observers.
 */
package de.talrato.c24.sca.pages.webapp.overview

import android.view.View
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.sca.databinding.ScaContentBinding
import de.talrato.c24.sca.pages.base.overview.OverviewFragment
import de.talrato.c24.sca.pages.base.overview.viewmodel.OverviewViewModel
import de.talrato.c24.sca.pages.webapp.overview.viewmodel.ScaWebAppOverviewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebAppScaOverviewFragment : OverviewFragment<BasePageViewModel, ViewBinding>(R.layout.fragment_webapp_sca_overview) {
    /**
     * With false, the keyboard is left as it is when this fragment is destroyed.
     */
    override var closeKeyboardOnDestroy = false

    override val viewModel by viewModel<ScaWebAppOverviewViewModel>()

    /**
     * The casts in initUI and the observe methods rely on this always returning ScaContentBinding.
     */
    override fun bindView(view: View) = ScaContentBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        (binding as ScaContentBinding).apply {
            scaCustomToolbar.setClosingCallback(WebAppScaOverviewToolbarListener(this@WebAppScaOverviewFragment))
            // The second argument chooses the click action: retry passes 0, accept BACK_TYPE and
            // abort 2. WebAppScaOverviewClickListener interprets these values.
            scaErrorRetryButton.setOnClickListener(WebAppScaOverviewClickListener(this@WebAppScaOverviewFragment, 0))
            scaAcceptButton.setOnClickListener(WebAppScaOverviewClickListener(this@WebAppScaOverviewFragment, WebAppScaOverviewClickListener.BACK_TYPE))
            scaAbortButton.setOnClickListener(WebAppScaOverviewClickListener(this@WebAppScaOverviewFragment, 2))
        }
    }

    override fun observeViewModel(scope: CoroutineScope, viewModel: BasePageViewModel, binding: ViewBinding) {
        // start observing with the web app view model
        observeWebAppViewModel(scope, viewModel as ScaWebAppOverviewViewModel, binding as ScaContentBinding)
    }

    /**
     * This routes to the same method as observeViewModel, so both entry points register the same
     * set of observers.
     */
    override fun bindViewModelAsync(scope: CoroutineScope, viewModel: BasePageViewModel, binding: ViewBinding) {
        observeWebAppViewModel(scope, viewModel as ScaWebAppOverviewViewModel, binding as ScaContentBinding)
    }

    fun observeWebAppViewModel(
        scope: CoroutineScope,
        viewModel: ScaWebAppOverviewViewModel,
        binding: ScaContentBinding,
    ) {
        // super is used so this reaches OverviewFragment's observeViewModel and not the override
        // above, which would call back into this method without end.
        super.observeViewModel(scope, viewModel, binding)

        // The LiveData observers are tied to viewLifecycleOwner, so they stop when the fragment's
        // view is destroyed.
        viewModel.navigationEvent.observe(viewLifecycleOwner, ScaStateRenderer(binding, this))
        viewModel.overviewState.observe(viewLifecycleOwner, ScaOverviewBinder(binding))
        // Unlike the other LiveData, each scaDataEvent value goes through actionIfNotConsumed
        // before SenderInfoBinder gets it.
        viewModel.scaDataEvent.observe(viewLifecycleOwner) { it.actionIfNotConsumed(SenderInfoBinder(binding)) }
        viewModel.pinErrorState.observe(viewLifecycleOwner, ToolbarTitleBinder(binding))
        viewModel.nextButtonEnabled.observe(viewLifecycleOwner, SubtitleTextBinder(binding))
        viewModel.sourceState.observe(viewLifecycleOwner, OptionalTitleBinder(binding))

        viewModel.headerText.observe(viewLifecycleOwner, OptionalDetailBinder(binding))
        viewModel.descriptionText.observe(viewLifecycleOwner, ExecutionTitleBinder(binding))

        viewModel.successEvent.observe(viewLifecycleOwner, ExecutionTextBinder(binding))
        viewModel.failureEvent.observe(viewLifecycleOwner, FrequencyVisibilityBinder(binding))
        viewModel.dismissEvent.observe(viewLifecycleOwner, StartDateBinder(binding))
        viewModel.resendEvent.observe(viewLifecycleOwner, EndDateBinder(binding))

        viewModel.buttonLabel.observe(viewLifecycleOwner, LoadingVisibilityBinder(binding))
        // timerState is a flow collected in the given scope, not tied to viewLifecycleOwner, so it
        // runs for as long as that scope does.
        viewModel.timerState.onEach(TimerVisibilityCollector(binding)::collect).launchIn(scope)

        viewModel.pinFieldVisible.observe(viewLifecycleOwner, ScaDescriptionBinder(binding))
    }
}
