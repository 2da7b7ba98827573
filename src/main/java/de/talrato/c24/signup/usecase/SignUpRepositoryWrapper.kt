/*
 * Keeps one SignUpRepository as its only public property, nothing else.
 */
package de.talrato.c24.signup.usecase

import de.talrato.c24.signup.data.SignUpRepository

class SignUpRepositoryWrapper(
  val signUpRepository: SignUpRepository
)
