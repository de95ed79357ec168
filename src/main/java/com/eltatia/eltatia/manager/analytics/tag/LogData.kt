/*
 * Wraps one typed key/value pair of analytics data so it can be written into an Android Bundle.
 * Each nested subclass picks the Bundle setter that matches its value type.
 */
package com.eltatia.eltatia.manager.analytics.tag

import android.os.Bundle

abstract class LogData<T> private constructor(protected val key: String, protected val value: T) {

    abstract fun addToBundle(bundle: Bundle)

    override fun toString(): String {
        return "$key -> $value"
    }

    class IntLogData(key: String, value: Int) : LogData<Int>(key, value) {
        override fun addToBundle(bundle: Bundle) {
            bundle.putInt(key, value)
        }
    }

    class StringLogData(key: String, value: String) : LogData<String>(key, value) {
        override fun addToBundle(bundle: Bundle) {
            bundle.putString(key, value)
        }
    }

    class BooleanLogData(key: String, value: Boolean) : LogData<Boolean>(key, value) {
        override fun addToBundle(bundle: Bundle) {
            // Booleans are stored as the strings "true" or "false" rather than with putBoolean, so
            // anything reading this bundle must use getString for these keys.
            bundle.putString(key, if (value) "true" else "false")
        }
    }

    class FloatLogData(key: String, value: Float) : LogData<Float>(key, value) {
        override fun addToBundle(bundle: Bundle) {
            bundle.putFloat(key, value)
        }
    }
}
