/*
 * Wires the shared repositories and helpers into a Dagger graph as singletons. The outer class
 * holds @Provides methods that build objects by hand from the SharedPreferences or Context
 * supplied elsewhere in the graph. The nested Bindings interface maps each interface to its
 * implementation with @Binds. Because Bindings is listed in the @Module includes, installing this
 * class alone brings in both sets of bindings.
 */
package de.talrato.android.sofortident.core.di.modules

import android.content.Context
import android.content.SharedPreferences

import dagger.Binds
import dagger.Module
import dagger.Provides

import de.talrato.android.sofortident.core.pages.idconfirm.data.repository.DocumentsRepositoryImpl
import de.talrato.android.sofortident.core.pages.idconfirm.domain.repository.DocumentsRepository
import de.talrato.android.sofortident.core.pages.pdfview.data.PdfRepositoryImpl
import de.talrato.android.sofortident.core.pages.pdfview.domain.repository.PdfRepository
import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository
import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepositoryImpl
import de.talrato.android.sofortident.core.shared.data.FlowConfigRepositoryImpl
import de.talrato.android.sofortident.core.shared.data.HostRepository
import de.talrato.android.sofortident.core.shared.data.HostRepositoryImpl
import de.talrato.android.sofortident.core.shared.data.ImpressumLinkRepository
import de.talrato.android.sofortident.core.shared.data.ImpressumLinkRepositoryImpl
import de.talrato.android.sofortident.core.shared.data.PhoneNumberUtils
import de.talrato.android.sofortident.core.shared.data.SessionRepositoryImpl
import de.talrato.android.sofortident.core.shared.data.SystemInfoRepositoryImpl
import de.talrato.android.sofortident.core.shared.domain.repository.FlowConfigRepository
import de.talrato.android.sofortident.core.shared.domain.repository.SessionRepository
import de.talrato.android.sofortident.core.shared.domain.repository.SystemInfoRepository
import de.talrato.android.sofortident.core.shared.utils.CookieUtils
import de.talrato.android.sofortident.core.shared.utils.CookieUtilsImpl

import javax.inject.Singleton

@Module(includes = [CommonHelperModule.Bindings::class])
internal class CommonHelperModule {

    /**
     * Singleton scope means one HostRepositoryImpl per component. It and the impressum link
     * repository below read from the same SharedPreferences instance, which InfrastructureModule
     * also provides as a singleton.
     */
    @Singleton
    @Provides
    fun bindsHostRepository(sp: SharedPreferences): HostRepository {
        return HostRepositoryImpl(sp)
    }

    @Singleton
    @Provides
    fun bindsImpressumLinkRepository(sp: SharedPreferences): ImpressumLinkRepository {
        return ImpressumLinkRepositoryImpl(sp)
    }

    /**
     * Built directly from the Context the graph supplies and cached for the lifetime of the
     * component.
     */
    @Singleton
    @Provides
    fun providePhoneNumberUtil(
        context: Context
    ): PhoneNumberUtils {
        return PhoneNumberUtils(context)
    }

    @Module
    interface Bindings {

        @Binds
        @Singleton
        fun bindSystemInfoRepository(systemInfoRepositoryImpl: SystemInfoRepositoryImpl): SystemInfoRepository

        @Binds
        @Singleton
        fun bindSessionRepository(sessionRepositoryImpl: SessionRepositoryImpl): SessionRepository

        @Binds
        @Singleton
        fun bindCurrentCaseRepository(currentCaseRepositoryImpl: CurrentCaseRepositoryImpl): CurrentCaseRepository

        @Binds
        @Singleton
        fun bindCookieUtils(cookieUtilsImpl: CookieUtilsImpl): CookieUtils

        @Binds
        @Singleton
        fun bindPdfRepository(pdfRepositoryImpl: PdfRepositoryImpl): PdfRepository

        @Binds
        @Singleton
        fun bindTestConfigRepository(flowConfigRepositoryImpl: FlowConfigRepositoryImpl): FlowConfigRepository

        @Binds
        @Singleton
        fun bindDocumentsRepository(documentsRepositoryImpl: DocumentsRepositoryImpl): DocumentsRepository
    }
}
