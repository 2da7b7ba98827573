/*
 * Answers true only when the stored authentication type equals "old_phone_number"; with no stored
 * value the null default compares unequal, giving false.
 */
package de.talrato.c24.base.data

class IsOldPhoneNumberAuthAction(private val repository:UserDataRepository){
    operator suspend fun invoke():Boolean{
        return repository.prefsUtil.getString("authentication_type", null)=="old_phone_number"
    }
}
