package com.eltatia.business.service.impl

import java.lang.reflect.Proxy

/**
 * An implementation of [T] for a collaborator the code under test must not call.
 */
inline fun <reified T> notCalled(): T = Proxy.newProxyInstance(
    T::class.java.classLoader,
    arrayOf(T::class.java)
) { _, method, _ -> throw UnsupportedOperationException("${T::class.simpleName}.${method.name}") } as T
