package de.talrato.c24.base.data.supportinformation;

import androidx.room.F1;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlinx.coroutines.flow.X0;

/**
 * Subclasses add these three reads to the insert methods inherited from InsertRetryStore.
 */
public abstract class SupportInformationDaoBase extends InsertRetryStore {
  public abstract X0 observeSupportInformation();

  public abstract F1 getSupportInformationQuery();

  public abstract SupportInformationEntity getSupportInformation();
}
