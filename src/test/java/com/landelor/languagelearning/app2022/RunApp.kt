/*
 * Runs AppStartTest through JUnitCore with Robolectric's preinstrumented jars off, prints each
 * failure's trace and the counts, and exits with 0 only when all tests pass.
 */
package com.landelor.languagelearning.app2022

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/** Starts the app under Robolectric as a new user would; screenshots go to target/screenshots. */
fun main() {
    System.setProperty("robolectric.usePreinstrumentedJars", "false")
    val result = JUnitCore.runClasses(AppStartTest::class.java)
    result.failures.forEach { println(it.trace) }
    println("RunApp: ${result.runCount} run, ${result.failureCount} failed")
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
