/*
 * Wraps the scope's InvestmentIdentService in a VideoIdentRepositoryWrapper.
 * VideoIdentUseCaseFactory builds a VideoIdentRepositoryHolder from the same service type, so both
 * are fed by one binding.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.data.InvestmentIdentService
import de.talrato.c24.investmentoffering.pages.videoident.usecases.VideoIdentRepositoryWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VideoIdentSecondaryUseCaseFactory : Function2<Scope, ParametersHolder, VideoIdentRepositoryWrapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VideoIdentRepositoryWrapper {
        return VideoIdentRepositoryWrapper(
            scope.get<InvestmentIdentService>(),
        )
    }
}
