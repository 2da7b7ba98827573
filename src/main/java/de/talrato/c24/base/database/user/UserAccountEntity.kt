/*
 * Groups a user's optional account parts under an id and derives a display name from the user
 * data.
 */
package de.talrato.c24.base.database.user

import de.talrato.c24.base.data.user.models.User
import de.talrato.c24.base.data.user.models.UserData
import de.talrato.c24.base.data.user.models.UserGenericLead
import de.talrato.c24.base.data.user.models.UserStatus

data class UserAccountEntity(
    @JvmField
    val id: Int,
    @JvmField
    val user: User? = null,
    @JvmField
    val userData: UserData? = null,
    @JvmField
    val status: UserStatus? = null,
    @JvmField
    val lead: UserGenericLead? = null
) {
    /**
     * String templates print missing parts as null, so a null userData yields "null null".
     */
    fun getFullName() = "${userData?.firstName} ${userData?.lastName}"

    val fullName: String
        /**
         * The getter is renamed to fullNameText so it does not clash with getFullName on the JVM.
         */
        @JvmName("fullNameText") get() = getFullName()
}
