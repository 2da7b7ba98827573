/*
 * Supplies the response mappers for the entry, ID-confirm and scanner pages, plus the flow config
 * mapper, as application-wide singletons in the Dagger graph. Most mappers take no arguments.
 * EntryResponseMapper and ScanMapper are built from other mappers provided here, and Dagger
 * resolves them wherever their providers sit in the class.
 */
package de.talrato.android.sofortident.core.di.modules

import dagger.Module
import dagger.Provides
import de.talrato.android.sofortident.core.pages.entry.data.mapper.EntryButtonResponseMapper
import de.talrato.android.sofortident.core.pages.entry.data.mapper.EntryResponseActionDialogMapper
import de.talrato.android.sofortident.core.pages.entry.data.mapper.EntryResponseInfoDialogMapper
import de.talrato.android.sofortident.core.pages.entry.data.mapper.EntryResponseMapper
import de.talrato.android.sofortident.core.pages.entry.data.mapper.EntryStepsResponseMapper
import de.talrato.android.sofortident.core.pages.idconfirm.data.mapper.DataEditMapper
import de.talrato.android.sofortident.core.pages.idconfirm.data.mapper.DocumentMapper
import de.talrato.android.sofortident.core.pages.idconfirm.data.mapper.IdConfirmMapper
import de.talrato.android.sofortident.core.pages.scanner.data.mapper.ScanFieldMapper
import de.talrato.android.sofortident.core.pages.scanner.data.mapper.ScanMapper
import de.talrato.android.sofortident.core.shared.data.mapper.FlowConfigMapper
import de.talrato.android.sofortident.core.shared.data.mapper.FlowConfigMapperImpl
import javax.inject.Singleton

@Module
internal class MapperModule {

    @Provides
    @Singleton
    fun provideDataEditMapper() = DataEditMapper()

    @Provides
    @Singleton
    fun provideDocumentMapper() = DocumentMapper()

    /**
     * The explicit FlowConfigMapper return type is what binds the interface. Without it the
     * binding would be FlowConfigMapperImpl, and a request for FlowConfigMapper would find no
     * binding.
     */
    @Provides
    @Singleton
    fun provideEidConfigMapper(): FlowConfigMapper = FlowConfigMapperImpl()

    @Provides
    @Singleton
    fun provideEntryButtonResponseMapper() = EntryButtonResponseMapper()

    @Provides
    @Singleton
    fun provideEntryResponseActionDialogMapper() = EntryResponseActionDialogMapper()

    @Provides
    @Singleton
    fun provideEntryResponseInfoDialogMapper() = EntryResponseInfoDialogMapper()

    /**
     * The four sub-mappers come from singleton providers in this module, so the composed mapper
     * shares those instances with every other consumer. The named arguments show which constructor
     * slot each one fills; for example, entryButtonResponseMapper fills entryButtonMapper.
     */
    @Provides
    @Singleton
    fun provideEntryResponseMapper(
        stepMapper: EntryStepsResponseMapper,
        entryButtonResponseMapper: EntryButtonResponseMapper,
        infoDialogMapper: EntryResponseInfoDialogMapper,
        entryResponseActionDialogMapper: EntryResponseActionDialogMapper
    ) = EntryResponseMapper(
        stepMapper = stepMapper,
        entryButtonMapper = entryButtonResponseMapper,
        infoDialogMapper = infoDialogMapper,
        entryResponseActionDialogMapper = entryResponseActionDialogMapper,
    )

    @Provides
    @Singleton
    fun provideEntryStepResponseMapper() = EntryStepsResponseMapper()

    @Provides
    @Singleton
    fun provideIdConfirmMapper() = IdConfirmMapper()

    @Provides
    @Singleton
    fun provideScanFieldMapper() = ScanFieldMapper()

    /**
     * Built on the shared ScanFieldMapper singleton rather than a new instance.
     */
    @Provides
    @Singleton
    fun provideScanMapper(
        scanFieldMapper: ScanFieldMapper
    ) = ScanMapper(scanFieldMapper)
}
