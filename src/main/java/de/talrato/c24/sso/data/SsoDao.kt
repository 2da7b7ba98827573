/*
 * Room access to the sso_data table: three reads of a single row, as LiveData, as a suspend call
 * and as a Flow, each nullable for an empty table, plus a delete of every row; inserts come from
 * InsertRetryStore.
 */
package de.talrato.c24.sso.data

import androidx.room.Dao
import androidx.lifecycle.LiveData
import androidx.room.Query
import androidx.room.Transaction
import de.talrato.c24.base.database.InsertRetryStore
import de.talrato.c24.sso.data.network.SsoDataEntity
import kotlinx.coroutines.flow.Flow

/**
 * Used to query or delete [SsoDataEntity]
 */
@Dao
public abstract class SsoDao : InsertRetryStore() {

  @Transaction
  @Query(value = "SELECT * from sso_data LIMIT 1")
  public abstract fun observeSsoData(): LiveData<SsoDataEntity?>

  @Query(value = "SELECT * from sso_data LIMIT 1")
  public abstract suspend fun getSsoData(): SsoDataEntity?

  @Query("DELETE FROM sso_data")
  public abstract fun deleteAll()

  @Query("SELECT * from sso_data LIMIT 1")
  public abstract fun ssoDataFlow(): Flow<SsoDataEntity?>
}
