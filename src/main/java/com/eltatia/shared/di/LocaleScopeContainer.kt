/*
 * Caches instances in a map keyed by class simple name plus an optional qualifier. Callers get the
 * same object until clearDependencies empties the map.
 */
package com.eltatia.shared.di

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlin.reflect.KClass

@Singleton
class LocaleScopeContainer @Inject constructor() {
    var dependenciesHashMap = hashMapOf<String, Any>()

    // Instances are cached under the class simple name, suffixed with the optional qualifier
    inline fun <reified T> getDependency(provider: Provider<out T>, named: String? = null): T {
        var key: String = T::class.java.simpleName
        // For example, type Foo with named "eu" gives the key "Foo_eu".
        if (named != null) key = "${T::class.java.simpleName}_$named"

        // A miss builds the instance from the Provider and stores it before returning it.
        return dependenciesHashMap.getOrElse(key) {
            provider.get().apply {
                dependenciesHashMap[key] = this!!
            }
        } as T
    }

    fun <T : Any> getOrCreateDependency(clazz: KClass<T>, named: String? = null, constructor: () -> T): T {
        var key: String = clazz.java.simpleName
        if (named != null) key = "${clazz.java.simpleName}_$named"

        // The constructor lambda runs only when the key is absent.
        return dependenciesHashMap.getOrPut(key) { constructor() } as T
    }

    fun clearDependencies() {
        // After clearing, the next lookup of any key builds a fresh instance.
        dependenciesHashMap.clear()
    }
}
