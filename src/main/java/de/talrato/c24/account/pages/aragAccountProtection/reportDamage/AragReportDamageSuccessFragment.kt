/*
 * Shows a static success layout backed by AragReportDamageIntroViewModel. The done button's only
 * job is to pop the back stack through the view model's navigation delegate, and no view model
 * data is observed.
 */
package de.talrato.c24.account.pages.aragAccountProtection.reportDamage

import de.talrato.c24.base.navigation.popBackStackTo
import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.OverdraftConfirmationBinding2
import de.talrato.c24.account.pages.aragAccountProtection.reportDamage.viewmodel.AragReportDamageIntroViewModel
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import org.koin.androidx.viewmodel.ext.android.viewModel

class AragReportDamageSuccessFragment :
	BasePageFragment<AragReportDamageIntroViewModel, OverdraftConfirmationBinding2>(R.layout.fragment_arag_report_success) {

	override val viewModel: AragReportDamageIntroViewModel by viewModel()

	/**
	 * Binds the inflated layout with OverdraftConfirmationBinding2, and initUI reads doneButton
	 * from that binding.
	 */
	override fun bindView(view: View): OverdraftConfirmationBinding2 {
		return OverdraftConfirmationBinding2.bind(view)
	}

	override fun initUI(binding: OverdraftConfirmationBinding2) {
		with(binding) {
			doneButton.setDebouncedClickAction {
				// popBackStackTo is called without arguments, so its default target decides where
				// navigation lands.
				viewModel.navigationDelegate.popBackStackTo()
			}
		}
	}

	override fun observeViewModelData(
		viewLifecycleOwner: LifecycleOwner,
		viewModel: AragReportDamageIntroViewModel,
		binding: OverdraftConfirmationBinding2,
	) {
		// This screen has no view model data to observe
	}

}
