/*
 * Navigation action to the card label change screen that carries only a logical card id.
 * getArguments stores it under "logicalCardId", and it alone decides equals, hashCode and
 * toString.
 */
package de.talrato.c24.payment.cardsettings;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.c24.bankapp.R;

public final class ActionNavigateToCardLabelChange implements NavDirections {
  public final long logicalCardId;
  public final int actionId;

  public ActionNavigateToCardLabelChange(long logicalCardId) {
    this.logicalCardId = logicalCardId;
    this.actionId = R.id.action_navigateToCardLabelChange;
  }

  @Override
  public final int getActionId() {
    return this.actionId;
  }

  @Override
  public final Bundle getArguments() {
    Bundle args = new Bundle();
    args.putLong("logicalCardId", this.logicalCardId);
    return args;
  }

  @Override
  public final int hashCode() {
    long id = this.logicalCardId;
    // Same folding as Long.hashCode: id 4294967297 (2^32+1) gives 1 ^ 1 = 0.
    return (int) (id ^ id >>> 32);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ActionNavigateToCardLabelChange(logicalCardId=");
    // Prints, for example, ActionNavigateToCardLabelChange(logicalCardId=7).
    return sb.append(this.logicalCardId).append(')').toString();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ActionNavigateToCardLabelChange)) return false;

    return this.logicalCardId == ((ActionNavigateToCardLabelChange) other).logicalCardId;
  }
}
