package de.talrato.c24.helpcenter.data.repository

import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity

/** A help center article found by a search, as the repository names it. */
typealias HelpCenterSearchArticle = HelpCenterArticleEntity
