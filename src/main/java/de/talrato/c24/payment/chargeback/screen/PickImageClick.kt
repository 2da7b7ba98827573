package de.talrato.c24.payment.chargeback.screen

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

private class PickImageClick(private val launcher: ManagedActivityResultLauncher<String, Uri?>) : () -> Unit {
    override fun invoke() {
        launcher.launch("image/*")
    }
}
