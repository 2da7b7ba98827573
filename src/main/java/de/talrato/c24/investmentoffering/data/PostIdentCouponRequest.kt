/*
 * Requests the post-ident coupon from the investment offering service with the current token,
 * exposing the call as a suspend function value.
 */
package de.talrato.c24.investmentoffering.data

import okhttp3.ResponseBody
import retrofit2.Response

class PostIdentCouponRequest(private val repository: InvestmentOfferingRepository) : suspend () -> Response<ResponseBody?> {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(): Response<ResponseBody?> {
        val token = repository.tokenHolder.getToken()
        return repository.investmentOfferingService.requestInvestmentOfferingPostIdentCoupon(token) as Response<ResponseBody?>
    }
}
