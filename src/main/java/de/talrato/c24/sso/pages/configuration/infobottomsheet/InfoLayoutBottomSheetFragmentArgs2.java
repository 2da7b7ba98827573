/*
 * Navigation arguments carrying one layout id. The static fromBundle passes to the Companion,
 * which parses the bundle with InfoLayoutBottomSheetFragmentArgs and keeps only its layoutId.
 * Equality and hashing rest on that single int.
 */
package de.talrato.c24.sso.pages.configuration.infobottomsheet;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class InfoLayoutBottomSheetFragmentArgs2 implements NavArgs {
   /**
    * Created through the marker constructor with null; the marker value is never read.
    */
   public static final Companion Companion = new Companion(null);
   public final int layoutId;

   public InfoLayoutBottomSheetFragmentArgs2(int layoutId) {
      this.layoutId = layoutId;
   }

   @JvmStatic
   @NotNull
   public static final InfoLayoutBottomSheetFragmentArgs2 fromBundle(@NotNull Bundle bundle) {
      return Companion.fromBundle(bundle);
   }

   public int hashCode() {
      // Returns the id itself, so equal ids always give equal hashes; for example, id 7 hashes to
      // 7.
      return this.layoutId;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof InfoLayoutBottomSheetFragmentArgs2)) {
         return false;
      } else {
         InfoLayoutBottomSheetFragmentArgs2 other = (InfoLayoutBottomSheetFragmentArgs2)o;
         return this.layoutId == other.layoutId;
      }
   }

   public String toString() {
      // Prints the name InfoLayoutBottomSheetFragmentArgs and the label layoutID, not this class's
      // own name.
      return new StringBuilder("InfoLayoutBottomSheetFragmentArgs(layoutID=").append(this.layoutId).append(')').toString();
   }
   /**
    * Reads the bundle through InfoLayoutBottomSheetFragmentArgs' parser and keeps its layoutId.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final InfoLayoutBottomSheetFragmentArgs2 fromBundle(@NotNull Bundle bundle) {
         // Any missing or bad argument is left to the other parser; this only copies the int it
         // returns.
         return new InfoLayoutBottomSheetFragmentArgs2(InfoLayoutBottomSheetFragmentArgs.Companion.fromBundle(bundle).getLayoutId());
      }
   }
}
