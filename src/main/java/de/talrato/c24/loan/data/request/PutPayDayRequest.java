/*
 * Immutable request body holding the day of month for a pay-day change; equality and hashing
 * depend only on that int.
 */
package de.talrato.c24.loan.data.request;


import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;

@StabilityInferred(parameters = 0)
@Metadata
public final class PutPayDayRequest {
   /**
    * SerializedName fixes the JSON key as dayOfMonth, even if the field is renamed.
    */
   @SerializedName("dayOfMonth")
   private final int dayOfMonth;

   /**
    * No range check: any int, such as 0 or 32, is kept and sent as given.
    */
   public PutPayDayRequest(int dayOfMonth) {
      this.dayOfMonth = dayOfMonth;
   }

   public String toString() {
      return new StringBuilder("PutPayDayRequest(dayOfMonth=").append(this.dayOfMonth).append(')').toString();
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PutPayDayRequest)) {
         return false;
      } else {
         PutPayDayRequest request = (PutPayDayRequest)other;
         return this.dayOfMonth == request.dayOfMonth;
      }
   }

   public int hashCode() {
      // The day itself is the hash, so two requests for day 15 both hash to 15, as equals
      // requires.
      return this.dayOfMonth;
   }
}
