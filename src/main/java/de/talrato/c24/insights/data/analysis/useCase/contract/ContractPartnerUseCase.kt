/*
 * Looks up contract partners for a category and search text. A category equal to one of two
 * localized display strings is swapped for its matching request string before the store call, and
 * partners that lack an id or a name are dropped from the result.
 */
package de.talrato.c24.insights.data.analysis.useCase.contract

import de.c24.bankapp.R
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.insights.data.contracts.ContractStore
import de.talrato.c24.insights.data.contracts.responses.ContractPartnerDto

public class ContractPartnerUseCase(
    public val contractsRepository: ContractStore,
    public val textProvider: PluralStringResources,
) {

    public suspend fun fetchContractPartners(category: String, query: String): List<ContractPartnerDto> {
        // Branches are compared in order, so the insurance pair wins if both display strings are
        // equal; text that matches neither is sent unchanged.
        val requestCategoryType = when (category) {
            textProvider.getString(R.string.contract_companies_category_insurance_display_value) -> {
                textProvider.getString(R.string.contract_companies_category_insurance_request_value)
            }

            textProvider.getString(R.string.contract_companies_category_dsl_display_value) -> {
                textProvider.getString(R.string.contract_companies_category_dsl_request_value)
            }

            else -> {
                category
            }
        }

        return contractsRepository.updateContract(requestCategoryType, query).mapNotNull {
            if (it.id == null || it.name == null) {
                return@mapNotNull null
            } else {
                return@mapNotNull it
            }
        }
    }
}
