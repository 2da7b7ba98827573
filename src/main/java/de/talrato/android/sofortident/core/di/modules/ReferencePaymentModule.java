/*
 * Tells the injector to satisfy every ReferencePaymentRepository request with
 * ReferencePaymentRepositoryImpl, which must itself be injectable for the graph to compile.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.Binds;
import dagger.Module;

import de.talrato.android.sofortident.core.pages.referencepayment.data.repository.ReferencePaymentRepositoryImpl;
import de.talrato.android.sofortident.core.pages.referencepayment.domain.repository.ReferencePaymentRepository;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Module
@Metadata
public interface ReferencePaymentModule {
  @Binds
  @NotNull
  ReferencePaymentRepository bindReferencePaymentRepository(@NotNull ReferencePaymentRepositoryImpl referencePaymentRepository);
}
