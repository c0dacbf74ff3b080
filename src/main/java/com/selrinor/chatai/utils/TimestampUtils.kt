/*
 * Formats and parses dates for display, picking a pattern from the current app language on each
 * call. Each pattern is a lazily created SimpleDateFormat shared by all callers. Display methods
 * take epoch seconds and multiply by 1000. The parse methods return Date.time, which is epoch
 * milliseconds, and parsing throws unless the string matches the pattern given.
 */
package com.selrinor.chatai.utils

import com.selrinor.chatai.global.Global
import java.text.SimpleDateFormat
import java.util.Date

/**
 *Tips: 时间转换
 */
object TimestampUtils {
    private val timeFormatSecond by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }

    private val chineseTimeFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm") }
    private val englishTimeFormat by lazy { SimpleDateFormat("dd/MM/yyyy HH:mm") }
    private val arTimeFormat by lazy { SimpleDateFormat("dd/MM/yyyy HH:mm") }

    private val chineseDateFormat by lazy { SimpleDateFormat("yyyy/MM/dd") }
    private val englishDateFormat by lazy { SimpleDateFormat("MM/dd/yyyy") }
    private val frDateFormat by lazy { SimpleDateFormat("dd/MM/yyyy") }
    private val arDateFormat by lazy { SimpleDateFormat("dd/MM/yyyy") }

    private val orderTimeFormat by lazy { SimpleDateFormat("yyyy-MM-dd") }
    /**
     * Despite the name, this returns only today's date, in month/day/year order whatever the app
     * language.
     */
    fun getCurrentTime(): String {
        return englishDateFormat.format(Date())
    }

    fun getOrderCurrentTile(): String {
        return orderTimeFormat.format(Date())
    }

    /**
     * 格式化 时间
     */
    fun transToDate(dateTrans: Long): String {
        // Zero and positive values below 1000000000 have fewer than ten digits and yield an empty
        // string; 1700000000 passes and is read as seconds.
        if (dateTrans == 0L || dateTrans.toString().length < 10) {
            return ""
        }
        val date = Date(dateTrans * 1000)
        // Languages are checked in the order English, French, Arabic, and any other language gets
        // the year-first pattern.
        val s = when {
            LanguageUtils.isEN() -> {
                englishDateFormat.format(date)
            }
            LanguageUtils.isFR() -> {
                frDateFormat.format(date)
            }
            LanguageUtils.isAR() -> {
                arDateFormat.format(date)
            }
            else -> {
                chineseDateFormat.format(date)
            }

        }
        return s
    }


    fun transToSecondTimeStamp(date: String): Long {
        // The string must match yyyy-MM-dd HH:mm:ss or parse throws, and the result is in
        // milliseconds, not seconds.
        return timeFormatSecond.parse(date).time
    }

    /**
     * 格式化 时间
     * param 秒级时间戳
     */
    fun transToString(time: Long): String {
        val date = Date(time * 1000)
        val string = when {
            // Unlike transToDate, Chinese is detected through Global here, and French falls
            // through to the English day-first pattern.
            Global.languageIsZh() -> {
                chineseTimeFormat.format(date)
            }
            LanguageUtils.isAR() -> {
                arTimeFormat.format(date)
            }
            else -> {
                englishTimeFormat.format(date)
            }
        }
        return string
    }

    //将秒数格式化为 分:秒
    fun formatTime(recordingTime: Int): String? {
        // Whole hours are dropped: 3725 seconds leaves 125, which gives minutes 2 and seconds 5,
        // so "02:05".
        val hoursReset = recordingTime % 3600
        val minutes = hoursReset / 60
        val resultMin = if (minutes > 9) "$minutes" else "0$minutes"
        val seconds = hoursReset % 60
        val resultSec = if (seconds > 9) "$seconds" else "0$seconds"
        return "$resultMin:$resultSec"
    }

    /**
     * 天:时:分:秒
     */
    fun formatCountdown(countdown: Long): String {
        // For 90061: 1 day, the remainder 3661 gives 1 hour, and 61 gives 1 minute and 1 second,
        // so "01:01:01:01". The day field grows past two digits from 100 days.
        val hour0 = countdown / (3600 * 24)
        val hour = if (hour0 > 9) "$hour0" else "0$hour0"
        val hour1 = countdown % (3600 * 24) / 3600
        val hour2 = if (hour1 > 9) "$hour1" else "0$hour1"
        val minutes1 = countdown % 3600 / 60
        val minutes = if (minutes1 > 9) "$minutes1" else "0$minutes1"
        val second1 = countdown % 60
        val second = if (second1 > 9) "$second1" else "0$second1"
        return "$hour:$hour2:$minutes:$second"
    }

    /**
     * 格式化 时间
     */
    fun transToTimeStamp(date: String): Long {
        // Must match the format transToString chose for the same language, or parse throws. Arabic
        // output ("HH:mm") is parsed here with the English pattern.
        return if (Global.languageIsZh()) {
            chineseTimeFormat.parse(date)
        } else {
            englishTimeFormat.parse(date)
        }.time
    }
}
