package de.talrato.c24.signup.pages.account.taxinformation.viewmodel
