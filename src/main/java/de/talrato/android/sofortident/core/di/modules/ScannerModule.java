/*
 * Binds two scanner repositories to their implementations, both as singletons:
 * MicroBlinkCompatibilityRepository to MicroBlinkCompatibilityRepositoryImpl, and
 * ScanResultRepository to LocalScanResultRepositoryImpl.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.Binds;
import dagger.Module;

import de.talrato.android.sofortident.core.pages.scanner.data.LocalScanResultRepositoryImpl;
import de.talrato.android.sofortident.core.pages.scanner.domain.repository.ScanResultRepository;
import de.talrato.android.sofortident.core.shared.data.MicroBlinkCompatibilityRepositoryImpl;
import de.talrato.android.sofortident.core.shared.domain.repository.MicroBlinkCompatibilityRepository;

import javax.inject.Singleton;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Module
@Metadata
public interface ScannerModule {
  /**
   * Singleton scope gives one shared instance per component of that scope, so state held in the
   * implementation is seen by every injectee; the module must be installed in a singleton-scoped
   * component.
   */
  @Binds
  @Singleton
  @NotNull
  MicroBlinkCompatibilityRepository bindMicroBlinkCompatibilityRepository(@NotNull MicroBlinkCompatibilityRepositoryImpl microBlinkCompatibilityRepository);

  @Binds
  @Singleton
  @NotNull
  ScanResultRepository bindScanResultRepository(@NotNull LocalScanResultRepositoryImpl localScanResultRepository);
}
