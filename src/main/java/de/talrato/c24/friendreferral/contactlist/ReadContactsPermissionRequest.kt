/*
 * Requests the read-contacts permission and suspends until PermissionContinuation resumes the
 * coroutine with a PermissionResult, which is then handed to the view model's
 * handleActionCallback.
 */
package de.talrato.c24.friendreferral.contactlist

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import de.talrato.c24.base.util.PermissionContinuation
import de.talrato.c24.base.util.PermissionResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

internal class ReadContactsPermissionRequest(private val fragment: FriendReferralContactListFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        // A new launcher is registered on each call, and the continuation is given to
        // PermissionContinuation, the only code here that can resume it.
        suspendCoroutine<PermissionResult> { cont ->
            val result = fragment.registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                PermissionContinuation(fragment, Manifest.permission.READ_CONTACTS, cont)
            )
            result.launch(Manifest.permission.READ_CONTACTS)
        }.let { viewModel.handleActionCallback(it) }
    }
}
