package de.talrato.android.sofortident.core.shared.utils.logger;

import androidx.compose.runtime.internal.StabilityInferred;
import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import kotlin.Metadata;

@Metadata
@StabilityInferred(parameters = 0)
public final class SentryWorkerFactory extends WorkerFactory {
   /**
    * Compose stability flag, where 0 marks the class as stable.
    */
   public static final int $stable = 0;

   /**
    * Creates no worker itself: null hands every worker class to WorkManager's default factory.
    */
   @Override
   public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
      return null;
   }
}
