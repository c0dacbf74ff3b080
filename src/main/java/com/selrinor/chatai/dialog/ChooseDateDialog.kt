/*
 * A full-width date picker anchored at the bottom, built from three wheels. dayWheel holds the
 * years startYear..endYear, monthWheel holds the months and yearWheel holds the days, and each
 * wheel index maps back to a number by adding its range start. setDate and setListener must be
 * called before setUpView runs, because setUpView reads year, month and day once and builds and
 * preselects the wheels through setMonth and setDay. After that, the two selection listeners
 * rebuild the month and day adapters when a wheel moves, and setReDay trims the day list to the
 * month's length. Confirm passes the year, the 1-based month and the day to the listener.
 */
package com.selrinor.chatai.dialog

import android.util.Log
import android.view.Gravity
import android.view.View
import com.selrinor.chatai.App
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.DialogChooseDateBinding
import com.selrinor.chatai.dialog.base.BaseDialogFragment
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.widget.adapter.NumberWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener

class ChooseDateDialog : BaseDialogFragment<DialogChooseDateBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_choose_date

    override fun getDialogWidth(): Int =
        (App.getScreenSize().width * 1f).toInt()

    override fun getDialogGravity() = Gravity.BOTTOM

    private val DEFAULT_START_YEAR = 1900
    private val DEFAULT_END_YEAR = 2050
    private val DEFAULT_START_MONTH = 1
    private val DEFAULT_END_MONTH = 12
    private val DEFAULT_START_DAY = 1
    private val DEFAULT_END_DAY = 31

    /**
     * Fixed range the pickers cover. endYear and endDay are var, and setDay lowers endDay in place
     * when it clamps it to a month's length, so the change persists for later calls.
     */
    private val startYear = 1900
    private var endYear = 2050
    private val startMonth = 1
    private val endMonth = 12
    private val startDay = 1
    private var endDay = 31
    /**
     * Months with 31 days (list_big) and with 30 days (list_little), held as strings and compared
     * with month.toString(). A month in neither list, which is 2, is sized by the leap-year test.
     */
    private var list_big = listOf("1", "3", "5", "7", "8", "10", "12")
    private var list_little = listOf("4", "6", "9", "11")

    /**
     * Initial selection. month is 0-based (0 = January) because setMonth uses it as an index and
     * setDay looks up month + 1, while day is 1-based. The defaults select 1 January 1990.
     */
    private var year = 1990
    private var month = 0
    private var day = 1
    /**
     * Compared with NOT_SHOW_DAY_TYPE in setUpView; when the two are equal, the day column is
     * hidden.
     */
    private var showType = 0
    /**
     * Year last chosen on the year wheel. The month listener only receives a month index, so it
     * reads this value to size the day list for the right year.
     */
    private var currentYear = 1990
    /**
     * Receives year, 1-based month and day when confirm is tapped.
     */
    private var listener: ((Int, Int, Int) -> Unit)? = null
    private val NOT_SHOW_DAY_TYPE = 0x01

    /**
     * Stores the initial selection and returns this for chaining. These fields are read only in
     * setUpView, so calling this afterwards changes nothing on screen.
     */
    fun setDate(year: Int, month: Int, day: Int): ChooseDateDialog {
        this.year = year
        this.month = month
        this.day = day
        return this
    }

    fun setListener(listener: ((Int, Int, Int) -> Unit)? = null): ChooseDateDialog {
        this.listener = listener
        return this
    }

    override fun setUpView(view: View) {
        mBinding.run {

            Log.e("TAG", "initView: $endYear")
            // 点击取消
            cancelText.setOnClickListener {
                dismiss()
            }

            // 点击确认
            confirmText.setOnClickListener {
                // Turns wheel indexes back into values. The dayWheel index plus startYear is the
                // year, so index 90 gives 1990. Month and day add 1 because both lists start at 1
                // (startMonth and startDay).
                listener?.invoke(dayWheel.currentItem + startYear,monthWheel.currentItem + 1,yearWheel.currentItem + 1)
                dismiss()
            }

            // 是否显示天
            if (NOT_SHOW_DAY_TYPE == showType) {
                // yearWheel carries the days, so this hides the day column.
                yearWheel.visibility = View.GONE
            }

            // 年
            val yearAdapter = NumberWheelAdapter(startYear, endYear, "")
            // The year list goes on dayWheel, and the code maps index 0 to startYear.
            dayWheel.adapter = yearAdapter
            // Index of the preset year, for example 1990 - 1900 = 90. The preset year must lie
            // within startYear..endYear for this index to fall inside the adapter.
            val position = year - startYear
            // Seeded here so the month listener sees the preset year even before the year wheel is
            // moved.
            currentYear = year
            dayWheel.currentItem = position
            dayWheel.setLineSpacingMultiplier(2.8f)
            dayWheel.setItemsVisibleCount(5)
            dayWheel.setGravity(Gravity.CENTER)
            dayWheel.setCyclic(false)


            // 月
            setMonth(year, month)

            // 日
            setDay(year, month, day)

            // 年
            val yearWheelListener = OnItemSelectedListener {
                // Converts the index to a year, so index 100 gives 2000. The year is stored in
                // currentYear for the month listener.
                val yearNum = it + startYear
                currentYear = yearNum
                var monthNum = monthWheel.currentItem
                // Each branch rebuilds the month adapter for the chosen year. A single-year range
                // and the start year begin at startMonth, the end year stops at endMonth, and
                // other years show 1..12. The day list is then rebuilt, using startDay or endDay
                // only on a boundary month.
                if (startYear == endYear) {
                    monthWheel.adapter = NumberWheelAdapter(startMonth, endMonth, 2131820903.resString())
                    // The new month list can be shorter, so an index past its end is pulled back
                    // to the last month before it becomes a month number.
                    if (monthNum > monthWheel.getAdapter().itemsCount - 1) {
                        monthNum = monthWheel.getAdapter().itemsCount - 1
                        monthWheel.currentItem = monthNum
                    }
                    monthNum += startMonth
                    if (startMonth == endMonth) {
                        //重新设置天数
                        setReDay(yearNum, monthNum, startDay, endDay)
                    } else if (monthNum == startMonth) {
                        //重新设置天数
                        setReDay(yearNum, monthNum, startDay, 31)
                    } else if (monthNum == endMonth) {
                        //重新设置天数
                        setReDay(yearNum, monthNum, 1, endDay)
                    } else {
                        //重新设置天数
                        setReDay(yearNum, monthNum, 1, 31)
                    }
                } else if (yearNum == startYear) {
                    // In the start year, months run from startMonth, and only startMonth itself
                    // starts its days at startDay.
                    monthWheel.adapter = NumberWheelAdapter(startMonth, 12, 2131820903.resString())
                    if (monthNum > monthWheel.getAdapter().itemsCount - 1) {
                        monthNum = monthWheel.getAdapter().itemsCount - 1
                        monthWheel.currentItem = monthNum
                    }
                    monthNum += startMonth
                    if (monthNum == startMonth) {
                        //重新设置天数
                        setReDay(yearNum, monthNum, startDay, 31)
                    } else {
                        //重新设置天数
                        setReDay(yearNum, monthNum, 1, 31)
                    }
                } else if (yearNum == endYear) {
                    // In the end year, months stop at endMonth, and only that month caps its days
                    // at endDay. Adding 1 is correct because this list starts at 1.
                    monthWheel.adapter = NumberWheelAdapter(1, endMonth, 2131820903.resString())
                    if (monthNum > monthWheel.getAdapter().itemsCount - 1) {
                        monthNum = monthWheel.getAdapter().itemsCount - 1
                        monthWheel.currentItem = monthNum
                    }
                    monthNum += 1
                    if (monthNum == endMonth) {
                        //重新设置天数
                        setReDay(yearNum, monthNum, 1, endDay)
                    } else {
                        //重新设置天数
                        setReDay(yearNum, monthNum, 1, 31)
                    }
                } else {
                    // Middle year: the full set of months, with the day list sized for the month
                    // still selected. For example, moving to 2001 with February (index 1) selected
                    // calls setReDay(2001, 2, 1, 31), which trims the list to 28 days.
                    monthWheel.adapter = NumberWheelAdapter(1, 12, 2131820903.resString())
                    //重新设置天数
                    setReDay(yearNum, monthWheel.currentItem + 1, 1, 31)
                }
            }
            dayWheel.setOnItemSelectedListener(yearWheelListener)

            val monthWheelListener = OnItemSelectedListener {
                // it is the month index, so adding 1 gives the 1-based month. The branches then
                // choose the day range from currentYear, as the year listener does.
                var monthNum = it + 1
                if (startYear == endYear) {
                    // Shifted by startMonth because in these branches the month list starts at
                    // startMonth; with startMonth = 1 the value is unchanged.
                    monthNum = monthNum + startMonth - 1
                    if (startMonth == endMonth) {
                        //重新设置天数
                        setReDay(currentYear, monthNum, startDay, endDay)
                    } else if (startMonth == monthNum) {
                        //重新设置天数
                        setReDay(currentYear, monthNum, startDay, 31)
                    } else if (endMonth == monthNum) {
                        //重新设置天数
                        setReDay(currentYear, monthNum, 1, endDay)
                    } else {
                        //重新设置天数
                        setReDay(currentYear, monthNum, 1, 31)
                    }
                } else if (currentYear == startYear) {
                    monthNum = monthNum + startMonth - 1
                    if (monthNum == startMonth) {
                        //重新设置天数
                        setReDay(currentYear, monthNum, startDay, 31)
                    } else {
                        //重新设置天数
                        setReDay(currentYear, monthNum, 1, 31)
                    }

                } else if (currentYear == endYear) {
                    // The month passed to setReDay is read from the wheel, while monthNum still
                    // decides whether endDay applies.
                    val selectedMonth = monthWheel.currentItem + 1
                    if (monthNum == endMonth) {
                        //重新设置天数
                        setReDay(currentYear, selectedMonth, 1, endDay)
                    } else {
                        //重新设置天数
                        setReDay(currentYear, selectedMonth, 1, 31)
                    }
                } else {
                    //重新设置天数
                    setReDay(currentYear, monthNum, 1, 31)
                }
            }
            monthWheel.setOnItemSelectedListener(monthWheelListener)
        }
    }
    /**
     * 设置月份数据适配器
     *
     * @param year
     * @param month
     */
    private fun setMonth(year: Int, month: Int) {
        // Picks the month range from where year sits in the overall range, then selects the month.
        // month + 1 - startMonth turns the 0-based month into an index of a list that starts at
        // startMonth, so month 2 with startMonth 1 gives index 2, which is March.
        mBinding.run {

            if (startYear == endYear) {
                monthWheel.adapter = NumberWheelAdapter(startMonth, endMonth, 2131820903.resString())

                monthWheel.currentItem = month + 1 - startMonth
            } else if (year == startYear) {
                monthWheel.adapter = NumberWheelAdapter(startMonth, 12, 2131820903.resString())

                monthWheel.currentItem = month + 1 - startMonth
            } else if (year == endYear) {
                monthWheel.adapter = NumberWheelAdapter(1, endMonth, 2131820903.resString())

                monthWheel.currentItem = month
            } else {
                monthWheel.adapter = NumberWheelAdapter(1, 12, 2131820903.resString())

                monthWheel.currentItem = month
            }
            monthWheel.setCyclic(false)
            monthWheel.setLineSpacingMultiplier(2.8f)
            monthWheel.setItemsVisibleCount(5)
            monthWheel.setGravity(Gravity.CENTER)
        }
    }

    /**
     * 设置天数据适配器
     *
     * @param year
     * @param month
     */
    private fun setDay(year: Int, month: Int, day: Int) {
        // Sizes the day list for the 0-based month, which is why each lookup uses month + 1, and
        // selects day. Boundary months start at startDay or end at endDay, and in those branches
        // endDay is lowered to the month's length.
        mBinding.run {

            // Leap-year test: divisible by 4 but not by 100, or divisible by 400. So 2000 is leap
            // and 1900 is not, which gives February 28 days in 1900.
            val isRun = if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) true else false
            if (startYear == endYear && startMonth == endMonth) {
                if (list_big.contains((month + 1).toString())) {
                    if (endDay > 31) {
                        endDay = 31
                    }
                    yearWheel.adapter=NumberWheelAdapter(startDay, endDay, 2131820693.resString())
                } else if (list_little.contains((month + 1).toString())) {
                    if (endDay > 30) {
                        endDay = 30
                    }
                    yearWheel.adapter=NumberWheelAdapter(startDay, endDay, 2131820693.resString())
                } else {
                    if (isRun) {
                        if (endDay > 29) {
                            endDay = 29
                        }
                        yearWheel.adapter=NumberWheelAdapter(startDay, endDay, 2131820693.resString())
                    } else {
                        if (endDay > 28) {
                            endDay = 28
                        }
                        yearWheel.adapter=NumberWheelAdapter(startDay, endDay, 2131820693.resString())
                    }
                }
                // The index is relative to the list start, so day must be at least startDay.
                yearWheel.currentItem = day - startDay
            } else if (year == startYear && month + 1 == startMonth) {
                if (list_big.contains((month + 1).toString())) {
                    yearWheel.adapter=NumberWheelAdapter(startDay, 31, 2131820693.resString())
                } else if (list_little.contains((month + 1).toString())) {
                    yearWheel.adapter=NumberWheelAdapter(startDay, 30, 2131820693.resString())
                } else {
                    if (isRun) {
                        yearWheel.adapter=NumberWheelAdapter(startDay, 29, 2131820693.resString())
                    } else {
                        yearWheel.adapter=NumberWheelAdapter(startDay, 28, 2131820693.resString())
                    }
                }
                yearWheel.currentItem = day - startDay
            } else if (year == endYear && month + 1 == endMonth) {
                if (list_big.contains((month + 1).toString())) {
                    if (endDay > 31) {
                        endDay = 31
                    }
                    yearWheel.adapter=NumberWheelAdapter(1, endDay, 2131820693.resString())
                } else if (list_little.contains((month + 1).toString())) {
                    if (endDay > 30) {
                        endDay = 30
                    }
                    yearWheel.adapter=NumberWheelAdapter(1, endDay, 2131820693.resString())
                } else {
                    if (isRun) {
                        if (endDay > 29) {
                            endDay = 29
                        }
                        yearWheel.adapter=NumberWheelAdapter(1, endDay, 2131820693.resString())
                    } else {
                        if (endDay > 28) {
                            endDay = 28
                        }
                        yearWheel.adapter=NumberWheelAdapter(1, endDay, 2131820693.resString())
                    }
                }
                yearWheel.currentItem = day - 1
            } else {
                // Interior month: the full month length, with index day - 1, so day 15 selects
                // index 14.
                if (list_big.contains((month + 1).toString())) {
                    yearWheel.adapter=NumberWheelAdapter(1, 31, 2131820693.resString())
                } else if (list_little.contains((month + 1).toString())) {
                    yearWheel.adapter=NumberWheelAdapter(1, 30, 2131820693.resString())
                } else {
                    if (isRun) {
                        yearWheel.adapter=NumberWheelAdapter(startDay, 29, 2131820693.resString())
                    } else {
                        yearWheel.adapter=NumberWheelAdapter(startDay, 28, 2131820693.resString())
                    }
                }
                yearWheel.currentItem = day - 1
            }
            yearWheel.setCyclic(false)
            yearWheel.setLineSpacingMultiplier(2.8f)
            yearWheel.setItemsVisibleCount(5)
            yearWheel.setGravity(Gravity.CENTER)
        }
    }

    /**
     * 重新设置天数据适配器，结束天数不超过该月天数
     *
     * @param year
     * @param month
     * @param startD
     * @param endD
     */
    private fun setReDay(year: Int, month: Int, startD: Int, endD: Int) {
        // Rebuilds the day adapter for a 1-based month from startD to endD, with endD capped at
        // the month length (31, 30, or 29 or 28 for February by the leap test). It keeps the
        // current day index unless that index now lies past the end.
        mBinding.run {
            //记录当前选项
            val i = yearWheel.currentItem
            if (list_big.contains(month.toString())) {
                if (endD > 31) {
                    yearWheel.adapter=NumberWheelAdapter(startD, 31, 2131820693.resString())
                } else {
                    yearWheel.adapter=NumberWheelAdapter(startD, endD, 2131820693.resString())
                }
            } else if (list_little.contains(month.toString())) {
                if (endD > 30) {
                    yearWheel.adapter=NumberWheelAdapter(startD, 30, 2131820693.resString())
                } else {
                    yearWheel.adapter=NumberWheelAdapter(startD, endD, 2131820693.resString())
                }
            } else {
                if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                    if (endD > 29) {
                        yearWheel.adapter=NumberWheelAdapter(startD, 29, 2131820693.resString())
                    } else {
                        yearWheel.adapter=NumberWheelAdapter(startD, endD, 2131820693.resString())
                    }
                } else {
                    if (endD > 28) {
                        yearWheel.adapter=NumberWheelAdapter(startD, 28, 2131820693.resString())
                    } else {
                        yearWheel.adapter=NumberWheelAdapter(startD, endD, 2131820693.resString())
                    }
                }
            }

            // For example, with day 31 (index 30) selected and April chosen, the list has 30
            // items, so 30 > 29 and the selection moves to index 29, which is day 30. A smaller
            // index is left as it was.
            if (i > yearWheel.adapter.itemsCount - 1) {
                yearWheel.currentItem=(yearWheel.adapter.itemsCount - 1)
            }
        }
    }
}
