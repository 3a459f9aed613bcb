package com.quavafen.stepaward.base.utils.ktx

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Counts down in [scope]: onTick(total) to onTick(1) a second apart, then onFinish(). */
fun runDelayed(total: Int, onTick: (Int) -> Unit, onFinish: () -> Unit, scope: CoroutineScope): Job =
    scope.launch {
        // A total of zero or less skips all ticks and finishes at once.
        for (remaining in total downTo 1) {
            onTick(remaining)
            // The delay follows each tick, so with total 5 onFinish comes 5000 ms after launch.
            delay(1000)
        }
        onFinish()
    }
