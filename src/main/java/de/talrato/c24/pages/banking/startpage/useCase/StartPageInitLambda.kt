/*
 * Ignores its pair argument and returns the onboarding use case's shouldHideOnboarding result,
 * which may be null.
 */
package de.talrato.c24.pages.banking.startpage.useCase

class StartPageInitLambda(
    private val useCase: StartPageOnboardingUseCase,
) : suspend (Pair<Any?, Any?>) -> Boolean? {
    override suspend fun invoke(pair: Pair<Any?, Any?>): Boolean? =
        with(useCase) { shouldHideOnboarding() }
}
