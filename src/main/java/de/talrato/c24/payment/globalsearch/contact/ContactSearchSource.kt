/*
 * Supplies contact-book results to the global search. Each search call checks the feature flags
 * and the contact permission, then pushes one or more ContactBookSearchState values into a single
 * shared flow that the search screen collects. A typical call emits a loading state, then either
 * the capped result list or an error state. Nothing is kept between calls, and loadItems does
 * nothing, so every result comes from search.
 */
package de.talrato.c24.payment.globalsearch.contact

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.hasEnoughCharactersToSearch
import de.talrato.c24.base.globalsearch.data.ContactBookItem
import de.talrato.c24.base.globalsearch.data.ContactBookSearchState
import de.talrato.c24.base.globalsearch.data.SearchDataSource
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.extractInitials
import de.talrato.c24.base.usecases.profile.ProfilePictureSharingUseCase
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.payment.contact.data.ContactRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.reflect.KClass

class ContactSearchSource(
    private val appConfigHolder: AppConfigRepository,
    private val contactRepository: ContactRepository,
    private val getSharedUserImageRequestUseCase: ProfilePictureSharingUseCase,
    private val context: Context
) : SearchDataSource {
    /**
     * With no replay or buffer, emit suspends until every current collector has taken the value,
     * and a state emitted while nobody collects is dropped.
     */
    private val _state =
        MutableSharedFlow<ContactBookSearchState>()
    override val results: SharedFlow<ContactBookSearchState?> = _state.asSharedFlow()
    override val itemType: KClass<ContactBookSearchState>
        get() = ContactBookSearchState::class

    override suspend fun search(input: String) {
        // All four checks must pass. Because && short-circuits, hasContactAccess is only called
        // once both flags and the runtime READ_CONTACTS permission hold.
        val canSearch = appConfigHolder.isFeatureAvailable(FeatureEnum.GlobalSearchContactBook) &&
                appConfigHolder.isFeatureAvailable(FeatureEnum.ContactBook) &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) ==
                PackageManager.PERMISSION_GRANTED &&
                contactRepository.hasContactAccess()

        if (!canSearch) {
            // An inactive state, not an empty result, marks the contact section as unavailable,
            // and the repository is never queried.
            _state.emit(ContactBookSearchState(isActive = false))
            return
        }

        // Input that is too short gives an active, non-loading state with no items, and the
        // repository query is skipped.
        if (!hasEnoughCharactersToSearch(input)) {
            _state.emit(
                ContactBookSearchState(
                    isActive = true,
                    isLoading = false,
                    hasMore = false,
                    items = emptyList(),
                    hasEnoughCharactersToSearch = false
                )
            )
            return
        }

        try {
            // The loading state goes out before the query so collectors can show progress while
            // getMessagesForContact runs.
            _state.emit(
                ContactBookSearchState(
                    isActive = true,
                    isLoading = true,
                    hasEnoughCharactersToSearch = true
                )
            )

            val result = contactRepository.getMessagesForContact(input)
            // Only the first five contacts are shown; hasMore flags the rest
            val resultsWithMore = result.size > 5
            val contactBookItems = result.take(5).map { item ->
                val initials = extractInitials(item.name)
                // The fallback user icon code is set only when extractInitials returns an empty
                // string. Otherwise it stays null.
                val defaultIcon = if (initials.isEmpty()) FontAwesomeIcon.USER_ALT.code else null
                // A named contact shows its name as the title and its number as the subtitle. An
                // unnamed contact shows the number as the title with no subtitle, so the number
                // never appears twice.
                val primaryLabel = item.name ?: item.phoneNumber
                val secondaryLabel = if (item.name != null) {
                    item.phoneNumber
                } else {
                    null
                }
                // An image request is built only when the contact has an image with a non-null
                // name. Otherwise imageRequest is null.
                val imageRequest = item.contactImage?.imageName?.let { imageName ->
                    getSharedUserImageRequestUseCase.buildImageRequest(imageName)
                }
                ContactBookItem(
                    phoneNumber = item.phoneNumber,
                    userInitials = initials,
                    userImageIconCode = defaultIcon,
                    title = primaryLabel,
                    subTitle = secondaryLabel,
                    imageRequest = imageRequest
                )
            }

            _state.emit(
                ContactBookSearchState(
                    isActive = true,
                    isLoading = false,
                    hasMore = resultsWithMore,
                    items = contactBookItems,
                    hasEnoughCharactersToSearch = true
                )
            )
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working, because the broader Exception catch
            // below would otherwise turn it into an error state.
            throw e
        } catch (e: Exception) {
            // Any other failure from the query or the mapping becomes an active error state that
            // carries the exception.
            _state.emit(
                ContactBookSearchState(
                    isActive = true,
                    error = e,
                    hasEnoughCharactersToSearch = true
                )
            )
        }
    }

    /**
     * Results are delivered entirely by search, so paging requests have no effect here.
     */
    override suspend fun loadItems(currentItems: ArrayList<*>) {
        // Nothing to load
    }
}
