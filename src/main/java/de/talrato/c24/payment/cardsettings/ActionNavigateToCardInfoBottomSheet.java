/*
 * Describes a navigation action to the card info bottom sheet that carries a physical card id, a
 * logical card id and the isMasterCardSelected flag. getArguments packs those three values into a
 * Bundle under keys spelled like the fields. equals, hashCode and toString all work on the same
 * three values, so two actions built from equal values compare equal.
 */
package de.talrato.c24.payment.cardsettings;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.c24.bankapp.R;

public final class ActionNavigateToCardInfoBottomSheet implements NavDirections {
  public final long physicalCardId;
  public final long logicalCardId;
  public final boolean isMasterCardSelected;
  public final int actionId;

  public ActionNavigateToCardInfoBottomSheet(long physicalCardId, long logicalCardId, boolean isMasterCardSelected) {
    this.physicalCardId = physicalCardId;
    this.logicalCardId = logicalCardId;
    this.isMasterCardSelected = isMasterCardSelected;
    // The action id is the same for every instance, so equals and hashCode leave it out.
    this.actionId = R.id.action_navigateToCardInfoBottomSheet;
  }

  @Override
  public final int getActionId() {
    return this.actionId;
  }

  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    // The destination reads its arguments back by these key names, so renaming a key breaks that
    // lookup.
    bundle.putLong("physicalCardId", this.physicalCardId);
    bundle.putLong("logicalCardId", this.logicalCardId);
    bundle.putBoolean("isMasterCardSelected", this.isMasterCardSelected);
    return bundle;
  }

  @Override
  public final int hashCode() {
    long physicalId = this.physicalCardId;
    // Folds the 64-bit id into 32 bits by XORing the high half into the low half, as Long.hashCode
    // does; for example, 1L gives 1.
    int physicalHash = (int) (physicalId ^ physicalId >>> 32);
    long logicalId = this.logicalCardId;
    int logicalHash = (int) (logicalId ^ logicalId >>> 32);
    // The flag adds 1231 for true and 1237 for false, as Boolean.hashCode does; for example, ids 1
    // and 2 with true give (1*31+2)*31+1231 = 2254.
    return (physicalHash * 31 + logicalHash) * 31 + (this.isMasterCardSelected ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ActionNavigateToCardInfoBottomSheet(physicalCardId=");
    sb.append(this.physicalCardId);
    sb.append(", logicalCardId=");
    sb.append(this.logicalCardId);
    sb.append(", isMasterCardSelected=");
    return sb.append(this.isMasterCardSelected).append(')').toString();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ActionNavigateToCardInfoBottomSheet)) return false;

    ActionNavigateToCardInfoBottomSheet action = (ActionNavigateToCardInfoBottomSheet) other;
    if (this.physicalCardId != action.physicalCardId) return false;
    if (this.logicalCardId != action.logicalCardId) return false;
    return this.isMasterCardSelected == action.isMasterCardSelected;
  }
}
