/*
 * Box entry grouping its own type beans under a box type. The companion saves a whole list as one
 * JSON string in MMKV under a fixed key, so a list saved by setCreateBoxBeanList is what
 * getCreateBoxBeanList later reads back.
 */
package com.ellerix.chatart.entity.old

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ellerix.chatart.utils.MMKVUtil
import com.ellerix.core.ext.loge

data class CreateBoxBean(
        val box_type: Int,
        val box_self_type:List<CreateTypeBean>,
        val type_name: String="",
        val icon_src: String? = "",

){
    companion object{

        fun getCreateBoxBeanList():MutableList<CreateBoxBean> {
            val decString = MMKVUtil.decodeString("CREATE_BOX_BEANLIST")
            val list = mutableListOf<CreateBoxBean>()
            loge("getCreateBoxBeanList ${decString}")
            // A missing or empty stored value gives an empty list rather than a parse attempt.
            if (!decString.isNullOrEmpty()){
                // The TypeToken keeps the generic element type, so Gson builds CreateBoxBean
                // objects.
                val fromJson = Gson().fromJson<List<CreateBoxBean>>(decString, object : TypeToken<List<CreateBoxBean>>() {}.type)
                list.addAll(fromJson)
            }

            return list
        }

        fun setCreateBoxBeanList(createBoxBeanList: List<CreateBoxBean>){
            val encodeString= Gson().toJson(createBoxBeanList)
            MMKVUtil.encode("CREATE_BOX_BEANLIST", encodeString)
        }
    }
}
