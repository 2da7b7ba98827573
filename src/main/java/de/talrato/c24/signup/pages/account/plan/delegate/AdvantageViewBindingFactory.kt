/*
 * Creates a LayoutInflater from the parent's context for the advantage delegate. The stateless
 * companion instance can be reused.
 */
package de.talrato.c24.signup.pages.account.plan.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

class AdvantageViewBindingFactory :
    Function1<ViewGroup, LayoutInflater> {
    companion object {
        val instance = AdvantageViewBindingFactory()
    }

    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
