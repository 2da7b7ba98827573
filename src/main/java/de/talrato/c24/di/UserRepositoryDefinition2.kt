/*
 * Builds a GoldClubRepository2 from four scope lookups, passed in constructor order: coroutine
 * dispatchers, the user service, the token holder and the preference store. Passed parameters are
 * ignored, and a missing binding stops construction at that lookup.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.GoldClubRepository2
import de.talrato.c24.base.data.user.service.UserService
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserRepositoryDefinition2 : Function2<Scope, ParametersHolder,
    GoldClubRepository2> {
  override fun invoke(p1: Scope, p2: ParametersHolder): GoldClubRepository2 = GoldClubRepository2(p1.get(clazz =
      CoroutineDispatchers::class, qualifier = null, parameters = null), p1.get(clazz =
      UserService::class, qualifier = null, parameters = null), p1.get(clazz = TokenHolder::class, qualifier
      = null, parameters = null), p1.get(clazz = PreferenceStore::class, qualifier = null, parameters =
      null))
}
