/*
 * Checks that WebCallbackHolder runs the set callback on invoke, and that invoking after
 * clearCallback runs nothing, so the count stays at one.
 */
package com.quavafen.stepaward.business.web

import org.junit.Assert.assertEquals
import org.junit.Test

class WebCallbackHolderTest {

    @Test
    fun invokeRunsTheSetCallbackUntilItIsCleared() {
        var runs = 0
        WebCallbackHolder.setCallback { runs++ }
        WebCallbackHolder.invokeCallback()
        assertEquals(1, runs)
        WebCallbackHolder.clearCallback()
        WebCallbackHolder.invokeCallback()
        assertEquals(1, runs)
    }
}
