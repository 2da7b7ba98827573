/*
 * Runs a Room query and turns each row into a JointAccountInvitationEntity, reading the uuid, the
 * counterpart and a JSON-encoded InvitationType. The query statement stays open after call and is
 * released only in finalize.
 */
package de.talrato.c24.jointAccounts.base.data.entity

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import de.talrato.c24.base.data.JsonUtils
import de.talrato.c24.base.data.account.jointAccount.InvitationType
import de.talrato.c24.base.data.account.jointAccount.JointAccountInvitationEntity
import java.util.ArrayList
import java.util.concurrent.Callable

class JointAccountInvitationsCallable(
  private val database: JointAccountInvitationDaoImpl,
  private val statement: RoomSQLiteQuery,
) : Callable<List<JointAccountInvitationEntity>?> {

  override fun call(): List<JointAccountInvitationEntity> {
    // use closes the cursor even when a row throws partway through the loop.
    query(database.database, statement, false).use { cursor ->
      val result = ArrayList<JointAccountInvitationEntity>(cursor.count)
      while (cursor.moveToNext()) {
        // Columns are read by position, so the query must select uuid, counterpart and type in
        // exactly this order.
        val invitationUuid = cursor.getString(0)
        val counterpart = cursor.getString(1)
        val json = if (cursor.isNull(2)) null else cursor.getString(2)
        // If fromJson yields null, the exception aborts the whole read, so no partial list is
        // returned.
        val type = JsonUtils.fromJson<InvitationType?>(json, JointAccountTypeToken().type)
          ?: throw IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.account.jointAccount.InvitationType', but it was NULL.")
        val invitation = JointAccountInvitationEntity(
          invitationUuid = invitationUuid,
          counterpart = counterpart,
          type = type
        )
        result.add(invitation)
      }
      return result
    }
  }

  /**
   * This is the only place the statement is released, and call leaves it open.
   */
  fun finalize() {
    statement.release()
  }
}
