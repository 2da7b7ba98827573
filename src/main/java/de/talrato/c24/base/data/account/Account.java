/*
 * Describes one bank account as the rest of the app reads it: identity numbers, display names,
 * owner, type, state flags, permissions, and attached pocket, savings, investment, interest and
 * balance-alarm data. Extending KoinComponent lets implementations obtain their dependencies from
 * Koin.
 */
package de.talrato.c24.base.data.account;

import de.talrato.c24.base.data.account.balanceAlarm.BalanceAlarm;
import de.talrato.c24.base.data.account.shared.SharedAccountData;
import de.talrato.c24.base.pockets.data.PocketIconData;
import de.talrato.c24.base.pockets.data.PocketSavingsTarget;

public interface Account extends org.koin.core.component.KoinComponent {
   boolean isActive();

   String getBic();

   SharedAccountData getSharedAccountData();

   boolean isClosed();

   String getCurrency();

   String getDisplayName();

   String getNickname();

   boolean hasPermission(String permission);

   boolean isDefault();

   PocketSavingsTarget getSavingsTarget();

   AccountInvestmentData getInvestmentData();

   AccountInterestData getInterestData();

   boolean isHidden();

   String getCategory();

   PocketIconData getPocketIcon();

   boolean isLocked();

   String getOwnerName();

   AccountType getAccountType();

   String getAccountNumber();

   String getIban();

   String getId();

   String getName();

   int getPosition();

   AccountDetails getDetails();

   BalanceAlarm getBalanceAlarm();

   boolean isOverdraftEnabled();

   String getProductName();

   /**
    * Unlike the other flags this returns a boxed Boolean, so callers must handle a null result
    * before unboxing it.
    */
   Boolean isPrimary();
}
