/*
 * Maps a plain enum onto RxJava 3 schedulers and wraps nullable values for streams. Each
 * constant's getter calls its Schedulers or AndroidSchedulers factory on every read instead of
 * storing a value, and getScheduler only reads that getter.
 */
package fr.melteren.toolkit.utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

object RxUtils {

    enum class Scheduler {
        COMPUTATION {
            override val scheduler: io.reactivex.rxjava3.core.Scheduler
                get() = Schedulers.computation()
        },
        IO { override val scheduler: io.reactivex.rxjava3.core.Scheduler get() = Schedulers.io() },
        /**
         * Needs Android's main looper, so this is the only constant tied to the Android platform.
         */
        MAIN_THREAD {
            override val scheduler: io.reactivex.rxjava3.core.Scheduler
                get() = AndroidSchedulers.mainThread()
        },
        NEW_THREAD {
            override val scheduler: io.reactivex.rxjava3.core.Scheduler
                get() = Schedulers.newThread()
        },
        SINGLE { override val scheduler: io.reactivex.rxjava3.core.Scheduler get() = Schedulers.single() },
        TRAMPOLINE {
            override val scheduler: io.reactivex.rxjava3.core.Scheduler
                get() = Schedulers.trampoline()
        };

        /**
         * Internal, so callers outside the module get a scheduler only through getScheduler.
         */
        internal abstract val scheduler: io.reactivex.rxjava3.core.Scheduler
    }

    fun getScheduler(scheduler: Scheduler): io.reactivex.rxjava3.core.Scheduler = scheduler.scheduler

    /**
     * Holds a value that may be null, since RxJava streams can't emit null.
     */
    class Optional<T>(val value: T?)
}
