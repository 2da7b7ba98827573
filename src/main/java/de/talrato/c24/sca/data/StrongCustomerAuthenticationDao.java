package de.talrato.c24.sca.data;

import androidx.room.F1;

import de.talrato.c24.base.data.banking.sca.StrongCustomerAuthenticationEntity;
import de.talrato.c24.base.database.InsertRetryStore;

import kotlinx.coroutines.flow.X0;

/**
 * Room DAO over the strong_customer_authentication table. Rows are addressed by their reference
 * string.
 */
public abstract class StrongCustomerAuthenticationDao extends InsertRetryStore {
    public abstract void clearAll();

    public abstract void deleteByReference(String reference);

    public abstract StrongCustomerAuthenticationEntity findByReference(String reference);

    public abstract F1 getAllQuery();

    public abstract X0 observeAll();
}
