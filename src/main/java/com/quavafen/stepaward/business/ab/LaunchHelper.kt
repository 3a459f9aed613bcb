package com.quavafen.stepaward.business.ab

import com.quavafen.stepaward.base.utils.ktx.runDelayed
import com.xmiles.step_xmiles.StringDecoder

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
        onTick: (Int) -> Unit,
        afterAction: () -> Unit,
        scope: CoroutineScope
    ) {
        if (RuntimeFlag.current() != StringDecoder.decode("")) {
            beforeAction()
            runDelayed(5, onTick, afterAction, scope)
        }
    }
}
