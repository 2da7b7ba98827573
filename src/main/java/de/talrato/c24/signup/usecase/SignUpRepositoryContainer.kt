/*
 * Holds a SignUpRepository in one public property and nothing else.
 */
package de.talrato.c24.signup.usecase

import de.talrato.c24.signup.data.SignUpRepository

class SignUpRepositoryContainer(
  val signUpRepository: SignUpRepository
)
