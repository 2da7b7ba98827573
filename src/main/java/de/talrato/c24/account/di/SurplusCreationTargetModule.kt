/*
 * Registers SurplusRuleCreationTargetViewModel as a Koin ViewModel in a scope block. Its six
 * constructor parameters are filled by type-inferred get() calls.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.surplus.creation.target.viewModel.SurplusRuleCreationTargetViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val SurplusCreationTargetModule: ScopeDSL.() -> Unit = {
    viewModel { SurplusRuleCreationTargetViewModel(get(), get(), get(), get(), get(), get()) }
}
