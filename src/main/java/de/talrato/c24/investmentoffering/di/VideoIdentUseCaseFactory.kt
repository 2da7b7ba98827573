/*
 * Builds a VideoIdentRepositoryHolder around the InvestmentIdentService resolved from the scope.
 * It creates a new holder on every invoke and ignores the parameters holder.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.data.InvestmentIdentService
import de.talrato.c24.investmentoffering.pages.videoident.usecases.VideoIdentRepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VideoIdentUseCaseFactory : Function2<Scope, ParametersHolder, VideoIdentRepositoryHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VideoIdentRepositoryHolder {
        return VideoIdentRepositoryHolder(
            scope.get<InvestmentIdentService>(),
        )
    }
}
