/*
 * Holds shared string constants: a preferences file name, three date patterns and, in CaseState,
 * three case outcome values. Both classes expose a single INSTANCE created in a static initializer
 * and have private constructors.
 */
package de.talrato.android.sofortident.core.shared.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
@Metadata
public final class Consts {
   @NotNull
   public static final Consts INSTANCE;
   public static final int $stable = 0;
   @NotNull
   public static final String MY_SHARED_PREFERENCES = "de.talrato.android.sofortident";
   @NotNull
   public static final String LOCAL_DATE_PATTERN = "dd.MM.yyyy";
   @NotNull
   public static final String REMOTE_DATE_PATTERN = "yyyy-MM-dd";
   /**
    * The quoted 'Z' is a literal character, not a zone field, so the time zone comes from whatever
    * formatter applies this pattern.
    */
   @NotNull
   public static final String REMOTE_TIMESTAMP_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'";

   private Consts() {
   }

   static {
      // Runs once when the class is loaded; the private constructor keeps this the only instance.
      Consts instance = new Consts();
      INSTANCE = instance;
   }

   /**
    * The three outcome strings are plain uppercase words, so comparisons against them are case
    * sensitive.
    */
   @StabilityInferred(parameters = 0)
   @Metadata
   public static final class CaseState {
      @NotNull
      public static final CaseState INSTANCE;
      public static final int $stable = 0;
      @NotNull
      public static final String SUCCESS = "SUCCESS";
      @NotNull
      public static final String CANCEL = "CANCEL";
      @NotNull
      public static final String FAILED = "FAILED";

      private CaseState() {
      }

      static {
         CaseState instance = new CaseState();
         INSTANCE = instance;
      }
   }
}
