package com.quavafen.stepaward.business.web

object WebCallbackHolder {
    private var callback: (() -> Unit)? = null

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }


    fun invokeCallback() {
        callback?.invoke()
    }


    fun clearCallback() {
        callback = null
    }
}
