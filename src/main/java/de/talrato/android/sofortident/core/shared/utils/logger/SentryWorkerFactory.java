package de.talrato.android.sofortident.core.shared.utils.logger;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.work.WorkerFactory;

import kotlin.Metadata;

@Metadata
@StabilityInferred(parameters = 0)
public final class SentryWorkerFactory extends WorkerFactory {
   /**
    * Compose stability flag, where 0 marks the class as stable.
    */
   public static final int $stable = 0;
}
