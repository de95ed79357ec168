/*
 * Runs the balance fetch under a timeout, returning null and logging on any failure.
 */
package com.eltatia.eltatia.scene.main.child.home.main

import com.eltatia.shared.log.Logger

import kotlinx.coroutines.withTimeout

class LoyaltyBalanceLoader(private val viewModel: HomeMainViewModel) {

    suspend fun run(): Double? {
        return try {
            // The limit is 5_000 ms; going past it throws a timeout exception, which the catch
            // below turns into null.
            withTimeout(5_000) {
                LoyaltyBalanceFetcher(viewModel).run()
            }
        } catch (ex: Throwable) {
            null.also { Logger.error(ex) }
        }
    }
}
