/*
 * Parcelable keyword entry with an id and a selection flag. Its companion keeps a process-wide
 * in-memory map of selected lists, keyed per draw type, that callers save, read back or wipe
 * entirely.
 */
package com.ellerix.chatart.ui.draw.adapter

import android.os.Parcelable
import com.ellerix.chatart.entity.old.DrawItemBean
import com.ellerix.core.ext.logd
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeyDetailState (
    val content:String,
    var id:Int =0,
    var isSelect:Boolean = false
): DrawItemBean(),Parcelable{
    companion object{
        private const val DRAW_KEY_DETAIL="DRAW_KEY_DETAIL"
        //记录下来已经选过的数据
        private val cacheselected = mutableMapOf<String, List<KeyDetailState>>()
        // 获取已保存的选项列表
        fun getSelected(drawType: Int): List<KeyDetailState> {
            // A missing key yields an empty list, never null.
            return cacheselected[DRAW_KEY_DETAIL+drawType] ?: emptyList()
        }

        // 保存已选中的选项列表
        fun saveSelected(drawType: Int, selectList: List<KeyDetailState>) {
            logd( "saveChoose $drawType $selectList")
            // Replaces any earlier list for that draw type; the key for drawType 2 is
            // "DRAW_KEY_DETAIL2".
            cacheselected[DRAW_KEY_DETAIL+drawType] = selectList
        }
        fun clearSelect(){
            cacheselected.clear()
        }
    }
   /**
    * Compares id only, so equal content with different ids does not match.
    */
   fun isSame(id:Int):Boolean{
               return id==this.id
       }

}
