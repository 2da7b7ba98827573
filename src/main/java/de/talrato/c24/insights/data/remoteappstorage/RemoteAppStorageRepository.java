/*
 * Declares a store of app lists kept per RemoteAppStorageType. Callers read the cached apps, the
 * storage version and whether a storage exists for a type, and check isEnabled. Loading,
 * refreshing and saving take a Continuation and return Object, the calling form of Kotlin suspend
 * functions.
 */
package de.talrato.c24.insights.data.remoteappstorage;

import de.talrato.c24.insights.data.analysis.useCase.settings.DashboardOrderContinuation;
import de.talrato.c24.insights.data.remoteappstorage.data.RemoteAppStorageType;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface RemoteAppStorageRepository {
    List getCachedApps(RemoteAppStorageType remoteAppStorageType);

    Integer getStorageVersion(RemoteAppStorageType remoteAppStorageType);

    boolean hasStorage(RemoteAppStorageType remoteAppStorageType);

    boolean isEnabled();

    Object loadAll(Continuation continuation);

    Object refreshStorage(RemoteAppStorageType remoteAppStorageType, Continuation continuation);

    Object saveApps(RemoteAppStorageType remoteAppStorageType, ArrayList arrayList, Continuation continuation);

    Object updateSettings(RemoteAppStorageType remoteAppStorageType, DashboardOrderContinuation dashboardOrderContinuation);
}
