/*
 * Holds a SignUpRepository in a single public property, nothing more.
 */
package de.talrato.c24.signup.usecase

import de.talrato.c24.signup.data.SignUpRepository

class SignUpRepositoryHolder(
  val signUpRepository: SignUpRepository
)
