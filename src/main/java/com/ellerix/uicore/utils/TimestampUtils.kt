/*
 * Formats and parses times with fixed patterns and builds zero-padded countdown and
 * recording-length strings from counts of seconds. Each pattern is created lazily on first use and
 * shared by all later calls.
 */
package com.ellerix.uicore.utils

import java.text.ParseException
import java.text.SimpleDateFormat

object TimestampUtils {

    private val timeFormatSecond by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }
    private val chineseTimeFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm") }
    private val englishTimeFormat by lazy { SimpleDateFormat("dd/MM/yyyy HH:mm") }
    private val chineseDateFormat by lazy { SimpleDateFormat("yyyy年MM月dd日") }
    private val englishDateFormat by lazy { SimpleDateFormat("dd/MM/yyyy") }

    fun clientTransToDate(dateTrans: Long) : String {
        // Takes epoch milliseconds and formats them as day/month/year in the default time zone.
        return englishDateFormat.format(dateTrans)
    }

    fun formatCountdown(countdown:Long):String{
        // Example: 90061 seconds gives "01:01:01:01". Days above 99 simply print more digits.
        val day = countdown / (24 * 3600)
        val dayStr = if(day > 9) "$day" else "0$day"
        val hour = (countdown % (24 * 3600)) / 3600
        val hourStr = if(hour > 9) "$hour" else "0$hour"
        val minute = countdown % 3600 / 60
        val minuteStr = if(minute > 9) "$minute" else "0$minute"
        val second = countdown % 60
        val secondStr = if(second > 9) "$second" else "0$second"
        return "$dayStr:$hourStr:$minuteStr:$secondStr"
    }

    fun formatTime(recordingTime: Int): String? {
        // Hours are dropped, so 3725 seconds gives "02:05".
        val mm = recordingTime % 3600 / 60
        var mmStr = if (mm > 9) "$mm" else "0$mm"
        val ss = recordingTime % 60
        val ssStr = if (ss > 9) "$ss" else "0$ss"
        return "$mmStr:$ssStr"
    }

    @Throws(ParseException::class)
    fun transToSecondTimeStamp(date: String): Long {
        // Returns epoch milliseconds. Text that does not match the pattern throws ParseException.
        return timeFormatSecond.parse(date).time
    }
}
