/*
 * Loads the box list for the create screen into LiveData. A non-empty cached list from
 * CreateBoxBean is published at once. A network request then replaces it only when the response
 * differs, and the response is written back to that cache. After each response, the GPT model list
 * is requested if GptModelListInfoBean.datas is still null.
 */
package com.ellerix.chatart.ui.create

import com.ellerix.chatart.ext.asFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ellerix.chatart.entity.old.CreateBoxBean
import com.ellerix.chatart.ui.chat.bean.GptModelListInfoBean
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.ext.logd
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreateViewModel @Inject constructor(val repository: CreateRepository) : BaseViewModel() {

    private val TAG = "CreateViewModel"
    private val _createBoxBeanList = MutableLiveData<List<CreateBoxBean>>()
    val createBoxBeanList: LiveData<List<CreateBoxBean>> = _createBoxBeanList

    // 判断数据是否变化
    private fun isUpdateData(
        currentCreateBoxBeans: List<CreateBoxBean>?,
        newCreateBoxBeans: List<CreateBoxBean>
    ): Boolean {
        // A null current list counts as changed. Otherwise sizes are checked first and then the
        // lists' toString text, so lists that print the same, element for element, count as
        // unchanged.
        if (currentCreateBoxBeans == null) return true

        //只预防万一只有长度一样 内容会不一样
        if (currentCreateBoxBeans.size != newCreateBoxBeans.size) {
            return true
        }

        if (currentCreateBoxBeans.toString() != newCreateBoxBeans.toString()) {
            return true
        }

        return false
    }

    fun getBoxClass() {
        "start 获取盒子首页内容".logd(TAG)

        // The cache is read before the request and is the baseline the response is compared
        // against, so an empty cache differs from any non-empty reply.
        val cacheData = CreateBoxBean.getCreateBoxBeanList()
        if (cacheData.isNotEmpty()) {
            _createBoxBeanList.value = cacheData
        }

        requestNet({ repository.getBoxClass().asFlow() }, showLoading = false, result = {
            // 如果缓存数据和新接口数据不一样，才更新UI
            if (isUpdateData(cacheData, it)) {
                _createBoxBeanList.value = it
            }
            CreateBoxBean.setCreateBoxBeanList(it)

            "get_box_class $it".logd(TAG)

            //缓存中没有数据 正常加载 缓存首页内 gpt的内容清单
            if (GptModelListInfoBean.datas == null) {
                getGptModelList()
            }
        })
    }

    fun getGptModelList() {
        requestNetSimple({ repository.getGptModelList().asFlow() },
            false,
            result = {
            })
    }
}
