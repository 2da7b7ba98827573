/*
 * Declares synchronous update queries, a dismiss call and access to update info.
 */
package de.talrato.c24.base.maintenance.data.appupdate;

public interface AppUpdateChecker {

	boolean isUpdateAvailable();

	boolean isUpdateRequired();

	void dismissUpdate();

	AppUpdateInfo getAppUpdateInfo();

}
