/*
 * Presents a bottom dialog with three wheels for picking a year, month and day between 1900 and
 * 2050, and hands the choice to a callback. setDate and setListener return the dialog for
 * chaining, and setDate must run before setUpView reads year, month and day; setUpView then builds
 * the wheels with setMonth and setDay. Scrolling the year wheel runs onYearSelected, which stores
 * currentYear and rebuilds the months, and scrolling the month wheel runs onMonthSelected; both
 * end in setReDay, which trims the day wheel to the month's length. In the binding, dayWheel shows
 * the years and yearWheel shows the days.
 */
package com.ellerix.chatart.dialog

import com.ellerix.chatart.ChatArtApp
import android.util.Log
import android.util.Size
import android.view.Gravity
import android.view.View
import com.contrarywind.listener.OnItemSelectedListener
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogChooseDateBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.chatart.widget.adapter.NumberWheelAdapter
import com.ellerix.core.ext.resString

class ChooseDateDialog : BaseDialogFragment<DialogChooseDateBinding>() {
    /**
     * Called by onConfirmClick with the full year, a 1-based month and a 1-based day.
     */
    private var listener: ((year: Int, month: Int, day: Int) -> Unit)? = null

    /**
     * Initial selection read by setUpView: month is zero-based (0 is January), because setMonth
     * selects index month and setDay tests month + 1, while day is 1-based.
     */
    private var year: Int = 1990
    private var month: Int = 0
    private var day: Int = 1
    private var showType = 0

    private val DEFAULT_START_YEAR: Int = 1900
    private val DEFAULT_END_YEAR: Int = 2050
    private val DEFAULT_START_MONTH = 1
    private val DEFAULT_END_MONTH = 12
    private val DEFAULT_START_DAY = 1
    private val DEFAULT_END_DAY = 31

    //年
    private val startYear =1900
    /**
     * Last year on the year wheel and the bound tested in setMonth, setDay and both selection
     * handlers; since it differs from startYear (1900), the startYear == endYear branches are not
     * taken with these values.
     */
    private var endYear = 2050
    /**
     * Tracks the year chosen on the year wheel so a month change can work out February's length.
     * It starts at 1990 and is synced from setDate, so a month change before any year change uses
     * the year passed to setDate.
     */
    private var currentYear = 1990

    //月
    private val startMonth = 1
    private val endMonth = 12

    //日
    private val startDay = 1
    /**
     * Last selectable day in the final month of endYear; setDay writes its cap back into this
     * field, so a lowered value also bounds later setReDay calls that pass endDay.
     */
    private var endDay = 31
    /**
     * Month numbers (1-based, as strings) with 31 days, matched through toString(); list_little
     * holds the 30-day months, and any month in neither list is treated as February.
     */
    private var list_big = listOf("1", "3", "5", "7", "8", "10", "12")
    private var list_little = listOf("4", "6", "9", "11")


    private val NOT_SHOW_DAY_TYPE = 1

    /**
     * Also syncs currentYear, so a month change made before any year scroll still uses this year
     * to size February. Example: setDate(2000, 1, 29) selects February 29, 2000.
     */
    fun setDate(year: Int, month: Int, day: Int) = apply {
        this.year = year
        this.currentYear = year
        this.month = month
        this.day = day
    }

    /**
     * Passing null, or never calling this, lets confirm close the dialog without reporting a date.
     */
    fun setListener(listener: ((year: Int, month: Int, day: Int) -> Unit)? = null) = apply {
        this.listener = listener
    }

    override fun getLayoutId() = R.layout.dialog_choose_date

    override fun getDialogGravity() = Gravity.BOTTOM

    /**
     * Returns the full screen width in pixels from the application's display metrics; the height
     * is read but not used.
     */
    override fun getDialogWidth(): Int {
        val metricsDisplay = ChatArtApp.appCxt.resources.displayMetrics
        val displaySize = Size(metricsDisplay.widthPixels, metricsDisplay.heightPixels)
        return (displaySize.width * 1.0f).toInt()
    }

