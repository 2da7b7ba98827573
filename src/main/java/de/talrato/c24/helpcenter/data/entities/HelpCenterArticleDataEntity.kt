package de.talrato.c24.helpcenter.data.entities

/** A fetched help center article as the fetch actions name it. */
typealias HelpCenterArticleDataEntity = HelpCenterArticleEntity
