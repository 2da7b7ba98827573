/*
 * Builds the scanner dependency graph from a Context and uses it to fill fields of the scanner
 * activities. factory gives a Factory, whose create builds a ScannerComponentImpl, and its
 * initialize wires every provider once, in dependency order. SharedPreferences, local storage,
 * Json and the current-case repository are wrapped in DoubleCheck, so each is built once per
 * component and shared. Use cases and view model factories are not wrapped and are created anew on
 * each request. inject then sets the Creator, and for ScannerActivity also a GetCaseConfigUseCase,
 * on the given activity.
 */
package de.talrato.android.sofortident.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.talrato.android.sofortident.core.di.modules.InfrastructureModule;
import de.talrato.android.sofortident.core.di.modules.InfrastructureModule_ProvideJsonFactory;
import de.talrato.android.sofortident.core.di.modules.InfrastructureModule_ProvideSharedPreferenceFactory;
import de.talrato.android.sofortident.core.di.modules.StorageModule;
import de.talrato.android.sofortident.core.di.modules.StorageModule_ProvideSharedPrefLocalStorageFactory;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetCaseConfigUseCase;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.IsEidFLowUseCase;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.IsEidFLowUseCase_Factory;
import de.talrato.android.sofortident.core.pages.scanner.presentation.MainScannerViewModel;
import de.talrato.android.sofortident.core.pages.scanner.presentation.MainScannerViewModel_Creator_Impl;
import de.talrato.android.sofortident.core.pages.scanner.presentation.MainScannerViewModel_Factory;
import de.talrato.android.sofortident.core.pages.scanner.presentation.MockScannerActivity;
import de.talrato.android.sofortident.core.pages.scanner.presentation.MockScannerActivity_MembersInjector;
import de.talrato.android.sofortident.core.pages.scanner.presentation.MockScannerViewModel;
import de.talrato.android.sofortident.core.pages.scanner.presentation.MockScannerViewModel_Creator_Impl;
import de.talrato.android.sofortident.core.pages.scanner.presentation.MockScannerViewModel_Factory;
import de.talrato.android.sofortident.core.pages.scanner.presentation.ScannerActivity;
import de.talrato.android.sofortident.core.pages.scanner.presentation.ScannerActivity_MembersInjector;
import de.talrato.android.sofortident.core.pages.scanner.presentation.mock.domain.JsonToScanResultUseCase;
import de.talrato.android.sofortident.core.pages.scanner.presentation.mock.domain.JsonToScanResultUseCase_Factory;
import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository;
import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepositoryImpl;
import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.shared.domain.SharedPrefLocalStorage;

import kotlinx.serialization.json.Json;

@DaggerGenerated
public final class DaggerScannerComponent {
  private DaggerScannerComponent() {
  }

  /**
   * Returns a new Factory on each call. Each create builds an independent graph, so the cached
   * objects are shared only within one component instance.
   */
  public static ScannerComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ScannerComponent.Factory {
    private Factory() {
    }

    @Override
    public ScannerComponent create(Context context) {
      // Fails at once on a null Context, rather than later when the SharedPreferences provider
      // first runs.
      Preconditions.checkNotNull(context);
      return new ScannerComponentImpl(new InfrastructureModule(), new StorageModule(), context);
    }
  }

  public static final class ScannerComponentImpl implements ScannerComponent {
    private final ScannerComponentImpl scannerComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<SharedPreferences> provideSharedPreferenceProvider;

    private Provider<SharedPrefLocalStorage> provideSharedPrefLocalStorageProvider;

    private Provider<Json> provideJsonProvider;

    /**
     * Kept as the concrete factory type because createFactoryProvider takes it directly to build
     * the Creator provider.
     */
    private MainScannerViewModel_Factory mainScannerViewModelProvider;

    private Provider<IsEidFLowUseCase> isEidFLowUseCaseProvider;

    private Provider<CurrentCaseRepositoryImpl> currentCaseRepositoryImplProvider;

    private Provider<CurrentCaseRepository> bindCurrentCaseRepositoryProvider;

    private Provider<MainScannerViewModel.Creator> creatorProvider;

    private MockScannerViewModel_Factory mockScannerViewModelProvider;

    private Provider<JsonToScanResultUseCase> jsonToScanResultUseCaseProvider;

