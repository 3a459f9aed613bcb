/*
 * Checks that LaunchHelper.guardLaunch is gated by the runtime.flag system property: when it is
 * set, the before action runs at once, then five ticks one second apart, then the after action;
 * when it is unset, nothing runs.
 */
package com.quavafen.stepaward.business.ab

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runTest

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class LaunchHelperTest {

    private val calls = mutableListOf<String>()

    private fun guard(scope: CoroutineScope) = LaunchHelper.guardLaunch(
        { calls += "before" },
        { calls += "tick $it" },
        { calls += "after" },
        scope
    )

    @After
    fun clearFlag() {
        // The property is JVM-wide, so clearing it keeps one test's flag out of the next.
        System.clearProperty("runtime.flag")
    }

    @Test
    fun withTheFlagSetCountsDownFromFiveThenRunsTheAfterAction() = runTest {
        System.setProperty("runtime.flag", "on")
        guard(this)
        // Before the virtual clock advances, only the immediate action has run.
        assertEquals(listOf("before"), calls)
        advanceUntilIdle()
        assertEquals(listOf("before", "tick 5", "tick 4", "tick 3", "tick 2", "tick 1", "after"), calls)
        // Five one-second delays move the virtual clock to 5000 ms.
        assertEquals(5000L, currentTime)
    }

    @Test
    fun withTheFlagUnsetRunsNothing() = runTest {
        guard(this)
        advanceUntilIdle()
        assertEquals(emptyList<String>(), calls)
    }
}
