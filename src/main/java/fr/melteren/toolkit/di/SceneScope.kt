package fr.melteren.toolkit.di

import javax.inject.Scope

/**
 * Define the lifetime of the DI based on the lifetime of a scene.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SceneScope
