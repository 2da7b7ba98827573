/*
 * Carries the four string resource ids of a bank-connection dialog: title, message and both button
 * labels. Instances are immutable values. Equality and hashing use all four ids, and getSafeLog
 * returns the same text as toString, which holds only the numeric ids.
 */
package de.talrato.c24.base.data.banking;

import androidx.annotation.StringRes;

import com.google.gson.annotations.SerializedName;

import de.talrato.c24.base.util.retrofit.SafeLoggable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Metadata;

@Metadata
@StabilityInferred(parameters = 0)
public final class BankConnectionDialogData implements SafeLoggable {
   /**
    * The SerializedName keys fix the JSON field names under Gson, so renaming a Java field does
    * not change the serialized form.
    */
   @SerializedName("title")
   private final int title;
   @SerializedName("message")
   private final int message;
   @SerializedName("positiveButton")
   private final int positiveButton;
   @SerializedName("negativeButton")
   private final int negativeButton;
   
   /**
    * Each argument must be a string resource id, which lint checks through StringRes.
    */
   public BankConnectionDialogData(@StringRes int title, @StringRes int message, @StringRes int positiveButton, @StringRes int negativeButton) {
      this.title = title;
      this.message = message;
      this.positiveButton = positiveButton;
      this.negativeButton = negativeButton;
   }
   
   @Override
   public final String getSafeLog() {
      return "BankConnectionDialogData(title=" + this.title + ", message=" + this.message + ", positiveButton=" + this.positiveButton + ", negativeButton=" + this.negativeButton + ')';
   }
   
   @Override
   public final String toString() {
      return "BankConnectionDialogData(title=" + this.title + ", message=" + this.message + ", positiveButton=" + this.positiveButton + ", negativeButton=" + this.negativeButton + ')';
   }
   
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof BankConnectionDialogData)) {
         return false;
      }
      
      BankConnectionDialogData that = (BankConnectionDialogData)other;
      if (this.title != that.title) {
         return false;
      }
      if (this.message != that.message) {
         return false;
      }
      if (this.positiveButton != that.positiveButton) {
         return false;
      }
      return this.negativeButton == that.negativeButton;
   }
   
   /**
    * Combines the fields with the multiplier 31 and lets int overflow wrap. For ids 1, 2, 3 and 4
    * the result is ((1*31+2)*31+3)*31+4 = 31810.
    */
   @Override
   public final int hashCode() {
      int result = this.title;
      result = 31 * result + this.message;
      result = 31 * result + this.positiveButton;
      return 31 * result + this.negativeButton;
   }
}
