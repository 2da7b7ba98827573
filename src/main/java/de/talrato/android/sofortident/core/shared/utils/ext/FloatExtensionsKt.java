/*
 * Converts between px, dp and sp using the system-wide Resources display metrics, so results
 * follow the device density, not any per-Activity configuration.
 */
package de.talrato.android.sofortident.core.shared.utils.ext;

import android.content.res.Resources;

import kotlin.Metadata;
import kotlin.math.MathKt;

@Metadata
public final class FloatExtensionsKt {
   public static final float pxToDp(float $this$pxToDp) {
      return $this$pxToDp / Resources.getSystem().getDisplayMetrics().density;
   }

   public static final float dpToPx(float $this$dpToPx) {
      return $this$dpToPx * Resources.getSystem().getDisplayMetrics().density;
   }

   public static final int dpToPxRounded(float $this$dpToPxRounded) {
      // Rounds half up; for example, 10dp at density 2.625 gives 26.25, then 26.
      return MathKt.roundToInt(dpToPx($this$dpToPxRounded));
   }

   public static final float spToPx(float $this$spToPx) {
      // scaledDensity includes the user's font scale, so sp results change with it.
      return $this$spToPx * Resources.getSystem().getDisplayMetrics().scaledDensity;
   }

   public static final int spToPxRounded(float $this$spToPxRounded) {
      return MathKt.roundToInt(spToPx($this$spToPxRounded));
   }
}
