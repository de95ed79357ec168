/*
 * Builds an analytics event from its key and an ordered list of LogData entries. The builder
 * collects entries in call order and gives the list to the event only when build is called.
 */
package com.eltatia.eltatia.manager.analytics.tag

class LogEvent private constructor(val key: String) {

    var datas = emptyList<LogData<*>>()
        private set

    companion object {
        fun builder(key: String): Builder {
            return Builder(key)
        }

        class Builder constructor(key: String) {
            /**
             * The event is created when the builder is created, so every build call returns this
             * same instance.
             */
            private val event = LogEvent(key)
            private val datas = arrayListOf<LogData<*>>()

            fun addData(data: LogData<*>) = apply {
                this.datas.add(data)
            }

            fun addData(dataKey: String, value: Int) = addData(LogData.IntLogData(dataKey, value))
            fun addData(dataKey: String, value: String) =
                addData(LogData.StringLogData(dataKey, value))

            fun addData(dataKey: String, value: Boolean) =
                addData(LogData.BooleanLogData(dataKey, value))

            fun addData(dataKey: String, value: Float) =
                addData(LogData.FloatLogData(dataKey, value))

            fun build(): LogEvent {
                // This assigns the builder's own list without copying it, so the event shares that
                // list. Entries with duplicate keys are all kept.
                this.event.datas = this.datas
                return this.event
            }
        }
    }
}
