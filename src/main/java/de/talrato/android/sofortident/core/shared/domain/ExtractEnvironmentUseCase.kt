/*
 * Derives an environment name from fragments in a URL and stores it, lowercased, in the current
 * case repository.
 */
package de.talrato.android.sofortident.core.shared.domain

import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository
import de.talrato.android.sofortident.core.shared.utils.enums.Environment
import javax.inject.Inject

class ExtractEnvironmentUseCase @Inject constructor(
    private val currentCaseRepository: CurrentCaseRepository,
) {

    fun launch(url: String){
        val environmentValue = when {
            url.contains("sample.example") -> Environment.PRODUCTION
            url.contains("sample-int.example") -> Environment.INTEGRATION
            url.contains("sample-test.example") -> Environment.TEST
            else -> null
        }?.name?.lowercase()

        // With no matching fragment the value is null, and toString stores the text "null"; a URL
        // containing "sample-int.example" stores "integration".
        currentCaseRepository.storeEnvironment(environmentValue.toString())
    }

}
