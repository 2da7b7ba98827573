/*
 * Declares two interface-to-implementation bindings: InitPaymentUseCase maps to
 * InitPaymentUseCaseImpl and PaymentRepository to PaymentRepositoryImpl, so no method bodies are
 * needed.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.Binds;
import dagger.Module;

import de.talrato.android.sofortident.core.pages.onecenttransfer.data.repository.PaymentRepositoryImpl;
import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.repository.PaymentRepository;
import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.usecase.InitPaymentUseCase;
import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.usecase.InitPaymentUseCaseImpl;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Module
@Metadata
public interface OneCentTransferModule {
  /**
   * Carries no scope annotation; the implementation must itself be injectable for the graph to
   * compile.
   */
  @Binds
  @NotNull
  InitPaymentUseCase bindInitPaymentUseCase(@NotNull InitPaymentUseCaseImpl useCase);

  @Binds
  @NotNull
  PaymentRepository bindPaymentRepository(@NotNull PaymentRepositoryImpl paymentRepository);
}
