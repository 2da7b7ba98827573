package de.talrato.c24.payment.contact.usecases

import androidx.paging.PagingData
import de.talrato.c24.payment.contact.data.ContactBookItemWithImage
import de.talrato.c24.payment.contact.data.ContactDatabase
import de.talrato.c24.payment.contact.data.toItemWithImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.koin.core.context.GlobalContext

/**
 * Searches the contact book: the contacts whose phone number or name contains searchString (the
 * contact DAO's search query), each with the request for its shared picture, as one page.
 */
fun ContactTransactionUseCase.search(searchString: String): Flow<PagingData<ContactBookItemWithImage>> = flow {
    val contactDao = GlobalContext.get().get<ContactDatabase>()
    val imageRequestUseCase = GlobalContext.get().get<ContactImageRequestUseCase>()
    val contacts = contactDao.getUnreadMessagesByHash(searchString).map {
        // A contact without an image name gets a null image, as in ContactListWithImagesFlow.
        val image = it.contactImage?.imageName?.let { url ->
            imageRequestUseCase.getSharedUserImageRequestUseCase.buildImageRequest(url)
        }
        it.toItemWithImage(image)
    }
    emit(PagingData.from(contacts))
}.flowOn(Dispatchers.IO)
