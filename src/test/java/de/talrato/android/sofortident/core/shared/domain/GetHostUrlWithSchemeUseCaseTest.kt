/*
 * Stores a host URL and a tenant scheme the way a case start does, then checks how page links are
 * turned into URLs on that host. Every repository reads and writes the same preferences file, so
 * startCase's writes are what getHostUrl reads. A relative link gets the host's scheme and host,
 * and an absolute https link to another host stays as it is. A link with an app scheme gets the
 * host's scheme.
 */
package de.talrato.android.sofortident.core.shared.domain

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepositoryImpl
import de.talrato.android.sofortident.core.shared.data.HostRepositoryImpl
import de.talrato.android.sofortident.core.shared.data.ImpressumLinkRepositoryImpl
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Start a SofortIdent case: the caller's host URL and tenant scheme are stored, and the links of the case's pages
// are then opened on that host.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetHostUrlWithSchemeUseCaseTest {

    /**
     * The single preferences file behind all three repositories and the local storage.
     */
    private val preferences = ApplicationProvider.getApplicationContext<Application>()
        .getSharedPreferences("sofortident", Context.MODE_PRIVATE)
    private val hostRepository = HostRepositoryImpl(preferences)
    private val storage = SharedPrefLocalStorage(preferences)
    /**
     * The same storage object fills both storage parameters of the case repository.
     */
    private val caseRepository = CurrentCaseRepositoryImpl(storage, storage, Json)
    private val getHostUrl = GetHostUrlWithSchemeUseCase(hostRepository, GetTenantSchemeUseCase(caseRepository))

    private fun startCase(hostUrl: String, tenantScheme: String?) {
        // The host goes through the use case's invoke operator and the tenant scheme through
        // launch, both before any link is resolved.
        ExtractHostUrlUseCase(hostRepository, ImpressumLinkRepositoryImpl(preferences))(hostUrl)
        StoreTenantSchemeUseCase(caseRepository).launch(tenantScheme)
    }

    @Test
    fun `a relative page link opens on the host the case was started with`() {
        // The host URL carries the path /sofort-ident/, yet the expected link below has none of
        // it, so only the scheme and host are kept.
        startCase("https://ident.bank.example/sofort-ident/", tenantScheme = null)

        assertEquals("https://ident.bank.example/api/entry", getHostUrl.launch("/api/entry"))
        assertEquals("https://other.example/terms", getHostUrl.launch("https://other.example/terms"))
    }

    @Test
    fun `an app scheme is replaced by the host's scheme, with or without a tenant scheme`() {
        startCase("https://ident.bank.example/", tenantScheme = "tenantapp")
        assertEquals("https://ident.bank.example/done", getHostUrl.launch("tenantapp://ident.bank.example/done"))

        // With the tenant scheme cleared, any other app scheme is still replaced by https.
        StoreTenantSchemeUseCase(caseRepository).launch(null)
        assertEquals("https://ident.bank.example/done", getHostUrl.launch("other-app://ident.bank.example/done"))
    }
}