    /**
     * Configures dayWheel as the year wheel, then months, then days, and only afterwards attaches
     * the selection listeners, so the initial setup does not run through onYearSelected or
     * onMonthSelected. yearWheel (the days) gets no listener; its position is read only on
     * confirm.
     */
    override fun setUpView(view: View) {
        val mBinding = mBinding
        Log.e("TAG", "initView: "+endYear )
        val mDayView = mBinding.dayWheel
        mBinding.startLabel.setOnClickListener { view: View? -> onCancelClick(view) }
        mBinding.endLabel.setOnClickListener { view: View? -> onConfirmClick(view) }
        if (NOT_SHOW_DAY_TYPE == showType) {
            mBinding.yearWheel.setVisibility(View.GONE)
        }
        // The year adapter spans startYear..endYear, so the item index is year - startYear; for
        // 1990 that is 90.
        val chooseDateAdapter = NumberWheelAdapter(startYear, endYear, "")
        mDayView.setAdapter(chooseDateAdapter)
        mDayView.setCurrentItem(year - startYear)
        mDayView.setLineSpacingMultiplier(2.8f)
        mDayView.setItemsVisibleCount(5)
        mDayView.setGravity(Gravity.CENTER)
        mDayView.setCyclic(false)
        // setDay sizes the days from the year and month arguments, not from the wheels.
        setMonth(year, month)
        setDay(year, month, day)
        mDayView.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                onYearSelected(index)
            }
        })
        mBinding.monthWheel.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                onMonthSelected(index)
            }
        })
    }

    /**
     * Builds the day adapter on yearWheel from the month length and the leap-year rule, and
     * selects day. January of startYear starts at startDay, the last month of endYear ends at
     * endDay (capped to the month length), and other months run from 1 to their full length.
     * Example: year 1900, month 1 (February) is not a leap year, so days run 1..28.
     */
    private fun setDay(year: Int, month: Int, day: Int) {
        // 判断大小月及是否闰年,用来确定"日"的数据
        val mBinding = mBinding
        // Gregorian rule: 2000 and 2024 are leap years, 1900 and 2100 are not.
        val isLeapYear = year % 4 == 0 && year % 100 != 0 || year % 400 == 0
        if (startYear == endYear) { //同年
            if (startMonth == endMonth) { //同月
                // month is zero-based here, so month + 1 is matched against the 1-based lists.
                if (list_big.contains((month + 1).toString())) {
                    if (endDay > 31) {
                        endDay = 31
                    }
                    mBinding.yearWheel.setAdapter(
                        NumberWheelAdapter(
                            startDay,
                            endDay,
                            resString(R.string.label_day)
                        )
                    )
                } else if (list_little.contains((month + 1).toString())) {
                    if (endDay > 30) {
                        endDay = 30
                    }
                    mBinding.yearWheel.setAdapter(
                        NumberWheelAdapter(
                            startDay,
                            endDay,
                            resString(R.string.label_day)
                        )
                    )
                } else {
                    if (isLeapYear) {
                        if (endDay > 29) {
                            endDay = 29
                        }
                        mBinding.yearWheel.setAdapter(
                            NumberWheelAdapter(
                                startDay,
                                endDay,
                                resString(R.string.label_day)
                            )
                        )
                    } else {
                        if (endDay > 28) {
                            endDay = 28
                        }
                        mBinding.yearWheel.setAdapter(
                            NumberWheelAdapter(
                                startDay,
                                endDay,
                                resString(R.string.label_day)
                            )
                        )
                    }
                }
                // Converts the 1-based day to a wheel index; day 1 becomes item 0.
                mBinding.yearWheel.setCurrentItem(day - startDay)
            } else { //不同月
                if (year == startYear && month + 1 == startMonth) { //同年的开始月
                    if (list_big.contains((month + 1).toString())) {
                        mBinding.yearWheel.setAdapter(
                            NumberWheelAdapter(
                                startDay,
                                31,
                                resString(R.string.label_day)
                            )
                        )
                    } else if (list_little.contains((month + 1).toString())) {
                        mBinding.yearWheel.setAdapter(
                            NumberWheelAdapter(
                                startDay,
                                30,
                                resString(R.string.label_day)
                            )
                        )
                    } else {
                        mBinding.yearWheel.setAdapter(
                            NumberWheelAdapter(
                                startDay,
                                if (isLeapYear) 29 else 28,
                                resString(R.string.label_day)
                            )
                        )
                    }
                    mBinding.yearWheel.setCurrentItem(day - startDay)
                } else if (year == endYear && month + 1 == endMonth) { //同年的最后月
                    if (list_big.contains((month + 1).toString())) {
                        if (endDay > 31) {
                            endDay = 31
                        }
                        mBinding.yearWheel.setAdapter(
                            NumberWheelAdapter(
                                1,
                                endDay,
                                resString(R.string.label_day)
                            )
                        )
                    } else if (list_little.contains((month + 1).toString())) {
                        if (endDay > 30) {
                            endDay = 30
                        }
                        mBinding.yearWheel.setAdapter(
                            NumberWheelAdapter(
                                1,
                                endDay,
                                resString(R.string.label_day)
                            )
                        )
                    } else {
                        if (isLeapYear) {
                            if (endDay > 29) {
                                endDay = 29
                            }
                            mBinding.yearWheel.setAdapter(
                                NumberWheelAdapter(
                                    1,
                                    endDay,
                                    resString(R.string.label_day)
                                )
                            )
                        } else {
                            if (endDay > 28) {
                                endDay = 28
                            }
                            mBinding.yearWheel.setAdapter(
                                NumberWheelAdapter(
                                    1,
                                    endDay,
                                    resString(R.string.label_day)
                                )
                            )
                        }
                    }
                    mBinding.yearWheel.setCurrentItem(day - 1)
                } else {
                    if (list_big.contains((month + 1).toString())) {
                        mBinding.yearWheel.setAdapter(
                            NumberWheelAdapter(
                                1,
                                31,
                                resString(R.string.label_day)
                            )
                        )
                    } else if (list_little.contains((month + 1).toString())) {
                        mBinding.yearWheel.setAdapter(
                            NumberWheelAdapter(
                                1,
                                30,
                                resString(R.string.label_day)
                            )
                        )
                    } else {
                        mBinding.yearWheel.setAdapter(
                            NumberWheelAdapter(
                                startDay,
                                if (isLeapYear) 29 else 28,
                                resString(R.string.label_day)
                            )
                        )
                    }
                    mBinding.yearWheel.setCurrentItem(day - 1)
                }
            }
        } else { //不同年
            // With startYear != endYear this outer branch is the one taken; here it handles
            // January of startYear, whose range starts at startDay.
            if (year == startYear && month + 1 == startMonth) {
                //同年的开始月
                if (list_big.contains((month + 1).toString())) {
                    mBinding.yearWheel.setAdapter(
                        NumberWheelAdapter(
                            startDay,
                            31,
                            resString(R.string.label_day)
                        )
                    )
                } else if (list_little.contains((month + 1).toString())) {
                    mBinding.yearWheel.setAdapter(
                        NumberWheelAdapter(
                            startDay,
                            30,
                            resString(R.string.label_day)
                        )
                    )
                } else {
                    mBinding.yearWheel.setAdapter(
                        NumberWheelAdapter(
                            startDay,
                            if (isLeapYear) 29 else 28,
                            resString(R.string.label_day)
                        )
                    )
                }
                mBinding.yearWheel.setCurrentItem(day - startDay)
            } else if (year == endYear && month + 1 == endMonth) {
                //同年的最后月
                if (list_big.contains((month + 1).toString())) {
                    // In the last month of endYear (December with these values) the range ends at
                    // endDay, capped to the month length and stored back in endDay.
                    if (endDay > 31) {
                        endDay = 31
                    }
                    mBinding.yearWheel.setAdapter(
                        NumberWheelAdapter(
                            1,
                            endDay,
                            resString(R.string.label_day)
                        )
                    )
                } else if (list_little.contains((month + 1).toString())) {
                    if (endDay > 30) {
                        endDay = 30
                    }
                    mBinding.yearWheel.setAdapter(
                        NumberWheelAdapter(
                            1,
                            endDay,
                            resString(R.string.label_day)
                        )
                    )
                } else {
                    if (isLeapYear) {
                        if (endDay > 29) {
                            endDay = 29
                        }
                        mBinding.yearWheel.setAdapter(
                            NumberWheelAdapter(
                                1,
                                endDay,
                                resString(R.string.label_day)
                            )
                        )
                    } else {
                        if (endDay > 28) {
                            endDay = 28
                        }
                        mBinding.yearWheel.setAdapter(
                            NumberWheelAdapter(
                                1,
                                endDay,
                                resString(R.string.label_day)
                            )
                        )
                    }
                }
                // Index day - 1 assumes the wheel starts at 1; day 15 becomes item 14.
                mBinding.yearWheel.setCurrentItem(day - 1)
            } else {
                // Every other month gets its full length: 31, 30, or 28/29 for February.
                if (list_big.contains((month + 1).toString())) {
                    mBinding.yearWheel.setAdapter(
                        NumberWheelAdapter(
                            1,
                            31,
                            resString(R.string.label_day)
                        )
                    )
                } else if (list_little.contains((month + 1).toString())) {
                    mBinding.yearWheel.setAdapter(
                        NumberWheelAdapter(
                            1,
                            30,
                            resString(R.string.label_day)
                        )
                    )
                } else {
                    mBinding.yearWheel.setAdapter(
                        NumberWheelAdapter(
                            startDay,
                            if (isLeapYear) 29 else 28,
                            resString(R.string.label_day)
                        )
                    )
                }
                mBinding.yearWheel.setCurrentItem(day - 1)
            }
        }
        // Gives the day wheel the same look as the year and month wheels: not cyclic, five visible
        // rows and 2.8 line spacing.
        mBinding.yearWheel.setCyclic(false)
        mBinding.yearWheel.setLineSpacingMultiplier(2.8f)
        mBinding.yearWheel.setItemsVisibleCount(5)
        mBinding.yearWheel.setGravity(Gravity.CENTER)
    }

    /**
     * Chooses the month range for the year: startMonth..12 in startYear, 1..endMonth in endYear,
     * otherwise 1..12. Because startMonth is 1, each branch selects index month, so month 1
     * selects the second item, February.
     */
    private fun setMonth(year: Int, month: Int) {
        val mBinding = mBinding
        if (startYear == endYear) {
            mBinding.monthWheel.setAdapter(
                NumberWheelAdapter(
                    startMonth,
                    endMonth,
                    resString(R.string.label_month)
                )
            )
            mBinding.monthWheel.setCurrentItem(month + 1 - startMonth)
        } else if (year == startYear) { //同年
            mBinding.monthWheel.setAdapter(
                NumberWheelAdapter(
                    startMonth,
                    12,
                    resString(R.string.label_month)
                )
            )
            mBinding.monthWheel.setCurrentItem(month + 1 - startMonth)
        } else if (year == endYear) {
            mBinding.monthWheel.setAdapter(
                NumberWheelAdapter(
                    1,
                    endMonth,
                    resString(R.string.label_month)
                )
            )
            mBinding.monthWheel.setCurrentItem(month)
        } else {
            mBinding.monthWheel.setAdapter(
                NumberWheelAdapter(
                    1,
                    12,
                    resString(R.string.label_month)
                )
            )
            mBinding.monthWheel.setCurrentItem(month)
        }
        mBinding.monthWheel.setCyclic(false)
        mBinding.monthWheel.setLineSpacingMultiplier(2.8f)
        mBinding.monthWheel.setItemsVisibleCount(5)
        mBinding.monthWheel.setGravity(Gravity.CENTER)
    }

    /**
     * Closes without calling the listener.
     */
    private fun onCancelClick(view: View?) {
        dismiss()
    }

    /**
     * Converts wheel positions back to a date: dayWheel item 90, monthWheel item 1 and yearWheel
     * item 27 report (1990, 2, 28). The month comes out 1-based, unlike the zero-based month
     * passed to setDate.
     */
    private fun onConfirmClick(view: View?) {
        listener?.invoke(
            mBinding.dayWheel.currentItem + startYear,
            mBinding.monthWheel.currentItem + 1,
            mBinding.yearWheel.currentItem + 1
        )
        dismiss()
    }

    /**
     * Receives the zero-based month index and turns it into a 1-based month. It uses currentYear
     * rather than reading the year wheel, and picks day bounds (startDay in January of startYear,
     * endDay in the last month of endYear, otherwise 1..31) for setReDay to trim to the month's
     * real length.
     */
    private fun onMonthSelected(index: Int) {
        val mBinding = mBinding
        val index = index + 1
        if (startYear == endYear) {
            val currentMonth = index + startMonth - 1
            if (startMonth == endMonth) {
                setReDay(currentYear, currentMonth, startDay, endDay)
            } else {
                if (startMonth == currentMonth) {
                    setReDay(currentYear, currentMonth, startDay, 31)
                } else if (endMonth == currentMonth) {
                    setReDay(currentYear, currentMonth, 1, endDay)
                } else {
                    setReDay(currentYear, currentMonth, 1, 31)
                }
            }
        } else {
            // Between different start and end years the range checks only matter in the first and
            // last year; any other year gets 1..31.
            if (currentYear == startYear) {
                val currentMonth = index + startMonth - 1
                if (currentMonth == startMonth) {
                    setReDay(currentYear, currentMonth, startDay, 31)
                } else {
                    setReDay(currentYear, currentMonth, 1, 31)
                }
            } else if (currentYear == endYear) {
                if (index == endMonth) {
                    // monthWheel.currentItem + 1 is the same 1-based month as index here.
                    setReDay(currentYear, mBinding.monthWheel.currentItem + 1, 1, endDay)
                } else {
                    setReDay(currentYear, mBinding.monthWheel.currentItem + 1, 1, 31)
                }
            } else {
                setReDay(currentYear, index, 1, 31)
            }
        }
    }

    /**
     * Stores the chosen year in currentYear for later month changes, rebuilds the month adapter
     * for that year, keeps the month position inside the new adapter and re-sizes the days.
     * Example: moving from February 29, 2000 to 2001 keeps February, and setReDay caps the days at
     * 28 and moves the day wheel to its last item.
     */
    private fun onYearSelected(index: Int) {
        val mBinding = mBinding
        val year = index + startYear
        currentYear = year
        val monthWheel = mBinding.monthWheel
        var monthIndex = monthWheel.currentItem
        if (startYear == endYear) {
            monthWheel.setAdapter(NumberWheelAdapter(startMonth, endMonth, resString(R.string.label_month)))
            // If the old month position lies past the new adapter's last item, the wheel and
            // monthIndex move to the last month.
            if (monthIndex > monthWheel.adapter.itemsCount - 1) {
                monthWheel.currentItem = (monthWheel.adapter.itemsCount - 1).also { monthIndex = it }
            }
            val currentMonth = monthIndex + startMonth
            if (startMonth == endMonth) {
                setReDay(year, currentMonth, startDay, endDay)
            } else {
                if (currentMonth == startMonth) {
                    setReDay(year, currentMonth, startDay, 31)
                } else if (currentMonth == endMonth) {
                    setReDay(year, currentMonth, 1, endDay)
                } else {
                    setReDay(year, currentMonth, 1, 31)
                }
            }
        } else if (year == startYear) {
            monthWheel.setAdapter(NumberWheelAdapter(startMonth, 12, resString(R.string.label_month)))
            if (monthIndex > monthWheel.adapter.itemsCount - 1) {
                monthWheel.currentItem = (monthWheel.adapter.itemsCount - 1).also { monthIndex = it }
            }
            val currentMonth = monthIndex + startMonth
            if (currentMonth == startMonth) {
                setReDay(year, currentMonth, startDay, 31)
            } else {
                setReDay(year, currentMonth, 1, 31)
            }
        } else if (year == endYear) {
            monthWheel.setAdapter(NumberWheelAdapter(1, endMonth, resString(R.string.label_month)))
            if (monthIndex > monthWheel.adapter.itemsCount - 1) {
                monthWheel.currentItem = (monthWheel.adapter.itemsCount - 1).also { monthIndex = it }
            }
            val currentMonth = monthIndex + 1
            if (currentMonth == endMonth) {
                setReDay(year, currentMonth, 1, endDay)
            } else {
                setReDay(year, currentMonth, 1, 31)
            }
        } else {
            // A middle year always shows all 12 months, so no clamp on the month position is
            // needed.
            monthWheel.setAdapter(NumberWheelAdapter(1, 12, resString(R.string.label_month)))
            setReDay(year, monthWheel.currentItem + 1, 1, 31)
        }
    }

    /**
     * Caps endD at the length of monthNum (1-based) in yearNum and installs a startD..cap day
     * adapter. The position is read before the adapter is replaced, so the old day can be kept
     * when it still fits. Example: April with endD 31 gives 1..30.
     */
    private fun setReDay(yearNum: Int, monthNum: Int, startD: Int, endD: Int) {
        val dayWheel = mBinding.yearWheel
        val currentItem = dayWheel.currentItem
        if (list_big.contains(monthNum.toString())) {
            var maxDayIndex = if (endD > 31) 31 else endD
            dayWheel.setAdapter(NumberWheelAdapter(startD, maxDayIndex, resString(R.string.label_day)))
        } else if (list_little.contains(monthNum.toString())) {
            var maxDayIndex = if (endD > 30) 30 else endD
            dayWheel.setAdapter(NumberWheelAdapter(startD, maxDayIndex, resString(R.string.label_day)))
        } else {
            if (yearNum % 4 == 0 && yearNum % 100 != 0 || yearNum % 400 == 0) {
                var maxDayIndex = if (endD > 29) 29 else endD
                dayWheel.setAdapter(NumberWheelAdapter(startD, maxDayIndex, resString(R.string.label_day)))
            } else {
                var maxDayIndex = if (endD > 28) 28 else endD
                dayWheel.setAdapter(NumberWheelAdapter(startD, maxDayIndex, resString(R.string.label_day)))
            }
        }
        // When the old position is past the new adapter's last item, as with day 31 after
        // switching to April, the wheel moves to the last day.
        if (currentItem > dayWheel.adapter.itemsCount - 1) {
            dayWheel.currentItem = dayWheel.adapter.itemsCount - 1
        }
    }
}
