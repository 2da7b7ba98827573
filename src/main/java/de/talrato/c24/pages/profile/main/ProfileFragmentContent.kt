package de.talrato.c24.pages.profile.main
