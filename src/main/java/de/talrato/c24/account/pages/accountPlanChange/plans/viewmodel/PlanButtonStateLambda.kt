/*
 * Chooses the label and button texts for one plan page by comparing the page's plan type with the
 * given selected and current keys, then writes the result into the view model. It first stores the
 * keys as secondaryPlan and pendingPlan, which CancelDowngradeDialogLambda reads later. It then
 * sets alertState and updates contentState with the same branch choice, plus a click-effect text
 * that depends on the page type.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.data.accountPlanChange.database.SellingPropositionsEntity
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum

import kotlinx.coroutines.flow.update

class PlanButtonStateLambda(private val viewModel: AccountPlanChangePlansViewModel) {
    suspend operator fun invoke(
        selectedPlanKey: AccountPlanEnum?,
        currentPlanKey: AccountPlanEnum?,
        sellingPropositions: SellingPropositionsEntity?
    ) {
        // Written before any state change, so the stored keys always match the texts that follow.
        viewModel.secondaryPlan = selectedPlanKey
        viewModel.pendingPlan = currentPlanKey
        viewModel.alertState.value =
            when {
                // The non-null guard stops a null key from matching a null page type when
                // sellingPropositions is null. This branch is checked first, so if both keys equal
                // the page type, only the current-plan label shows.
                selectedPlanKey != null && selectedPlanKey == sellingPropositions?.type -> {
                    ButtonText(
                        true,
                        viewModel.textProvider.getString(R.string.account_plan_change_plan_current_plan)
                    )
                }
                // A page matching the current key shows the future-plan label plus a visible
                // button carrying the pending-downgrade text.
                currentPlanKey != null && currentPlanKey == sellingPropositions?.type -> {
                    ButtonText(
                        true,
                        viewModel.textProvider.getString(
                            R.string.account_plan_change_plan_future_plan
                        ),
                        true,
                        viewModel.textProvider.getString(
                            R.string.account_plan_change_plan_pending_downgrade_button
                        )
                    )
                }
                else -> {
                    // Every other page, including a null sellingPropositions, gets only a change
                    // button formatted with the page's plan name, which is null when there are no
                    // propositions.
                    ButtonText(
                        buttonIsVisible = true,
                        buttonText = viewModel.textProvider.getFormattedString(
                            R.string.account_plan_change_plan_button_change,
                            sellingPropositions?.type?.displayName
                        )
                    )
                }
            }
        // update applies the copy to the latest contentState value and keeps its other fields.
        viewModel.contentState.update { current ->
            current.copy(
                buttonText =
                    when {
                        // These branches repeat the alertState choice above; a change to one must
                        // be made in both, or the two states will show different texts.
                        selectedPlanKey != null && selectedPlanKey == sellingPropositions?.type -> {
                            ButtonText(
                                true,
                                viewModel.textProvider.getString(
                                    R.string.account_plan_change_plan_current_plan
                                )
                            )
                        }
                        currentPlanKey != null && currentPlanKey == sellingPropositions?.type -> {
                            ButtonText(
                                true,
                                viewModel.textProvider.getString(
                                    R.string.account_plan_change_plan_future_plan
                                ),
                                true,
                                viewModel.textProvider.getString(
                                    R.string.account_plan_change_plan_pending_downgrade_button
                                )
                            )
                        }
                        else -> {
                            ButtonText(
                                buttonIsVisible = true,
                                buttonText = viewModel.textProvider.getFormattedString(
                                    R.string.account_plan_change_plan_button_change,
                                    sellingPropositions?.type?.displayName
                                )
                            )
                        }
                    },
                clickEffectText =
                    if (sellingPropositions?.type == AccountPlanEnum.C24Plus &&
                        selectedPlanKey == AccountPlanEnum.C24Smart
                    ) {
                        // Example: a C24Plus page with C24Smart selected gets the good-choice
                        // text; a C24Max page gets the excellent-choice text whatever the keys
                        // are; any other page gets an empty string.
                        viewModel.textProvider.getString(
                            R.string.account_plan_change_plan_button_click_good_choice
                        )
                    } else if (sellingPropositions?.type == AccountPlanEnum.C24Max) {
                        viewModel.textProvider.getString(
                            R.string.account_plan_change_plan_button_click_excellent_choice
                        )
                    } else {
                        ""
                    }
            )
        }
    }
}
