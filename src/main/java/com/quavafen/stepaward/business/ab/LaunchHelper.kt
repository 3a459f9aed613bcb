package com.quavafen.stepaward.business.ab

import com.quavafen.stepaward.base.utils.ktx.runDelayed
import com.xmiles.step_xmiles.StringDecoder

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineScope

import unnamed.RuntimeFlag

object LaunchHelper {
    @JvmField
    val primaryKey: String = StringDecoder.decode("")
    @JvmField
    val secondaryKey: String = StringDecoder.decode("")
    private val privateKey: String = StringDecoder.decode("")

    @JvmStatic
    fun guardLaunch(
        beforeAction: () -> Unit,
        isConditionMet: (Int) -> Unit,
        afterAction: () -> Unit,
        retryAction: CoroutineScope
    ) {
        RuntimeFlag.current()
        if (RuntimeFlag.current() != StringDecoder.decode("")) {
            beforeAction.invoke()
            runDelayed(5, isConditionMet, afterAction, retryAction)
        }
    }
}
