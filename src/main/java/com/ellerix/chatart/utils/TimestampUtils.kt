/*
 * Converts between epoch values and display text, choosing patterns by the app language, and
 * formats second counts as countdown or minute:second strings. The formatters are lazy
 * SimpleDateFormat instances shared by every call on the object. transToDate and transToString
 * take seconds and multiply by 1000. The parse methods return milliseconds, so callers must not
 * feed their results back unchanged.
 */
package com.ellerix.chatart.utils

import com.ellerix.chatart.global.Global
import com.ellerix.core.utils.LanguageUtils
import java.text.SimpleDateFormat
import java.util.Date

object TimestampUtils {

    private val chineseTimeFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm")
    }

    private val englishTimeFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("dd/MM/yyyy HH:mm")
    }

    private val timeFormatSecond: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }

    private val orderTimeFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd")
    }

    private val chineseDateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy/MM/dd")
    }
    private val englishDateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("MM/dd/yyyy")
    }

    private val frDateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("dd/MM/yyyy")
    }
    //阿拉伯语日期格式
    private val arDateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("dd/MM/yyyy")
    }


    /**
     * Splits seconds into day, hour, minute and second, padding each below 10 with a leading zero
     * and joining them with tab-colon-tab. For 90061, day 1, hour 3661/3600=1, minute 61/60=1 and
     * second 1 give "01\t:\t01\t:\t01\t:\t01". Days above 99 keep all their digits.
     */
    fun formatCountdown(countdown: Int): String {
        //定义返回内容
        var countdownStr = ""
        //天
        val day = countdown / (24 * 3600)
        //小时
        val hour = countdown % (24 * 3600) / 3600
        //分钟数
        val min = countdown % 3600 / 60
        //秒
        val second = countdown % 60
        countdownStr = when {
            day > 9 -> {//两位数
                day.toString()
            }
            else -> {
                "0$day"
            }
        }
        countdownStr = when {
            hour > 9 -> {//两位数
                countdownStr + "\t:\t" + hour.toString()
            }
            else -> {
                "$countdownStr\t:\t0$hour"
            }
        }
        countdownStr = when {
            min > 9 -> {//两位数
                countdownStr + "\t:\t" + min.toString()
            }
            else -> {
                "$countdownStr\t:\t0$min"
            }
        }
        countdownStr = when {
            second > 9 -> {//两位数
                countdownStr + "\t:\t" + second.toString()
            }
            else -> {
                "$countdownStr\t:\t0$second"
            }
        }
        return countdownStr
    }

    fun getCurrentTime(): String {
        // Uses the month-first pattern whatever the app language is.
        return englishDateFormat.format(Date())
    }

    fun getOrderCurrentTile(): String {
        return orderTimeFormat.format(Date())
    }

    fun transToDate(dateTrans: Long): String {
        var dataStr = ""
        // Zero or values with fewer than ten digits return an empty string. This admits
        // second-based timestamps but not short counts.
        if (dateTrans != 0L && dateTrans.toString().length >= 10) {
            val date = Date(dateTrans * 1000)
            // English and MY share month-first order, French and Arabic use day-first, and every
            // other language gets year-first with slashes.
            dataStr = if (LanguageUtils.isEN() || LanguageUtils.isMY()) {
                englishDateFormat.format(date)
            } else if (LanguageUtils.isFR()) {
                frDateFormat.format(date)
            } else if (LanguageUtils.isAR()) {
                arDateFormat.format(date)
            } else {
                chineseDateFormat.format(date)
            }
        }
        return dataStr
    }

    fun transToTimeStamp(date: String): Long {
        // Chinese input must be year-first with dashes, and all other languages expect day-first
        // with slashes. A mismatch makes parse throw ParseException.
        return if (Global.languageIsZh()) {
            chineseTimeFormat.parse(date).time
        } else {
            englishTimeFormat.parse(date).time
        }
    }

    fun transToSecondTimeStamp(date: String): Long {
        // Needs the full year-to-second pattern and returns milliseconds.
        return timeFormatSecond.parse(date).time
    }


    // 以时间戳为依据返回带当前时区时间
    fun transToString(time: Long): String {
        return when {
            (Global.languageIsZh()) -> {
                chineseTimeFormat.format(Date(time * 1000)).toString()
            }
            // arTimeFormat uses the same pattern as englishTimeFormat, so Arabic output matches
            // the default branch.
            LanguageUtils.isAR() -> {
                arTimeFormat.format(Date(time * 1000))
            }
            else -> {
                englishTimeFormat.format(Date(time * 1000)).toString()
            }

        }
    }

    fun formatTime(recordingTime: Int): String? {
        // The hours are dropped by the modulo. For 3725, minute is 125/60=2 and second is 5,
        // giving "02:05".
        val minute = (recordingTime) % 3600 / 60
        var minuteStr = if (minute > 9) "$minute" else "0$minute"

        val second = (recordingTime) % 60
        var secondStr = if (second > 9) "$second" else "0$second"

        return "$minuteStr:$secondStr"
    }

    //阿拉伯语时间格式
    private val arTimeFormat: SimpleDateFormat by lazy {
        // The hour field comes before the minute field in this pattern.
        SimpleDateFormat("dd/MM/yyyy HH:mm")
    }

}
