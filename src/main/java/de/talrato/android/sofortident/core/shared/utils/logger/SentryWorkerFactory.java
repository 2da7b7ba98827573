package de.talrato.android.sofortident.core.shared.utils.logger;

import androidx.compose.runtime.internal.t;
import androidx.work.p;

import kotlin.Metadata;

@Metadata
@t
public final class SentryWorkerFactory extends p {
   /**
    * Compose stability flag, where 0 marks the class as stable.
    */
   public static final int $stable = 0;
}
