package de.talrato.android.sofortident.core.shared.utils.fintec;


import kotlin.Metadata;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@Metadata
public enum SofortFinTechStep {
   /**
    * Declaration order fixes ordinal() and the iteration order of values() and getEntries().
    */
   LOGIN,
   BANK,
   TAN,
   ACCOUNT,
   PENDING,
   UNKNOWN;

   /**
    * Created once at class load, so every getEntries() call returns this same instance.
    */
   private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   private SofortFinTechStep() {
   }

   @NotNull
   public static EnumEntries<SofortFinTechStep> getEntries() {
      return $ENTRIES;
   }
}
