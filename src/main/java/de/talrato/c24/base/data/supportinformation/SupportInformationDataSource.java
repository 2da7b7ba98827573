package de.talrato.c24.base.data.supportinformation;

import androidx.lifecycle.h0;

import kotlin.B;
import kotlin.coroutines.Continuation;

@B
public interface SupportInformationDataSource {
   /**
    * Suspending call whose result arrives through the continuation. forceRefresh is its only
    * input.
    */
   Object fetch(boolean forceRefresh, Continuation continuation);

   h0 asLiveData();

   kotlinx.coroutines.flow.l observeData();

   Object refresh(Continuation continuation);

   SupportInformationEntity getDefaultValue();
}
