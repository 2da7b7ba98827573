/*
 * Declares two account navigation calls. One opens a given Account, the other opens details by id
 * with a default AccountType. Both take the account list and a p2p flag.
 */
package de.talrato.c24.base.navigation;

import de.talrato.c24.base.data.account.Account;
import de.talrato.c24.base.data.account.AccountType;

import java.util.List;

public interface AccountNavigator {

    void openAccount(Account account, List accounts, boolean p2p);

    void openAccountDetail(
        String id,
        AccountType defaultType,
        List accounts,
        boolean p2p
    );
}
