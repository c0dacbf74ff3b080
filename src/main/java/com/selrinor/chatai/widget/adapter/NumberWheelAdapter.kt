/*
 * Supplies a wheel picker with the consecutive integers from minValue to maxValue inclusive, each
 * shown with unit appended.
 */
package com.selrinor.chatai.widget.adapter

import com.contrarywind.adapter.WheelAdapter

/**
 * Wheel text adapter
 */
class NumberWheelAdapter (val  minValue:Int,val maxValue:Int,val unit:String):WheelAdapter<String>{
    /**
     * Index 0 maps to minValue, so with minValue 18 and unit "cm", index 2 gives "20cm"; an index
     * outside the range gives an empty string.
     */
    override fun getItem(index: Int): String{
        return if (index >= 0 && index < getItemsCount()) {
            (minValue + index).toString()+unit
        } else ""
    }

    override fun indexOf(o: String):Int{
        return try {
            (o as Int) - minValue
        }catch (e:Exception){
            -1
        }
    }
    override fun getItemsCount(): Int = maxValue - minValue + 1

}
