/*
 * Keeps its repository binding in the nested Bindings interface, which maps QesRepository to
 * QesRepositoryImpl; the outer final class declares no providers of its own.
 */
package de.talrato.android.sofortident.core.di.modules;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Binds;
import dagger.Module;

import de.talrato.android.sofortident.core.shared.qes.data.repository.QesRepositoryImpl;
import de.talrato.android.sofortident.core.shared.qes.domain.repository.QesRepository;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Module
@Metadata
@StabilityInferred(parameters = 0)
public final class QesModule {
  public static final int $stable = 0;

  @Module
  @Metadata
  public interface Bindings {
    /**
     * Unscoped, so whether QesRepositoryImpl is reused depends only on how that implementation is
     * bound.
     */
    @Binds
    @NotNull
    QesRepository bindRepository(@NotNull QesRepositoryImpl qesRepository);
  }
}
