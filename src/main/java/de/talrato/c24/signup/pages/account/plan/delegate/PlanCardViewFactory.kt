/*
 * Returns a LayoutInflater for the parent's context, so inflated views use that context's theme.
 */
package de.talrato.c24.signup.pages.account.plan.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

object PlanCardViewFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
