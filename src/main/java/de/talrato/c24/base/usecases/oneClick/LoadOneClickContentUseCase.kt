/*
 * Gets the one-click content type from GetOneClickAccountTypeUseCase and passes it to the content
 * repository; when no type is found, the repository is not called.
 */
package de.talrato.c24.base.usecases.oneClick

import de.talrato.c24.base.data.content.ContentRepository

class LoadOneClickContentUseCase internal constructor(
    private val getOneClickAccountTypeUseCase: GetOneClickAccountTypeUseCase,
    private val contentRepository: ContentRepository
) {
    suspend fun loadOneClickContent() {
        getOneClickAccountTypeUseCase.getOneClickAccountType()?.also {
            contentRepository.updateOneClickContent(it)
        }
    }
}
