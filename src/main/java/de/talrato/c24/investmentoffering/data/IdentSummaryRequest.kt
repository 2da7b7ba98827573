package de.talrato.c24.investmentoffering.data

class IdentSummaryRequest(
    private val dependencies: InvestmentOfferingRepository,
    private val identId: String,
) {
    /**
     * Error statuses are not thrown here; they come back as null from body().
     */
    suspend fun execute(): List<IdentModel>? {
        return dependencies.investmentOfferingService.getIdentSummary(
            authorization = dependencies.tokenHolder.getToken(),
            contentType = "application/json",
            identId = identId,
        ).body()
    }
}
