/*
 * Creates the plan card view binding from the given inflater and parent.
 */
package de.talrato.c24.signup.pages.account.plan.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.signup.databinding.AccountPlanBinding

object PlanCardLayoutInflater : (LayoutInflater, ViewGroup) -> AccountPlanBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): AccountPlanBinding =
        AccountPlanBinding.inflate(layoutInflater, parent)
}
