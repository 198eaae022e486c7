/*
 * Wraps a Kotlin lambda so it can be passed where a Runnable is expected.
 */
package com.revenuecat.purchases

internal class PurchasesRunnable(
    private val function: () -> Unit
) : Runnable {
    override fun run() = function()
}
