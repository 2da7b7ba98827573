/*
 * Abstract DAO that adds smart-hint operations to InsertRetryStore. Every method with a
 * Continuation parameter is a Kotlin suspend function seen from Java: it returns either its result
 * or a suspension marker as Object.
 */
package de.talrato.c24.platform.data;

import java.util.ArrayList;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public abstract class SmartHintDao extends InsertRetryStore {
  public abstract Flow observeUnseenCount();

  public abstract Object setSeen(long id, boolean seen,
      Continuation<? super Unit> continuation);

  public abstract Object archiveAll(ArrayList<String> keysToKeep,
      Continuation<? super Unit> continuation);

  public abstract Object setDismissed(long id, boolean dismissed,
      Continuation<? super Unit> continuation);

  public abstract Object getHintById(Continuation continuation);
}
