/*
 * Turns the repository's observed one-click content lists into a flow of each list's first entry,
 * emitting null whenever an emitted list is empty.
 */
package de.talrato.c24.base.usecases.oneClick

import de.talrato.c24.base.data.content.ContentRepository
import de.talrato.c24.base.data.content.oneClick.OneClickContentEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OneClickContentUseCase internal constructor(
    val contentRepository: ContentRepository
) {
    /**
     * The stored one-click content, null while none is stored.
     */
    operator fun invoke(): Flow<OneClickContentEntity?> =
        contentRepository.observeOneClickContentList().map { it.firstOrNull() }

}
