/*
 * Intro screen built as a pager with a page indicator, a terms checkbox and a next button. initUI
 * wires the views to small action and listener classes, and observeViewModelData connects each
 * view model stream to a handler class. Handlers hold the binding and change views; actions mostly
 * hold the fragment and read its viewModel when they run. The base class supplies the binding to
 * both methods.
 */
package de.talrato.c24.sso.pages.auth.intro

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.binding
import de.talrato.c24.account.pages.savingsRules.selection.screen.setClickableLinksDefault
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.signup.pages.pairedaccountreset.textaccountcreationpinreset.IndexedClickListener
import de.talrato.c24.sso.databinding.SsoPagerBinding
import de.talrato.c24.sso.pages.auth.intro.viewmodel.SsoIntroViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher

/**
 * The layout is fragment_sso_intro, and bindView turns its root into an SsoPagerBinding.
 */
class SsoIntroFragment : BasePageFragment<SsoIntroViewModel, SsoPagerBinding>(R.layout.fragment_sso_intro) {
    override fun bindView(view: View): SsoPagerBinding = SsoPagerBinding.bind(view)

    override val viewModel: SsoIntroViewModel by viewModel()

    /**
     * Pager adapter, created through the binding delegate; ListCollector submits each terms list
     * to it.
     */
    internal val adapter: SsoIntroAdapter by binding { SsoIntroAdapter() }

    override fun initUI(binding: SsoPagerBinding) = with(binding) {
        // The toolbar's closing callback goes to SsoIntroToolbarListener with this fragment.
        customToolbar.setClosingCallback(SsoIntroToolbarListener(this@SsoIntroFragment))

        // Back presses go to BackPressAction, which pops to the view model's entry fragment.
        addBackPressCallback(
            backPressCallback = BackPressAction(this@SsoIntroFragment)
        )

        // configure pager
        pager.adapter = adapter
        // The pager's first child is cast to RecyclerView so the scrolling indicator can attach to
        // it; the cast throws if that child is anything else.
        val recyclerView = pager.getChildAt(0) as RecyclerView
        indicator.attachToPager(recyclerView, RecyclerViewAttacher())

        // Checked changes go to TermsCheckedChangeHandler, which gets both the binding and the
        // fragment.
        checkbox.setOnCheckedChangeListener(TermsCheckedChangeHandler(this, this@SsoIntroFragment))

        // The TOC link text from resources becomes clickable and runs TermsCheckedAction;
        // TermsLinkHandler later sets the link again with tocLinkTitle and ContinueAction.
        checkbox.htmlTextView.setClickableLinksDefault(
            false,
            Pair(
                getString(R.string.sso_overview_contract_toc_link),
                TermsCheckedAction(this, this@SsoIntroFragment)
            )
        )

        // Next-button clicks are debounced before ContinueClickListener runs onConnectClicked.
        nextButton.setDebouncedClickAction(ContinueClickListener(this@SsoIntroFragment))

        // The next button starts disabled; CheckboxVisibilityHandler enables it when the checkbox
        // is hidden.
        nextButton.isEnabled = false

        // The via-app button's visibility and text come from ViaCheck24Handler, and
        // ToolbarLoadingHandler disables it while the toolbar shows loading.
        viaCheck24App.setOnClickListener(IndexedClickListener(this@SsoIntroFragment, 7))
    }

    /**
     * Every observer is registered on viewLifecycleOwner, so LiveData drops it when the view is
     * destroyed and a new view registers fresh handlers.
     */
    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SsoIntroViewModel,
        binding: SsoPagerBinding
    ) = with(binding) {
        // **Adapters:**
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // launchWhenStarted suspends this collection while the view is below the started
            // state; each emitted list replaces the adapter contents.
            viewModel.ssoTermsFlow.collect(ListCollector(this@SsoIntroFragment))
        }

        //Register subscription to data.
        viewModel.introPagesData
            .observe(viewLifecycleOwner, LiveDataObserverAdapter(CaretVisibilityHandler(this)))
        // loadingState drives the spinner on the next button, while ssoStatusData toggles the full
        // loading overlay.
        viewModel.loadingState
            .observe(viewLifecycleOwner, LiveDataObserverAdapter(BooleanHandler(this)))
        viewModel.ssoStatusData
            .observe(viewLifecycleOwner, LiveDataObserverAdapter(LoadingVisibilityHandler(this)))
        viewModel.promoCodeEvents
            .observe(viewLifecycleOwner, LiveDataObserverAdapter(ToolbarLoadingHandler(this)))
        viewModel.buttonState
            .observe(viewLifecycleOwner, LiveDataObserverAdapter(TitleTextHandler(this)))
        viewModel.connectionStatus
            .observe(viewLifecycleOwner, LiveDataObserverAdapter(ViaCheck24Handler(this)))
        viewModel.introArguments
            .observe(viewLifecycleOwner, LiveDataObserverAdapter(CheckboxVisibilityHandler(this)))
        viewModel.contractTermsTitle
            .observe(viewLifecycleOwner, LiveDataObserverAdapter(TermsTextHandler(this)))
        viewModel.tocLinkTitle
            .observe(viewLifecycleOwner, LiveDataObserverAdapter(TermsLinkHandler(this, viewModel)))
        // Navigation events are wrapped in LiveDataFunctionObserver and go to ErrorDialogHandler,
        // which builds the error dialog.
        viewModel.navigationEvents.observe(
            viewLifecycleOwner,
            LiveDataFunctionObserver(ErrorDialogHandler(this@SsoIntroFragment))
        )
    }

    companion object
}
