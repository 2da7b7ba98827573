/*
 * Inflates the advantage row's view binding from the supplied inflater into the parent. It has no
 * state, so one companion instance can serve every advantage delegate.
 */
package de.talrato.c24.signup.pages.account.plan.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.talrato.c24.signup.databinding.AccountPlanCardAdvantageBinding

class AdvantageBindingInflater :
    Function2<LayoutInflater, ViewGroup, AccountPlanCardAdvantageBinding> {
    companion object {
        val instance = AdvantageBindingInflater()
    }

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): AccountPlanCardAdvantageBinding =
        AccountPlanCardAdvantageBinding.inflate(layoutInflater, parent)
}
