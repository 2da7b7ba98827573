/*
 * Receives lists of contact entities, turns each into an item with an optional image request, and
 * forwards the whole converted list downstream in one emit.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.payment.contact.data.ContactBookEntity
import de.talrato.c24.payment.contact.data.ContactBookItemWithImage
import de.talrato.c24.payment.contact.data.toItemWithImage
import kotlinx.coroutines.flow.FlowCollector

class ContactListWithImagesFlow(
    private val upstream: FlowCollector<List<ContactBookItemWithImage>>,
    private val imageRequestUseCase: ContactImageRequestUseCase,
) : FlowCollector<List<ContactBookEntity>> {
    override suspend fun emit(value: List<ContactBookEntity>) {
        val entities = value.map {
            // A missing contactImage or imageName gives a null image and does not drop the
            // contact, so the output keeps the input's size and order.
            val image = it.contactImage?.imageName?.let { url ->
                imageRequestUseCase.getSharedUserImageRequestUseCase.buildImageRequest(url)
            }
            it.toItemWithImage(image)
        }
        upstream.emit(entities)
    }
}
