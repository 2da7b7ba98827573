package de.talrato.android.sofortident.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import de.talrato.android.sofortident.core.di.modules.CoreModule;
import de.talrato.android.sofortident.core.di.modules.CoreModule_ProvideEidWorkflowFactory;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetNativeStepsUseCase;
import de.talrato.android.sofortident.core.pages.eid.api.EidResultApi;
import de.talrato.android.sofortident.core.pages.eid.data.AusweisSdkMock;
import de.talrato.android.sofortident.core.pages.eid.data.AusweisSdkSkip;
import de.talrato.android.sofortident.core.pages.eid.domain.EidWorkflow;
import de.talrato.android.sofortident.core.pages.eid.entry.data.EidResultRepositoryImpl;
import de.talrato.android.sofortident.core.pages.eid.entry.domain.FetchResultSessionIdUseCase;
import de.talrato.android.sofortident.core.pages.entry.domain.repository.PhoneVerificationRepository;
import de.talrato.android.sofortident.core.pages.genericError.domain.FailIdentCaseUseCase;
import de.talrato.android.sofortident.core.pages.securitycode.domain.repository.PhoneNumberRepository;
import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository;
import de.talrato.android.sofortident.core.shared.data.DispatcherManager;
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase;
import de.talrato.android.sofortident.core.shared.domain.GetFlowConfigUseCase;
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController;
import de.talrato.android.sofortident.core.shared.utils.CookieUtils;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class DaggerBankComponent {

    /**
     * Fields hold providers shared across calls, while the private methods below create new
     * objects each time they run.
     */
    public static final class BankComponentImpl implements BankComponent {
        private Provider<CookieUtils> bindCookieUtilsProvider;

        private Provider<CurrentCaseRepository> bindCurrentCaseRepositoryProvider;

        private Provider<SofortIdentNavController> bindNavControllerProvider;

        private Provider<PhoneNumberRepository> bindPhoneNumberRepositoryProvider;

        private Provider<PhoneVerificationRepository> bindPhoneVerificationRepositoryProvider;

        private Provider<FailIdentCaseUseCase> failIdentCaseUseCaseProvider;

        private Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

        private Provider<GetFlowConfigUseCase> getFlowConfigUseCaseProvider;

        private Provider<GetNativeStepsUseCase> getNativeStepsUseCaseProvider;

        private Provider<DispatcherManager> provideDispatcherManagerProvider;

        private Provider<EidResultApi> provideEidResultApiProvider;

        private Provider<CoroutineScope> provideGlobalCoroutineScopeProvider;

        /**
         * Final and required by eidWorkflow, so it must be set when the component is constructed.
         */
        private final CoreModule coreModule;

        /**
         * Each call builds a new mock with its own FetchResultSessionIdUseCase and repository
         * chain, while the coroutine scope comes from the shared provider.
         */
        private AusweisSdkMock ausweisSdkMock() {
            return new AusweisSdkMock(provideGlobalCoroutineScopeProvider.get(), fetchResultSessionIdUseCase());
        }

        /**
         * Built the same way as the mock, so both variants share the scope but never share a
         * result use case instance.
         */
        private AusweisSdkSkip ausweisSdkSkip() {
            return new AusweisSdkSkip(provideGlobalCoroutineScopeProvider.get(), fetchResultSessionIdUseCase());
        }

        // Static accessors that expose the private providers to code outside this class.
        public static Provider accessBindCookieUtilsProvider(BankComponentImpl impl) {
            return impl.bindCookieUtilsProvider;
        }

        public static Provider accessBindNavControllerProvider(BankComponentImpl impl) {
            return impl.bindNavControllerProvider;
        }

        public static Provider accessBindPhoneNumberRepositoryProvider(BankComponentImpl impl) {
            return impl.bindPhoneNumberRepositoryProvider;
        }

        public static Provider accessBindPhoneVerificationRepositoryProvider(BankComponentImpl impl) {
            return impl.bindPhoneVerificationRepositoryProvider;
        }

        private EidResultRepositoryImpl eidResultRepositoryImpl() {
            return new EidResultRepositoryImpl(provideEidResultApiProvider.get());
        }

        private EidWorkflow eidWorkflow() {
            // No caching here, so every call yields a new EidWorkflow and a new SDK map passed to
            // the module.
            return CoreModule_ProvideEidWorkflowFactory.provideEidWorkflow(coreModule, mapOfStringAndAusweisSdk(), provideDispatcherManagerProvider.get());
        }

        /**
         * The raw Provider type means callers cast the result of get() themselves, and a wrong
         * cast fails only at that point.
         */
        public static Provider accessFailIdentCaseUseCaseProvider(BankComponentImpl impl) {
            return impl.failIdentCaseUseCaseProvider;
        }

        /**
         * A fresh EidResultRepositoryImpl per call; only the EidResultApi underneath comes from a
         * provider.
         */
        private FetchResultSessionIdUseCase fetchResultSessionIdUseCase() {
            return new FetchResultSessionIdUseCase(eidResultRepositoryImpl());
        }

        public static Provider accessGetCaseIdUseCaseProvider(BankComponentImpl impl) {
            return impl.getCaseIdUseCaseProvider;
        }

        /**
         * This builds a new instance on every call, separate from whatever
         * getCaseIdUseCaseProvider hands out.
         */
        private GetCaseIdUseCase getCaseIdUseCase() {
            return new GetCaseIdUseCase(bindCurrentCaseRepositoryProvider.get());
        }

        public static Provider accessGetFlowConfigUseCaseProvider(BankComponentImpl impl) {
            return impl.getFlowConfigUseCaseProvider;
        }

        public static Provider accessGetNativeStepsUseCaseProvider(BankComponentImpl impl) {
            return impl.getNativeStepsUseCaseProvider;
        }
    }
}
