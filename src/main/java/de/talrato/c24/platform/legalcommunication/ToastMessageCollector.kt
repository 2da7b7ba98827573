/*
 * Suspending collector that shows each received string as an image toast on the fragment.
 */
package de.talrato.c24.platform.legalcommunication

import de.talrato.c24.base.pages.showImageToast

class ToastMessageCollector(private val fragment: LegalCommunicationFragment) : suspend (String) -> Unit {

    override suspend fun invoke(value: String) {
        fragment.showImageToast(value)
    }
}
