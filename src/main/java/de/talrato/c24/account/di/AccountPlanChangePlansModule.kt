/*
 * Adds a PlansViewModelFlows definition to the Koin scope block it is invoked with.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel.PlansViewModelFlows
import org.koin.dsl.ScopeDSL

internal object AccountPlanChangePlansModule : (ScopeDSL) -> Unit {
    override fun invoke(module: ScopeDSL) {
        with(module) {
            // One instance is kept per open scope and shared by everything resolving it there.
            scoped {
                PlansViewModelFlows()
            }
        }
    }
}
