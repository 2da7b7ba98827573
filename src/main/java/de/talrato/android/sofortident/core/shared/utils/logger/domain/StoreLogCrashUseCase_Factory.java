/*
 * Assembles StoreLogCrashUseCase objects from eight dependencies: a LocalLogRepository,
 * BuildInfoRepository, CurrentCaseRepository, SystemInfoRepository, GetLogContextsUseCase,
 * UploadLogsUseCase, BuildExceptionValuesUseCase and a kotlinx.serialization Json instance.
 * create() or the constructor captures the eight Providers. get() resolves them in constructor
 * order and forwards them to newInstance(), which invokes the StoreLogCrashUseCase constructor.
 * Two of these dependencies are themselves use cases, so resolving their Providers may run further
 * factories such as UploadLogsUseCase_Factory. Nothing is cached, so each get() yields a separate
 * instance.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository;
import de.talrato.android.sofortident.core.shared.domain.repository.BuildInfoRepository;
import de.talrato.android.sofortident.core.shared.domain.repository.SystemInfoRepository;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.context.BuildExceptionValuesUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalLogRepository;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreLogCrashUseCase_Factory implements Factory<StoreLogCrashUseCase> {
  private final Provider<LocalLogRepository> localLogRepositoryProvider;

  private final Provider<BuildInfoRepository> buildInfoRepositoryProvider;

  private final Provider<CurrentCaseRepository> currentCaseRepositoryProvider;

  private final Provider<SystemInfoRepository> systemInfoRepositoryProvider;

  private final Provider<GetLogContextsUseCase> getLogContextsUseCaseProvider;

  // Though the field is named uploadLogUseCaseProvider, it yields an UploadLogsUseCase, the type
  // that UploadLogsUseCase_Factory builds from a Context and a DispatcherManager.
  private final Provider<UploadLogsUseCase> uploadLogUseCaseProvider;

  private final Provider<BuildExceptionValuesUseCase> buildExceptionValuesUseCaseProvider;

  // The use case receives whatever Json instance the graph binds, so its serialization settings
  // come from that binding and not from this factory.
  private final Provider<Json> jsonProvider;

  public StoreLogCrashUseCase_Factory(Provider<LocalLogRepository> localLogRepositoryProvider,
      Provider<BuildInfoRepository> buildInfoRepositoryProvider,
      Provider<CurrentCaseRepository> currentCaseRepositoryProvider,
      Provider<SystemInfoRepository> systemInfoRepositoryProvider,
      Provider<GetLogContextsUseCase> getLogContextsUseCaseProvider,
      Provider<UploadLogsUseCase> uploadLogUseCaseProvider,
      Provider<BuildExceptionValuesUseCase> buildExceptionValuesUseCaseProvider,
      Provider<Json> jsonProvider) {
    this.localLogRepositoryProvider = localLogRepositoryProvider;
    this.buildInfoRepositoryProvider = buildInfoRepositoryProvider;
    this.currentCaseRepositoryProvider = currentCaseRepositoryProvider;
    this.systemInfoRepositoryProvider = systemInfoRepositoryProvider;
    this.getLogContextsUseCaseProvider = getLogContextsUseCaseProvider;
    this.uploadLogUseCaseProvider = uploadLogUseCaseProvider;
    this.buildExceptionValuesUseCaseProvider = buildExceptionValuesUseCaseProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public StoreLogCrashUseCase get() {
    // Eight lookups in a fixed order that matches the newInstance() parameters. An exception from
    // any Provider stops the call before the later Providers run and before any use case exists.
    return newInstance(localLogRepositoryProvider.get(), buildInfoRepositoryProvider.get(), currentCaseRepositoryProvider.get(), systemInfoRepositoryProvider.get(), getLogContextsUseCaseProvider.get(), uploadLogUseCaseProvider.get(), buildExceptionValuesUseCaseProvider.get(), jsonProvider.get());
  }

  public static StoreLogCrashUseCase_Factory create(
      Provider<LocalLogRepository> localLogRepositoryProvider,
      Provider<BuildInfoRepository> buildInfoRepositoryProvider,
      Provider<CurrentCaseRepository> currentCaseRepositoryProvider,
      Provider<SystemInfoRepository> systemInfoRepositoryProvider,
      Provider<GetLogContextsUseCase> getLogContextsUseCaseProvider,
      Provider<UploadLogsUseCase> uploadLogUseCaseProvider,
      Provider<BuildExceptionValuesUseCase> buildExceptionValuesUseCaseProvider,
      Provider<Json> jsonProvider) {
    return new StoreLogCrashUseCase_Factory(localLogRepositoryProvider, buildInfoRepositoryProvider, currentCaseRepositoryProvider, systemInfoRepositoryProvider, getLogContextsUseCaseProvider, uploadLogUseCaseProvider, buildExceptionValuesUseCaseProvider, jsonProvider);
  }

  // Static path for callers that already hold all eight dependencies. The constructor order is
  // spelled out here, in get(), in create() and in the fields, so adding a dependency means
  // changing all of them together.
  public static StoreLogCrashUseCase newInstance(LocalLogRepository localLogRepository,
      BuildInfoRepository buildInfoRepository,
      CurrentCaseRepository currentCaseRepository, SystemInfoRepository systemInfoRepository,
      GetLogContextsUseCase getLogContextsUseCase, UploadLogsUseCase uploadLogUseCase,
      BuildExceptionValuesUseCase buildExceptionValuesUseCase, Json json) {
    return new StoreLogCrashUseCase(localLogRepository, buildInfoRepository, currentCaseRepository, systemInfoRepository, getLogContextsUseCase, uploadLogUseCase, buildExceptionValuesUseCase, json);
  }
}
