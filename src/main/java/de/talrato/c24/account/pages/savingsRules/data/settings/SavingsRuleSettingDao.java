/*
 * Abstract contract for savings rule settings stored per int version, offering blocking delete and
 * read plus an observing Flow, with the insert paths inherited from InsertRetryStore.
 */
package de.talrato.c24.account.pages.savingsRules.data.settings;

import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSettingsEntity;
import de.talrato.c24.base.database.InsertRetryStore;

import kotlinx.coroutines.flow.Flow;

public abstract class SavingsRuleSettingDao extends InsertRetryStore {
    public abstract void deleteSettings(int i);

    public abstract SavingsRuleSettingsEntity getSettings(int i);

    public abstract Flow<SavingsRuleSettingsEntity> observeSettings(int i);
}
