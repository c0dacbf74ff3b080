/*
 * Gives a wheel picker every integer from minValue to maxValue with unit appended, and maps a
 * label back to its index by stripping that unit.
 */
package com.ellerix.chatart.widget.adapter

import com.contrarywind.adapter.WheelAdapter

class NumberWheelAdapter(val minValue: Int, val maxValue: Int, val unit: String) : WheelAdapter<String> {

    // 返回数据的固定长度
    override fun getItemsCount(): Int = (maxValue - minValue) + 1

    override fun getItem(index: Int): String {
        if (index < 0 || index >= itemsCount) {
            return ""
        }
        return (minValue + index).toString()+unit
    }

    override fun indexOf(o: String): Int {
        return try {
            // E.g. minValue 10 and unit "kg": "12kg" gives index 2, and text that does not parse
            // gives -1.
            o.removeSuffix(unit).trim().toInt()-minValue
        } catch (e: Exception) {
            -1
        }
    }

}
