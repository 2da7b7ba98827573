package de.talrato.c24.investmentoffering.data

class ChooseDebitAccountInformationRequest(
    private val dependencies: InvestmentOfferingRepository,
) {
    /**
     * Error statuses are not thrown here; they come back as null from body().
     */
    suspend fun execute(): List<DebitAccountDataModel>? {
        return dependencies.investmentOfferingService.getChooseDebitAccountInformation(
            authorization = dependencies.tokenHolder.getToken(),
            contentType = "application/json",
        ).body()
    }
}
