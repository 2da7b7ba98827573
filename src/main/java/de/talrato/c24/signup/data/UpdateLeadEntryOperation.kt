/*
 * Posts the lead id as the lead token of a lead update and returns whether the response succeeded;
 * a failed status gives false, not an exception.
 */
package de.talrato.c24.signup.data

import de.talrato.c24.sso.data.network.LeadUpdateRequest

class UpdateLeadEntryOperation (
    private val repository: SignUpRepoImpl,
    private val leadId: String
) {
    suspend operator fun invoke(): Boolean {
        val mLeadRequest = LeadUpdateRequest(
            leadToken = leadId
        )

        val leadUpdateResponse = repository.ssoService.updateLeadEntry(
            leadUpdateRequest = mLeadRequest
        )

        return leadUpdateResponse.isSuccessful
    }
}
