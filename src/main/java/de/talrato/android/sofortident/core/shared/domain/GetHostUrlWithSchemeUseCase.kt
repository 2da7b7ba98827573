package de.talrato.android.sofortident.core.shared.domain

import de.talrato.android.sofortident.core.shared.data.HostRepository
import javax.inject.Inject

/*
* 3 possible case when sending the url from somewhere else
    1- sending host as path (full url or relative path)
    2- sending host and a custom scheme
    3- sending relative with www
*/

class GetHostUrlWithSchemeUseCase @Inject constructor(
    private val hostRepository: HostRepository, private val getTenantSchemeUseCase: GetTenantSchemeUseCase
) {
    private val host: String get() = "${hostRepository.scheme}://${hostRepository.loadHostUrl()}"


    fun launch(url:String): String{
        val tenantScheme = getTenantSchemeUseCase.launch()

        val urlNormalized = when{
            //if it starts with the tenant case scheme, it is replaced by the host scheme.

            tenantScheme != null && url.startsWith("$tenantScheme://") ->
                replaceTenantScheme(url, tenantScheme)
            //if it has tenant scheme and it is not being replaced.
            tenantScheme != null -> url

            else -> transformToHostScheme(url)
        }
        //Checks if at least starts with http or with w for www so it does not have to add the scheme (could still has no https) but do nothing about this.
        return if (isValidPerfix(urlNormalized)) urlNormalized else host + url
    }
    private fun replaceTenantScheme(url: String, scheme: String): String{
        return url.replace("$scheme://", "${hostRepository.scheme}://")
    }

    private fun transformToHostScheme(url: String): String = when {
            //Any scheme starting with alphanumeric + some symbols "+",".","-","_" strings followed by "://" will be replace by the hostScheme
            url.contains("://") && !url.startsWith(SCHEME_HTTP) -> {
                // The regex is anchored, so only the leading scheme is swapped.
                url.replace("^[a-zA-Z0-9+.\\-_]+://".toRegex(), "${hostRepository.scheme}://")
            }

            else -> url
        }

    private fun isValidPerfix(url: String) =
        url.startsWith(SCHEME_HTTP) || url.startsWith(
            WWW_PREFIX
        )

    private companion object{
        private const val SCHEME_HTTP = "http"
        private const val WWW_PREFIX = "www"
    }
}
