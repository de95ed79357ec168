package fr.melteren.toolkit.utils

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object FlowUtils {
    /**
     * The period is in whatever unit timeUnit says. It is converted to
     * milliseconds, e.g. 2 with SECONDS gives a 2000 ms period.
     */
    fun interval(period: Long, timeUnit: TimeUnit): Flow<Long> {
        return flow {
            (when (timeUnit) {
                TimeUnit.MICROSECONDS -> period / 1000
                TimeUnit.NANOSECONDS -> period / 1000000
                TimeUnit.SECONDS -> period * 1000
                TimeUnit.MINUTES -> 60 * period * 1000
                TimeUnit.HOURS -> 3600 * period * 1000
                TimeUnit.DAYS -> 86400 * period * 1000
                else -> period
            }).let { time ->
                delay(time)
                // The first value, 0, is emitted one period after collection starts, then one more
                // every period until the collector cancels.
                var counter = 0L
                while (true) {
                    emit(counter++)
                    delay(time)
                }
            }
        }
    }
}
