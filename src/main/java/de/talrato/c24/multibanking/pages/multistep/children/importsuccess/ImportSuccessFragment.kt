/*
 * Binds the import-success dialog layout to ImportSuccessViewModel, which is obtained through
 * Koin. Both button clicks go straight to the view model. Data flows in a loop: the shared
 * multi-step LiveData hands the first task's importSuccess data to setData, and the view model's
 * LiveData then fill the title, content text, primary label, enabled flags and loading spinners.
 * Every observer is tied to the view lifecycle owner.
 */
package de.talrato.c24.multibanking.pages.multistep.children.importsuccess

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.talrato.c24.base.lifecycle.observeEvent
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.databinding.FragmentImportSuccessBinding
import de.talrato.c24.multibanking.pages.multistep.children.MultiStepChildBaseFragment
import de.talrato.c24.multibanking.pages.multistep.children.importsuccess.viewmodel.ImportSuccessViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ImportSuccessFragment :
    MultiStepChildBaseFragment<ImportSuccessViewModel, FragmentImportSuccessBinding>(R.layout.fragment_import_success) {

    override val viewModel: ImportSuccessViewModel by viewModel()

    override fun bindView(view: View): FragmentImportSuccessBinding = FragmentImportSuccessBinding.bind(view)

    /**
     * The click handlers only forward the event; enabling and loading are set by the observers
     * below.
     */
    override fun initUI(binding: FragmentImportSuccessBinding) {
        binding.successDialogSecondaryCta.setOnClickListener { viewModel.onSecondaryCtaClicked() }
        binding.successDialogPrimaryCta.setOnClickListener { viewModel.onPrimaryCtaClicked() }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: ImportSuccessViewModel,
        binding: FragmentImportSuccessBinding,
    ) {
        // Only the first task is read; if tasks is null or empty, or its importSuccess is null,
        // setData is skipped and the views keep their current content.
        viewModel.liveMultiStep.observe(viewLifecycleOwner) {
            it.tasks?.firstOrNull()?.importSuccess?.let { importSuccessData ->
                viewModel.setData(importSuccessData)
            }
        }
        // The content text is made visible only once a value arrives, so it keeps the layout's
        // visibility until then.
        viewModel.contentText.observe(viewLifecycleOwner) {
            binding.successDialogContentText.text = it
            binding.successDialogContentText.visibility = View.VISIBLE
        }
        viewModel.primaryCTAText.observe(viewLifecycleOwner) {
            binding.successDialogPrimaryCta.text = it
        }
        viewModel.successDialogTitle.observe(viewLifecycleOwner) {
            binding.successDialogTitle.text = it
        }
        viewModel.successDialogPrimaryCtaIsEnabled.observe(viewLifecycleOwner) {
            binding.successDialogPrimaryCta.isEnabled = it
        }
        // Loading arrives through observeEvent, unlike the plain observe calls; this code only
        // starts the spinner and never stops it.
        viewModel.successDialogPrimaryCtaLoading.observeEvent(viewLifecycleOwner) {
            binding.successDialogPrimaryCta.startLoading()
        }
        viewModel.successDialogSecondaryCtaIsEnabled.observe(viewLifecycleOwner) {
            binding.successDialogSecondaryCta.isEnabled = it
        }
        viewModel.successDialogSecondaryCtaLoading.observeEvent(viewLifecycleOwner) {
            binding.successDialogSecondaryCta.startLoading()
        }
    }
}
