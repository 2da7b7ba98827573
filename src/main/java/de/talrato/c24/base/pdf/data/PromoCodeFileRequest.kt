/*
 * Wraps the promo code file request as a suspend function value; unlike the coupon request it
 * sends no bearer token, only the promo code and partner key.
 */
package de.talrato.c24.base.pdf.data

import okhttp3.ResponseBody
import retrofit2.Response

class PromoCodeFileRequest(
    private val repository: PdfRepositoryImpl2,
    private val promoCode: String,
    private val partnerKey:String
    ) : suspend () -> Response<ResponseBody> {
    override suspend operator fun invoke(): Response<ResponseBody> {
        return repository.pdfService.requestPromoCodeFile(promoCode,partnerKey)
    }


}
