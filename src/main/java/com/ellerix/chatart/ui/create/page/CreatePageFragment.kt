/*
 * Shows the creation types of one box in a single-column list, with the types the user has
 * collected moved to the top, and opens CreateDetailActivity when one is tapped. The list is built
 * from createBoxBean plus the collected ids in AssistantCollectList: once in initViews, and again
 * in onResume only if the collect list changed meanwhile. The collect-list observer only raises
 * isUpdateInfo; setAssistantList does the rebuild and lowers it, so several changes while the
 * fragment is hidden cause one rebuild.
 */
package com.ellerix.chatart.ui.create.page

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.FragmentPageCreateBinding
import com.ellerix.chatart.entity.old.CreateBoxBean
import com.ellerix.chatart.entity.old.CreateClass
import com.ellerix.chatart.entity.old.CreateTypeBean
import com.ellerix.chatart.ui.assistant.bean.AssistantCollectList
import com.ellerix.chatart.ui.create.detail.CreateDetailActivity
import com.ellerix.chatart.widget.adapter.CreateClassAdapter
import com.ellerix.core.base.BindingFragment
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.ext.logd

class CreatePageFragment(val createBoxBean: CreateBoxBean? = null) :
    BindingFragment<FragmentPageCreateBinding>() {
    override val enableTitleBar = false
    private val TAG = "CreatePageFragment"
    /**
     * Set by the collect-list observer and read in onResume; it is true only while a change is
     * still waiting to be applied.
     */
    private var isUpdateInfo = false
    /**
     * Lazy so requireContext runs only on first use in initViews, after the fragment is attached;
     * each tap passes the type id and name on to openCreateDetail.
     */
    private val adapter by lazy {
        CreateClassAdapter(requireContext()) { id, name ->
            openCreateDetail(id, name, this)
        }
    }

    private fun assistantListCollectObserver() {
        AssistantCollectList.collectList.observe(this) {
            isUpdateInfo = true
        }
    }

    /**
     * Null type_name, intro and icon_src_v2 become empty strings, and num is halved by integer
     * division, so 7 becomes 3.
     */
    private fun createTypeListToCreateClassList(createTypeBeanList: List<CreateTypeBean>): MutableList<CreateClass> {
        return createTypeBeanList.map{
            CreateClass(it.id,
                it.box_self_type,
                it.type_name ?: "",
                it.intro ?: "",
                it.num / 2,
                it.icon_src,
                it.icon_src_v2 ?: "",
                it.match_colors,
                it.specialTextStatus).also { result ->
                result.isCollect = it.isCollect
            }
        }.toMutableList()
    }

    private fun setAssistantList(collectList: AssistantCollectList) {

        // Works on copies, so setting isCollect below changes the copies and not the items held in
        // createBoxBean; a null box or type list gives an empty list.
        val typeList = ArrayList<CreateTypeBean>().also {
            createBoxBean?.box_self_type?.map {
                it.copy()
            }?.let {
                copies -> it.addAll(copies)
            }
        }
        val headList = ArrayList<CreateTypeBean>()
        // Moves each matching type to headList in idList order, and ids with no match are skipped.
        // Example: types A(1), B(2), C(3) with idList [3, 1] give headList [C, A] and leave [B]; a
        // repeated id finds nothing the second time because its item was already removed.
        collectList.idList.forEach {
            val index = typeList.indexOfFirst { item ->
                item.id == it
            }
            if (index != -1) {
                val headItem = typeList[index]
                headItem.isCollect = true
                headList.add(headItem)
                typeList.removeAt(index)
            }
        }
        // Putting the head items back at index 0 gives [C, A, B] for the example above.
        typeList.addAll(0,headList)
        val result = createTypeListToCreateClassList(typeList)
        adapter.setData(result)

        // The size check makes sure result[1] exists before it is read for the log line.
        if(result.size > 10){
            "assistantListCollectObserver ${collectList.idList} ${result[1].isCollect}".logd()
        }

        // Cleared after the rebuild so that onResume does not rebuild again until the observer
        // fires.
        isUpdateInfo = false
    }


    override fun getLayoutID() = R.layout.fragment_page_create

    override fun initViews() {
        super.initViews()
        mBinding.list.adapter = adapter
        mBinding.list.layoutManager =
            object : StaggeredGridLayoutManager(1, RecyclerView.VERTICAL) {
                // Skips the default detach handling
                override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
                }
            }

        setAssistantList(AssistantCollectList.get())
    }

    /**
     * Rebuilds only when a collect change arrived since the last build, using the current
     * AssistantCollectList snapshot.
     */
    override fun onResume() {
        super.onResume()
        if(isUpdateInfo){
            setAssistantList(AssistantCollectList.get())
        }
    }

    override fun setListener() {
        super.setListener()
        assistantListCollectObserver()
    }

    override fun showBarStatus(): StatusBarMode = StatusBarMode.Screen

    companion object {

        /**
         * Takes the fragment as an argument because it lives in the companion object; the extras
         * carry the box type, the tapped type id and its title.
         */
        private fun openCreateDetail(id: Int, title: String, mFragment: CreatePageFragment) {
            with(mFragment) {
                val context = requireContext()
                val intent = Intent(context, CreateDetailActivity::class.java)
                intent.putExtra("firstType", createBoxBean?.box_type)
                intent.putExtra("type", id)
                intent.putExtra("title", title)
                context.startActivity(intent)
            }
        }
    }
}
