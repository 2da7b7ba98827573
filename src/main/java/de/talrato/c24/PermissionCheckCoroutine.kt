/*
 * On a false result from the Play repository launch, asks the view model to show Play Services
 * info.
 */
package de.talrato.c24

import android.app.Activity

suspend fun PermissionCheckCoroutine(viewModel: MainViewModel, activity: Activity) {
	if (!viewModel.googlePlayRepository.launch(activity)) {
		viewModel.showPlayServicesInfoIfNeeded()
	}
}
