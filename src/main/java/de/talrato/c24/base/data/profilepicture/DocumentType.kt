package de.talrato.c24.base.data.profilepicture

/**
 * Kind of file an upload token is requested for.
 */
enum class DocumentType {
    ProfilePicture
}
