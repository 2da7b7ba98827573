/*
 * Registers PostIdentViewModel as a view model inside a Koin scope block. viewModelOf resolves
 * each constructor argument by type from that scope.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.postident.viewmodel.PostIdentViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.ScopeDSL

class PostIdentViewModelScope : (ScopeDSL) -> Unit {
    override fun invoke(scope: ScopeDSL) {
        with(scope) {
            viewModelOf(::PostIdentViewModel)
        }
    }

    companion object {
        val instance = PostIdentViewModelScope()
    }
}
