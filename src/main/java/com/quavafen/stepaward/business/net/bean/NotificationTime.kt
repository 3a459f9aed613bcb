package com.quavafen.stepaward.business.net.bean

class NotificationTime {

    var timestamp: Int = 0
        set(timestamp) {
            field = timestamp
        }
    var dayTimes: Int = 0
        set(dayTimes) {
            field = dayTimes
        }
}
