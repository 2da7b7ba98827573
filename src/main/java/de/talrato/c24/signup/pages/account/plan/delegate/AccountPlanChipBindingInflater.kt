/*
 * Inflates the chip card's view binding from the given inflater into the parent. It holds no
 * state, so every delegate can share the single companion instance.
 */
package de.talrato.c24.signup.pages.account.plan.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.talrato.c24.signup.databinding.AccountPlanCardChipBinding

class AccountPlanChipBindingInflater :
    Function2<LayoutInflater, ViewGroup, AccountPlanCardChipBinding> {
    companion object {
        val instance = AccountPlanChipBindingInflater()
    }

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): AccountPlanCardChipBinding =
        AccountPlanCardChipBinding.inflate(layoutInflater, parent)
}
