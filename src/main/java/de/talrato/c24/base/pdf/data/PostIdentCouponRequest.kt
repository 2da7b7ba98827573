/*
 * Wraps the post-ident coupon request as a suspend function value, asking the repository's token
 * receiver for a token on each invocation.
 */
package de.talrato.c24.base.pdf.data

import okhttp3.ResponseBody
import retrofit2.Response

class PostIdentCouponRequest (
    private  val repository:PdfRepositoryImpl2
) : suspend () -> Response<ResponseBody> {
    override suspend operator fun invoke(): Response<ResponseBody> {
        return repository.pdfService.requestPostIdentCoupon(repository.tokenReceiver.getToken())
    }
}
