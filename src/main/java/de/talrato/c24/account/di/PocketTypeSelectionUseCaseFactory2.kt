/*
 * Constructs TypeSelectionCreationUseCase, feeding it the pocket creation repository resolved from
 * the Koin scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.pockets.repository.PocketRepository
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.usecase.TypeSelectionCreationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [TypeSelectionCreationUseCase].
 */
class PocketTypeSelectionUseCaseFactory2 : (Scope, ParametersHolder) -> TypeSelectionCreationUseCase {
    /**
     * The explicit return type fixes what this factory produces; the repository is looked up by
     * the constructor parameter's type, and injection parameters are ignored.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): TypeSelectionCreationUseCase =
        TypeSelectionCreationUseCase(pocketCreationRepository = scope.get())
}
