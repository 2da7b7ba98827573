package de.talrato.c24.investmentoffering.data

class PostIdentCouponRequest(private val repository: InvestmentOfferingRepository) {
    suspend operator fun invoke(): DownloadCouponResponse {
        // Each call first asks the token holder for a token, then sends the coupon request with
        // it.
        val token = repository.tokenHolder.getToken()
        return repository.investmentOfferingService.requestInvestmentOfferingPostIdentCoupon(token)
    }
}
