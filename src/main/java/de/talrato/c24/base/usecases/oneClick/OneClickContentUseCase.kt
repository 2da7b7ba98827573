package de.talrato.c24.base.usecases.oneClick

import de.talrato.c24.base.data.content.ContentRepository

class OneClickContentUseCase internal constructor(
    val contentRepository: ContentRepository
) {




}
