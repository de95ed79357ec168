package fr.melteren.toolkit.di

import javax.inject.Scope

/**
 * Define the lifetime of the DI based on the lifetime of the Application.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
