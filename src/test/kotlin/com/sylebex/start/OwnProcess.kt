package com.sylebex.start

import org.junit.Test
import org.junit.runner.Description
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.Runner
import org.junit.runner.manipulation.Filter
import org.junit.runner.notification.Failure
import org.junit.runner.notification.RunNotifier
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.management.ManagementFactory
import kotlin.system.exitProcess

/**
 * Runs each test of a start class in a JVM of its own, under Robolectric, as Android starts the app in a fresh process:
 * the libraries' process-wide state (WorkManager, Branch, PubNub's and RxJava's threads) that an earlier test's start
 * left in a shared JVM made a later sign-in miss home now and then on a slow machine. The class's @BeforeClass and
 * @AfterClass run in each of those JVMs.
 */
class OwnProcess(private val testClass: Class<*>) : Runner() {

    private val tests = testClass.methods.filter { it.isAnnotationPresent(Test::class.java) }.map { it.name }.sorted()

    override fun getDescription(): Description = Description.createSuiteDescription(testClass).apply {
        tests.forEach { addChild(Description.createTestDescription(testClass, it)) }
    }

    override fun run(notifier: RunNotifier) {
        val java = File(System.getProperty("java.home"), "bin/java").path
        val classPath = System.getProperty("surefire.test.class.path") ?: System.getProperty("java.class.path")
        val command = listOf(java) + ManagementFactory.getRuntimeMXBean().inputArguments +
            listOf("-cp", classPath, OwnProcess::class.java.name, testClass.name)
        tests.forEach { name ->
            val test = Description.createTestDescription(testClass, name)
            notifier.fireTestStarted(test)
            val process = ProcessBuilder(command + name).redirectErrorStream(true).start()
            val output = process.inputStream.bufferedReader().useLines { lines -> lines.onEach { println(it) }.toList() }
            if (process.waitFor() != 0) {
                notifier.fireTestFailure(Failure(test, AssertionError("$name failed in its JVM:\n" + output.takeLast(60).joinToString("\n"))))
            }
            notifier.fireTestFinished(test)
        }
    }

    companion object {
        /** In the test's own JVM: runs [args]' test method of [args]' class under Robolectric; the exit code tells how it went. */
        @JvmStatic
        fun main(args: Array<String>) {
            val testClass = Class.forName(args[0])
            val request = Request.runner(RobolectricTestRunner(testClass))
                .filterWith(Filter.matchMethodDescription(Description.createTestDescription(testClass, args[1])))
            val result = JUnitCore().run(request)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful() && result.runCount == 1) 0 else 1)
        }
    }
}
