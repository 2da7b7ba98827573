/*
 * Describes an account or pocket that can take part in a transfer, exposing its identifiers,
 * display data and status flags; extending Parcelable lets implementations travel inside Android
 * Intents and Bundles.
 */
package de.talrato.c24.payment.moneytransfer.data;

import android.os.Parcelable;

import de.talrato.c24.base.data.account.AccountType;
import de.talrato.c24.base.pockets.data.PocketIconData;

@kotlin.Metadata
public interface TransferAccount extends Parcelable {
    String getAccountName();

    String getAccountNumber();

    String getBic();

    String getDisplayName();

    String getIban();

    String getIcon();

    PocketIconData getPocketIcon();

    AccountType getType();

    boolean isActive();

    boolean isDefault();

    boolean isPocket();

    boolean isSelected();
}
