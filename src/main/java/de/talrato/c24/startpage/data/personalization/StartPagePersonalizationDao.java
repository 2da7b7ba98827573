/*
 * Declares the reads, writes and flows for stored account orders and quick actions. Each
 * Object-returning method takes a Continuation, which is how a Kotlin suspend function appears in
 * Java.
 */
package de.talrato.c24.startpage.data.personalization;

import java.util.List;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface StartPagePersonalizationDao {

  Object fetchAccountOrders(Continuation continuation);

  Object fetchQuickActions(Continuation continuation);

  Object saveAccountOrder(StartPagePersonalizationAccountOrder accountOrder, Continuation continuation);

  kotlinx.coroutines.flow.Flow observeAccountOrders();


  Object saveAccountOrders(List accountOrders, Continuation continuation);

  kotlinx.coroutines.flow.Flow observeQuickActions();
}
