/*
 * Thin wrapper over CountdownData. Marking today completed also clears the start timestamp, so no
 * start time remains afterwards.
 */
package com.ellerix.chatart.ui.main.discount

class CountdownRepository {
    fun getStartTimestamp() = CountdownData.getStartTs()
    fun setStartTimestamp(ts: Long) = CountdownData.saveStartTs(ts)
    fun clearStartTimestamp() = CountdownData.clearStartTs()

    fun isCompletedToday() = CountdownData.getCompleted() == CountdownData.today()
    fun setCompletedToday() {
        CountdownData.saveCompleted(CountdownData.today())
        CountdownData.clearStartTs()
    }

    fun isEnableToday() = CountdownManager.isEnableToday()
}
