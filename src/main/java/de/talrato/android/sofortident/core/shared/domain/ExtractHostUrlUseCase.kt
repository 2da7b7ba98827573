/*
 * Parses an incoming URL, and only when both scheme and host are non-blank stores each in the host
 * repository, then stores an impressum link chosen from the combined scheme and host. Otherwise
 * nothing is written.
 */
package de.talrato.android.sofortident.core.shared.domain

import android.net.Uri
import de.talrato.android.sofortident.core.shared.data.HostRepository
import de.talrato.android.sofortident.core.shared.data.ImpressumLinkRepository
import javax.inject.Inject

class ExtractHostUrlUseCase @Inject constructor(
    private val hostRepository: HostRepository,
    private val impressumLinkRepository: ImpressumLinkRepository,
) {

    operator fun invoke(url: String) {
        val uri = Uri.parse(url)
        val scheme = uri.scheme
        val host = uri.host

        if (!scheme.isNullOrBlank() && !host.isNullOrBlank()) {
            storeHost(host)
            storeScheme(scheme)
            // The impressum hosts are compared including their scheme
            storeImpressum("$scheme://$host")
        }
    }

    private fun storeHost(host: String) {
        hostRepository.storeHostUrl(host)
    }

    private fun storeScheme(scheme: String) {
        hostRepository.storeScheme(scheme)
    }

    private fun storeImpressum(host: String){
        val impressumLink = when (host) {
            HOST_INT -> IMPRESSUM_URL_INT
            HOST_TEST -> IMPRESSUM_URL_TEST
            else -> IMPRESSUM_URL_DEFAULT
        }

        impressumLinkRepository.storeImpressumUrl(impressumLink)
    }

    private companion object {
        private const val HOST_INT = "https://ident.sample-int.example"
        private const val HOST_TEST = "https://ident.sample-test.example"
        private const val IMPRESSUM_URL_DEFAULT = "https://m.sample.example/unternehmen/impressum/#comp49"
        private const val IMPRESSUM_URL_INT = "https://www.sample-int.example/unternehmen/impressum/#comp49"
        private const val IMPRESSUM_URL_TEST = "https://www.sample-test.example/unternehmen/impressum/#comp49"
    }
}
