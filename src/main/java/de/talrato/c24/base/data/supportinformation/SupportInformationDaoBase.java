/*
 * Abstract DAO base for support information that offers three reads of the entity: a Flow, a
 * LiveData and a direct call.
 */
package de.talrato.c24.base.data.supportinformation;

import androidx.lifecycle.LiveData;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlinx.coroutines.flow.Flow;

public abstract class SupportInformationDaoBase extends InsertRetryStore {
  public abstract Flow<SupportInformationEntity> observeSupportInformation();

  public abstract LiveData<SupportInformationEntity> getSupportInformationQuery();

  public abstract SupportInformationEntity getSupportInformation();
}
