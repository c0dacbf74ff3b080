/*
 * Shows a bottom-aligned, full-width picker of chat models grouped into sections. The outer
 * ModelsAdapter lists up to two groups, and each group holds a nested ModelAdapter of submodels. A
 * tap on a submodel travels upward: ModelAdapter reports a position, ModelsAdapter turns that
 * submodel into a ModelsBean.ModelBean, and the dialog logs an analytics event, hands the bean to
 * configFun and dismisses. A separate unlimited row, shown only to non-VIP users, opens the
 * purchase flow. show() does nothing while the list is empty.
 */
package com.ellerix.chatart.dialog

import android.os.Bundle
import android.util.Size
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogModelBinding
import com.ellerix.chatart.databinding.DialogModelItemBinding
import com.ellerix.chatart.databinding.ItemDialogModelsBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.ui.chat.bean.GptModelListBean
import com.ellerix.chatart.ui.chat.bean.NewModel
import com.ellerix.chatart.ui.chat.bean.UseModelBean
import com.ellerix.chatart.ui.search.bean.ModelsBean
import com.ellerix.chatart.ui.subscribe.Purchase
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resColor
import com.ellerix.core.ext.resString
import com.ellerix.core.utils.ActivityUtil
import kotlinx.coroutines.launch

class ModelDialog(var list: List<GptModelListBean> = emptyList()) :
    BaseDialogFragment<DialogModelBinding>() {


    /**
     * Receives the chosen model; the dialog dismisses right after calling it, and a dialog created
     * without it closes itself.
     */
    var configFun: ((ModelsBean.ModelBean) -> Unit)? = null

    /**
     * Created once per dialog instance and reused as the outer list's adapter.
     */
    private val modelsAdapter by lazy {
        ModelsAdapter()
    }

    override fun getLayoutId(): Int = R.layout.dialog_model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated dialog no longer holds the caller's models or callback, so it closes before
        // it is shown again, instead of an empty picker whose choice would go nowhere.
        if (configFun == null) {
            dismiss()
        }
    }

    override fun setUpView(view: View) = mBinding.run {
        titleView.clickWithTrigger {
            dismiss()
        }
        setGptInfo()
        unlimitedLayoutShowCollect()
        unlimitedLayoutClick()
    }


    private fun setGptInfo() {
        // Only the first two model groups are shown
        if (list.size > 2) {
            // With three groups, indices 0 and 1 remain. The trimmed list replaces the property,
            // so later reads of list see only two groups.
            list = list.subList(0, 2)
        }
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = modelsAdapter
        }
        modelsAdapter.setData(list)
        // This can be assigned after setData because ModelsAdapter reads its itemClick only when a
        // row is tapped, not when rows are bound.
        modelsAdapter.itemClick = {
            FirebaseAnalyticsHelper.logEvent(
                "ai_chat",
                "msg_switching",
                it.modelCode
            )
            clickGptType(it)
        }
    }

    private fun clickGptType(modelName: ModelsBean.ModelBean) {
        configFun?.invoke(modelName)
        dismiss()
    }

    private fun unlimitedLayoutClick() =
        mBinding.unlimitedLayout.clickWithTrigger {
            Purchase.enter()
        }


    private fun unlimitedLayoutShowCollect() {
        // Reads the user's VIP flag inside a coroutine bound to the dialog's lifecycle. The
        // unlimited row is gone for VIP users and shown for everyone else.
        lifecycleScope.launch {
            val isVip = UserInfoDataStore.getUserInfoSynchronous(requireContext()).isVip
            mBinding.unlimitedLayout.showOrGone(!isVip)
        }
    }


    override fun dialogCancelable(): Boolean = true

    override fun getDialogGravity() = Gravity.BOTTOM

    override fun getDialogWidth(): Int {
        val metrics = resources.displayMetrics
        // Yields the screen width in pixels unchanged, so a 1080-pixel-wide screen gives a
        // 1080-pixel-wide dialog.
        return (Size(metrics.widthPixels, metrics.heightPixels).width * 1.0f).toInt()
    }

    override fun touchOutsideDismiss(): Boolean = true

    /**
     * Binds one submodel row with its name, description, selected highlight, coloured tag and
     * optional icon.
     */
    class ModelAdapter : BindRvAdapter<GptModelListBean.Submodel, DialogModelItemBinding>() {

        override fun getLayout(viewType: Int): Int = R.layout.dialog_model_item

        override fun bindingViewHolder(binding: DialogModelItemBinding, position: Int) {
            val itemData = getItemData(position)
            binding.label.text = itemData.modelName
            binding.titleView.text = itemData.desc

            // Only a row whose modelCode equals Global.GPTModel gets the selected background and
            // stroke; this branch sets nothing for other rows.
            if (Global.GPTModel == itemData.modelCode) {
                binding.container.setBackground(resColor(R.color.model_item_selected_bg), 14, 2, resColor(R.color.model_item_selected_stroke))

            }


            binding.container.clickWithTrigger {
                // Tapping a submodel tagged 1 records its model code through NewModel.saveNewModel
                // before the click is passed on.
                if (itemData.tagType == 1) {
                    NewModel.saveNewModel(itemData.modelCode)
                }
                // Passes the row position rather than the item, so the parent adapter looks the
                // submodel up itself.
                itemClick?.invoke(position)
            }
            // Tag type 1 passes the new-tag start and end colours through setSelected and
            // setPosition, and type 2 passes the hot-tag colours. Any other value leaves the
            // colours untouched.
            when (itemData.tagType) {
                1 -> {
                    binding.setSelected(resColor(R.color.model_tag_new_start))
                    binding.setPosition(resColor(R.color.model_tag_new_end))
                    binding.recommendTv.setTextColor(resColor(R.color.model_tag_new_text))
                }

                2 -> {
                    binding.setSelected(resColor(R.color.model_tag_hot_start))
                    binding.setPosition(resColor(R.color.model_tag_hot_end))
                    binding.recommendTv.setTextColor(resColor(R.color.model_tag_hot_text))
                }
            }
            // The tag is shown only when it has text and a nonzero type. For example, type 3 with
            // text is shown but gets no colours from the branch above.
            binding.recommendTv.showOrGone(itemData.tagContent.isNotEmpty() && itemData.tagType != 0)


            binding.recommendTv.text = itemData.tagContent
            // An empty iconSrc hides the icon instead of loading it.
            if (itemData.iconSrc.isNotEmpty()) {
                binding.modelIv.showView()
                Glide.with(context).load(itemData.iconSrc).into(binding.modelIv)
            } else {
                binding.modelIv.hideView()
            }

        }

        var itemClick: ((Int) -> Unit)? = null

    }

    /**
     * Binds one model group: its title, a subtitle with remaining uses or the unlimited label, and
     * a nested list of its submodels.
     */
    class ModelsAdapter : BindRvAdapter<GptModelListBean, ItemDialogModelsBinding>() {
        override fun getLayout(viewType: Int): Int = R.layout.item_dialog_models

        override fun bindingViewHolder(binding: ItemDialogModelsBinding, position: Int) {
            binding.run {
                val itemData = getItemData(position)
                titleView.text = itemData.title

                if (UserInfoDataStore.getUserInfoSynchronous(context).isVip) {
                    subtitleView.text = resString(R.string.model_unlimited)
                } else {
                    // For non-VIP users, styleType "35" shows gtp3Count and any other style shows
                    // gtp4Count. A count of 5 is formatted into model_uses_left.
                    val key = UserInfoDataStore.getUserInfoSynchronous(context).run {
                        if (itemData.styleType == "35")
                            gtp3Count
                        else
                            gtp4Count
                    }
                    subtitleView.text = ActivityUtil.topActivity.getString(R.string.model_uses_left, key)
                }

                // Every bind creates a new nested adapter and layout manager for the group's
                // submodels.
                val adapter = ModelAdapter()
                list.apply {
                    layoutManager = LinearLayoutManager(this@ModelsAdapter.context)
                    this.adapter = adapter
                }
                adapter.setData(itemData.subModels)
                // The bean takes the submodel's name, code, description and small icon plus the
                // group's wordLimit. Its flag is 1 when UseModelBean.filterIsRecognizeModel
                // accepts the code and 0 otherwise; the remaining fields are blank or 0.
                adapter.itemClick = {
                    val modelItemData = adapter.getItemData(it)
                    "modelItemData ${modelItemData.modelName} ${modelItemData.modelCode}".logd()
                    val selectedModel = ModelsBean.ModelBean(
                        modelItemData.modelName, "",
                        modelItemData.modelCode, itemData.wordLimit, modelItemData.desc,
                        if (UseModelBean.filterIsRecognizeModel(modelItemData.modelCode)) 1 else 0,
                        modelItemData.smallIcon, "", 0
                    )
                    this@ModelsAdapter.itemClick?.invoke(selectedModel)
                }
            }

        }

        var itemClick: ((ModelsBean.ModelBean) -> Unit)? = null
    }

    /**
     * Keeps an empty picker from appearing at all.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (list.isEmpty()) return
        super.show(manager, tag)

    }

}
