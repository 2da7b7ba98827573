/*
 * Registers Retrofit-generated API services as singletons in the Koin module passed in by the
 * caller. Each service is created from the default Retrofit, except the server status service.
 * That one uses a separate named Retrofit copied from the default.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.data.HintsService
import de.talrato.c24.platform.legalcommunication.data.LegalCommunicationService
import de.talrato.c24.platform.maintenance.data.ServerStatusService
import de.talrato.c24.platform.notnativefeature.data.NotNativeFeatureService
import de.talrato.c24.platform.pages.feedback.data.FeedbackService
import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterService
import de.talrato.c24.platform.releasenotes.data.service.ReleaseNotesService
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.Retrofit

object PlatformServicesModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Services

        module.single<HintsService> { get<Retrofit>().create(HintsService::class.java) }
        // A Koin single builds its instance on first request and then reuses it. Each of these
        // needs an unqualified Retrofit definition that Koin can resolve.
        module.single<FeedbackService> { get<Retrofit>().create(FeedbackService::class.java) }
        module.single<NotNativeFeatureService> { get<Retrofit>().create(NotNativeFeatureService::class.java) }
        module.single<ReleaseNotesService> { get<Retrofit>().create(ReleaseNotesService::class.java) }
        module.single<LegalCommunicationService> { get<Retrofit>().create(LegalCommunicationService::class.java) }
        module.single<NotificationCenterService> { get<Retrofit>().create(NotificationCenterService::class.java) }

        // Server status uses its own Retrofit instance
        module.single<Retrofit>(named("serverStatus")) { get<Retrofit>().newBuilder().build() }
        module.single<ServerStatusService> {
            // This qualifier must match the one declared above, or Koin cannot resolve this
            // Retrofit.
            get<Retrofit>(named("serverStatus")).create(ServerStatusService::class.java)
        }
    }
}
