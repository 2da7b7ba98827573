/*
 * Shows the ARAG account protection screen: a list fed by the view model, a report-damage button,
 * a toolbar and a progress overlay. initUI wires the toolbar, back press, list and button to the
 * view model, while observeViewModelData pushes view model state back into those views. List and
 * toolbar input reaches the view model through AdapterActionHandler and ToolbarCallback, which
 * both hold this fragment and read its viewModel on each event.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main

import android.view.View
import androidx.lifecycle.distinctUntilChanged
import androidx.core.view.isGone
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.ReportDamageBinding
import de.talrato.c24.account.pages.aragAccountProtection.main.adapter.AragAccountProtectionAdapter
import de.talrato.c24.account.pages.aragAccountProtection.main.viewModel.AragAccountProtectionViewModel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.views.imagetoast.ImageToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class AragAccountProtectionMainFragment :
    BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_arag_account_protection_main) {

    /**
     * Built together with the fragment, before any view exists; this works because the handler
     * only reads viewModel when an event arrives.
     */
    private val adapterListener = AdapterActionHandler(this)
    private val adapter: AragAccountProtectionAdapter by viewWithInitialiser { AragAccountProtectionAdapter(adapterListener) }
    override val viewModel: AragAccountProtectionViewModel by viewModel()

    override fun bindView(view: View) = ReportDamageBinding.bind(view)

    override fun initUI(binding: ViewBinding) = with(binding as ReportDamageBinding) {
        // Toolbar
        val toolbarListener = ToolbarCallback(this@AragAccountProtectionMainFragment)
        customToolbar.setClosingCallback(toolbarListener)
        // System back, toolbar back and toolbar close all end in the same onBackPressed call.
        addBackPressCallback { viewModel.onBackPressed() }

        root.applyInsetMargins(true, true, true, true)

        // RecyclerView
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Same view model call as the adapter's action callback, so both triggers behave alike.
        reportDamageButton.setOnClickListener {
            viewModel.onActionClicked()
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding
    ) = with(binding as ReportDamageBinding) {
        // The parameter shadows the fragment's property, so it is smart-cast here to reach the
        // screen-specific LiveData below.
        viewModel as AragAccountProtectionViewModel

        // distinctUntilChanged drops emissions equal to the previous one, so an unchanged list is
        // not submitted to the adapter again.
        viewModel.statusMediator.distinctUntilChanged().observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        viewModel.accountInfoCopyHelper.viewModelStore.observe(viewLifecycleOwner) {
            // The toast is shown only once per copy event
            if (!it.hasBeenHandled) {
                it.hasBeenHandled = true
                ImageToast(requireContext(), getString(it.content), yOffset = 64).playAnimationAndShow()
            }
        }

        viewModel.status.observe(viewLifecycleOwner) {
            // The progress overlay is visible only while status is true.
            progressLayout.isGone = it.not()
        }

        // One flag drives both calls: true shows the caret and hides the closing X, false does the
        // reverse.
        viewModel.info.observe(viewLifecycleOwner) {
            customToolbar.setCaretVisible(it)
            customToolbar.setClosingXGone(it)
        }
    }
}
