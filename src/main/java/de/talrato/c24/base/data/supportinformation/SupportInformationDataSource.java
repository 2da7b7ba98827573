/*
 * Contract for loading support information, on demand or with a forced refresh, observing it as
 * LiveData or Flow, and supplying a default entity.
 */
package de.talrato.c24.base.data.supportinformation;

import androidx.lifecycle.LiveData;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface SupportInformationDataSource {
   Object fetch(boolean forceRefresh, Continuation continuation);

   LiveData asLiveData();

   kotlinx.coroutines.flow.Flow observeData();

   Object refresh(Continuation continuation);

   SupportInformationEntity getDefaultValue();
}
