package de.talrato.c24.base.usecases.user

import de.talrato.c24.base.data.LoginRepository2

class LoginUseCase(
    private val loginRepository: LoginRepository2
)