    private Provider<MockScannerViewModel.Creator> creatorProvider2;

    private ScannerComponentImpl(InfrastructureModule infrastructureModuleParam,
        StorageModule storageModuleParam, Context contextParam) {

      initialize(infrastructureModuleParam, storageModuleParam, contextParam);

    }

    /**
     * The unchecked casts only adapt Dagger's Provider type to the javax.inject.Provider and
     * Provider types the factories expect.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final InfrastructureModule infrastructureModuleParam,
        final StorageModule storageModuleParam, final Context contextParam) {
      // Order matters: each provider is built from fields assigned on earlier lines, and moving a
      // line up would hand a factory a still-null provider.
      this.contextProvider = InstanceFactory.create(contextParam);
      // DoubleCheck builds the value on the first get and then returns the same instance. Its
      // locking makes concurrent first calls produce only one object.
      this.provideSharedPreferenceProvider = DoubleCheck.provider(InfrastructureModule_ProvideSharedPreferenceFactory.create(infrastructureModuleParam, contextProvider));
      this.provideSharedPrefLocalStorageProvider = DoubleCheck.provider(StorageModule_ProvideSharedPrefLocalStorageFactory.create(storageModuleParam, provideSharedPreferenceProvider));
      this.provideJsonProvider = DoubleCheck.provider(InfrastructureModule_ProvideJsonFactory.create(infrastructureModuleParam));
      // The same storage provider fills two constructor parameters, so the repository receives one
      // shared SharedPrefLocalStorage for both.
      this.currentCaseRepositoryImplProvider = CurrentCaseRepositoryImpl_Factory.create((javax.inject.Provider) provideSharedPrefLocalStorageProvider, (javax.inject.Provider) provideSharedPrefLocalStorageProvider, provideJsonProvider);
      // The implementation factory itself creates a new repository per get. Wrapping it here makes
      // every CurrentCaseRepository consumer share one instance.
      this.bindCurrentCaseRepositoryProvider = (Provider) DoubleCheck.provider(currentCaseRepositoryImplProvider);
      // Not cached, so each get builds a new use case, but each one is backed by the shared
      // repository.
      this.isEidFLowUseCaseProvider = IsEidFLowUseCase_Factory.create(bindCurrentCaseRepositoryProvider);
      this.mainScannerViewModelProvider = MainScannerViewModel_Factory.create(isEidFLowUseCaseProvider);
      // Exposes MainScannerViewModel.Creator, which builds view models through
      // mainScannerViewModelProvider.
      this.creatorProvider = MainScannerViewModel_Creator_Impl.createFactoryProvider(mainScannerViewModelProvider);
      // Uses the same cached Json instance as the repository.
      this.jsonToScanResultUseCaseProvider = JsonToScanResultUseCase_Factory.create(provideJsonProvider);
      this.mockScannerViewModelProvider = MockScannerViewModel_Factory.create(jsonToScanResultUseCaseProvider);
      this.creatorProvider2 = MockScannerViewModel_Creator_Impl.createFactoryProvider(mockScannerViewModelProvider);
    }

    @Override
    public void inject(ScannerActivity activity) {
      injectScannerActivity(activity);
    }

    @Override
    public void inject(MockScannerActivity activity) {
      injectMockScannerActivity(activity);
    }

    /**
     * Builds a new use case on each call while reusing the component's single repository.
     */
    private GetCaseConfigUseCase getCaseConfigUseCase() {
      return new GetCaseConfigUseCase(bindCurrentCaseRepositoryProvider.get());
    }

    /**
     * Sets both fields on the given activity and returns that same instance.
     */
    private ScannerActivity injectScannerActivity(ScannerActivity instance) {
      ScannerActivity_MembersInjector.injectGetCaseConfigUseCase(instance, getCaseConfigUseCase());
      ScannerActivity_MembersInjector.injectCreator(instance, creatorProvider.get());
      return instance;
    }

    /**
     * MockScannerActivity receives only the mock Creator. It gets no case config use case or
     * repository.
     */
    private MockScannerActivity injectMockScannerActivity(MockScannerActivity instance) {
      MockScannerActivity_MembersInjector.injectCreator(instance, creatorProvider2.get());
      return instance;
    }
  }
}
