/*
 * Builds a LayoutInflater from the parent's context for the chip delegate. It is stateless, so the
 * companion instance can be shared.
 */
package de.talrato.c24.signup.pages.account.plan.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

class AccountPlanChipViewBindingFactory :
    Function1<ViewGroup, LayoutInflater> {
    companion object {
        val instance = AccountPlanChipViewBindingFactory()
    }

    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
