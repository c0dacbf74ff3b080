/*
 * Holds search scene settings, cached in MMKV and published through a StateFlow seeded from that
 * cache. An API fetch passes through save, which updates the flow and the cache only when the bean
 * differs from what is stored.
 */
package com.ellerix.chatart.ui.assistant.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.utils.MMKVUtil

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchDataBean(
    @SerializedName("search_model_code")
    val searchModelCode: String,
    @SerializedName("model_code")
    val modelCode: String,
    val data: List<SearchInfoListBean>
) : Parcelable {

    companion object {
        private const val SEARCH_DATA_BEAN = "SEARCH_DATA_BEAN191"

        /**
         * Seeded once from storage, so observers see the cached bean, or null, before any fetch.
         */
        private val _searchDataBean = MutableStateFlow(getBean())

        val searchDataBean: StateFlow<SearchDataBean?>
            get() = _searchDataBean.asStateFlow()


        fun save(bean: SearchDataBean) {
            // Compares string forms against storage rather than the flow, so any changed property
            // triggers the write.
            if (bean.toString() != getBean().toString()) {
                _searchDataBean.value = bean
                MMKVUtil.encodeParcelable(SEARCH_DATA_BEAN, bean)
            }
        }

        fun getBean(): SearchDataBean? {
            return MMKVUtil.decodeParcelable(SEARCH_DATA_BEAN, SearchDataBean::class.java)
        }

        suspend fun specialScenesList(): SearchDataBean {
            // A null response throws here, before anything is saved.
            val bean = RetrofitClient.api.specialScenesList()!!
            save(bean)
            return bean
        }
    }

    /**
     * Only the first group's info is exposed, and empty data gives an empty list.
     */
    val infoList: List<SearchInfoBean>
        get() {

            val resultList = mutableListOf<SearchInfoListBean>()

            if (data.isEmpty()) return emptyList()

            val first = data.firstOrNull() ?: return emptyList()

            return first.info

        }

}
