/*
 * Shows a bottom sheet that lists an account plan's benefits: a title, an optional icon and bullet
 * items, all taken from observable fields of PlanSheetViewModel. initUI first attaches the adapter
 * and a vertical layout manager to the recycler view. observeViewModelData then pushes each
 * emitted value into the views, with bullet lists going through the adapter. The dialog is created
 * as a BottomSheetDialog whose show event goes to BottomSheetShowListener.
 */
package de.talrato.c24.signup.pages.account.plan.sheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.pages.profile.messagecenter.message.BottomSheetShowListener
import de.talrato.c24.signup.databinding.AccountPlanBenefitsBottomSheetBinding
import de.talrato.c24.signup.pages.account.plan.sheet.adapter.AccountPlanSheetAdapter as AccountPlanBenefitSignUpAdapter
import de.talrato.c24.signup.pages.account.plan.sheet.viewModel.PlanSheetViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class AccountPlanBenefitBottomSheetFragment :
    BaseDialogFragment<PlanSheetViewModel, AccountPlanBenefitsBottomSheetBinding>(R.layout.bottom_sheet_account_plan_benefit) {

    override val viewModel: PlanSheetViewModel by viewModel()

    private val adapter by viewWithInitialiser { AccountPlanBenefitSignUpAdapter() }

    override fun bindView(view: View): AccountPlanBenefitsBottomSheetBinding =
        AccountPlanBenefitsBottomSheetBinding.bind(view)

    override fun initUI(binding: AccountPlanBenefitsBottomSheetBinding): Unit = with(binding) {
        accountPlanBenefitRecyclerView.apply {
            // The qualified this is needed because inside apply a bare adapter would refer to the
            // RecyclerView's own adapter property.
            adapter = this@AccountPlanBenefitBottomSheetFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun observeViewModelData(
        owner: LifecycleOwner,
        viewModel: PlanSheetViewModel,
        binding: AccountPlanBenefitsBottomSheetBinding
    ) = with(viewModel) {
        sheetTitle.observe(owner) {
            // setText is given the emitted value directly, so the title arrives as a string
            // resource id.
            binding.title.setText(it)
        }
        imageId.observe(owner) {
            // A null id hides the icon and also clears its drawable, so a sheet without an image
            // keeps no picture from an earlier value.
            binding.icon.isVisible = it != null
            binding.icon.setImageDrawable((it?.let { iconId -> ContextCompat.getDrawable(requireContext(), iconId) }))
        }
        bulletItems.observe(owner) {
            // submitList hands each new list to the adapter, which replaces what the recycler view
            // shows.
            adapter.submitList(it)
        }
    }

    /**
     * The cast requires the base class to create a BottomSheetDialog; any other dialog type throws
     * ClassCastException here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
        setOnShowListener(BottomSheetShowListener(this@AccountPlanBenefitBottomSheetFragment, 1))
    }
}
