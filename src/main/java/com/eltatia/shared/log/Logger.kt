/*
 * Fans log calls out to every registered Logger: the companion's static methods forward each call
 * to the shared list, and subclasses override the instance methods, whose defaults write to
 * Android Logcat.
 */
package com.eltatia.shared.log

import android.util.Log

abstract class Logger {
    companion object {

        /**
         * Shared for the process and never emptied; adding a logger twice makes it get every
         * message twice.
         */
        private val loggers = arrayListOf<Logger>()

        fun addLogger(logger: Logger) {
            loggers.add(logger)
        }

        fun info(tag: String, message: String, vararg keyValues: Pair<String, Any?>) {
            loggers.forEach {
                it.info(tag, message, *keyValues)
            }
        }

        fun userProperty(key: String, value: String) {
            loggers.forEach {
                it.userProperty(key, value)
            }
        }

        fun error(tag: String, message: String, vararg keyValues: Pair<String, Any?>) {
            loggers.forEach {
                it.error(tag, message, *keyValues)
            }
        }

        fun error(throwable: Throwable, vararg keyValues: Pair<String, Any?>) {
            loggers.forEach {
                it.error(throwable, *keyValues)
            }
        }
    }

    /**
     * Writes the message, then one extra line per pair, e.g. ("id", 4) logs "id = 4".
     */
    open fun info(tag: String, message: String, vararg keyValues: Pair<String, Any?>) {
        Log.i(tag, message)

        keyValues.forEach {
            Log.i(tag, "${it.first} = ${it.second}")
        }
    }

    open fun userProperty(key: String, value: String) {

    }

    open fun error(tag: String, message: String, vararg keyValues: Pair<String, Any?>) {
        Log.e(tag, message)

        keyValues.forEach {
            Log.e(tag, "${it.first} = ${it.second}")
        }
    }

    /**
     * Uses the fixed tag "Error" and the exception's simple class name; a null message is shown as
     * "No Message".
     */
    open fun error(throwable: Throwable, vararg keyValues: Pair<String, Any?>) {
        val title = throwable.javaClass.simpleName
        val detail = throwable.message ?: "No Message"
        Log.e("Error", "$title : $detail")

        keyValues.forEach {
            Log.e("Error", "${it.first} = ${it.second}")
        }
    }
}
