/*
 * Shows a full-width dialog at the bottom of the screen that lists model choices read from the
 * locally stored GPT model list. Sub-models of the first list entry become rows in optionsLayout;
 * if a second entry exists, its sub-models go into footerLayout, under a description whose text
 * and color come from the user info and from that entry. Tapping a row's radio view builds a
 * ModelBean from the sub-model, adds the parent entry's word limit, passes it to configFun and
 * dismisses. When the local list is null, show() returns without displaying anything.
 */
package com.selrinor.chatai.dialog

import android.graphics.Color
import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.selrinor.chatai.App
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.DialogModelBinding
import com.selrinor.chatai.dialog.base.BaseDialogFragment
import com.selrinor.chatai.entity.proto.UserInfoDataStore
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ui.chat.ChatRepository
import com.selrinor.chatai.ui.chat.bean.GptModelListBean
import com.selrinor.chatai.ui.search.bean.ModelsBean.ModelBean
import com.selrinor.chatai.utils.ActivityUtil

class ModelDialog : BaseDialogFragment<DialogModelBinding>() {

    override fun getDialogWidth(): Int {
        // The width is the widthPixels of these metrics, scaled by 1.0f, so the dialog spans that
        // full width.
        val metrics: DisplayMetrics = androidx.room.util.a_2.h(App.Companion)
        return (Size(metrics.widthPixels, metrics.heightPixels).width * 1.0f).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_model
    }

    /**
     * Receives the chosen model. If it is left null, tapping a row only dismisses the dialog.
     */
    var configFun: ((gptModel: ModelBean) -> Unit)? = null

    override fun dialogCancelable(): Boolean {
        return false
    }

    override fun touchOutsideDismiss(): Boolean {
        return false
    }

    // 获取本地存储的GPTModel模型信息
    private val list = ChatRepository().getLocalGptModelList()

    /**
     * 点击切换模型
     */
    private fun clickGptType(gptModel: ModelBean) {
        // The callback runs before dismiss(), so the receiver gets the model while this dialog is
        // still showing.
        configFun?.invoke(gptModel)
        dismiss()
    }

    override fun setUpView(view: View) {
        mBinding.title.clickWithTrigger {
            dismiss()
        }
        setGptInfo()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A null list means there is nothing to list, so the dialog is skipped instead of opening
        // empty.
        if (list == null) return
        super.show(manager, tag)
    }

    private fun setGptInfo() {
        // This repeats the null check from show(), which also lets Kotlin smart-cast list to
        // non-null for the indexing below.
        if (list == null) return
        val userInfo = UserInfoDataStore.getUserInfoSynchronous(requireContext())
        val gpt3 = list[0] //GPT3选项
        // Only non-VIP users get the remaining count in the subtitle. For VIP users the subtitle
        // keeps its layout value.
        if (!userInfo.isVip) {
            mBinding.subtitle.text = ActivityUtil.getTopActivity().getString(R.string.top_up_description, userInfo.gtp3Count)
        }
        val gpt3SubList = gpt3.getSubModels()
        gpt3SubList.forEach { gptModel ->
            val layout = LayoutInflater.from(requireContext()).inflate(R.layout.item_model_simple, null, false)
            layout.findViewById<TextView>(R.id.first).text = gptModel.getModelName()
            layout.findViewById<View>(R.id.radio_checked).clickWithTrigger {
                //子选项点击回调函数
                val current = ModelBean.getRecognizeModel()
                // The word limit comes from the parent entry gpt3, not from the sub-model. The
                // sixth argument is 1 when this row's model code equals the code of
                // ModelBean.getRecognizeModel(), so picking the already-current model passes 1,
                // and any other pick, or a null current model, passes 0.
                clickGptType(
                    ModelBean(gptModel.getModelName(), "", gptModel.getModelCode(), gpt3.getWordLimit(),
                        gptModel.getDesc(), if(gptModel.getModelCode() == current?.getModelCode()) 1 else 0,
                        gptModel.getSmallIcon(), "", 0)
                )
            }
            val icon = layout.findViewById<ImageView>(R.id.icon)
            // An empty icon source hides the ImageView, so no blank space is reserved. Otherwise
            // Glide loads the source into it.
            if (gptModel.getIconSrc().isNotEmpty()) {
                icon.visibility = View.VISIBLE
                Glide.with(requireContext())
                    .load(gptModel.getIconSrc()).into(icon)
            } else {
                icon.visibility = View.GONE
            }
            mBinding.optionsLayout.addView(layout)
        }
        // 下面是GPT4的逻辑
        if (list.size < 2) return
        val gpt4 = list[1] //GPT4选项
        val description: String
        // The exact string "-1" swaps the count text for the consider_getting_pro prompt. Any
        // other value is formatted into top_up_description.
        if (userInfo.gtp4Count == "-1") {
            description = resString(R.string.consider_getting_pro)
        } else {
            description = ActivityUtil.getTopActivity().getString(R.string.top_up_description, userInfo.gtp4Count)
        }
        mBinding.description.text = description
        // runCatching swallows a parse failure, so a malformed color leaves the description's
        // existing text color. A null text color falls back to "#FF9D47".
        runCatching {
            val color = Color.parseColor(gpt4.getTextColor()?: "#FF9D47")
            mBinding.description.setTextColor(color)
        }
        val gpt4SubModels = gpt4.getSubModels()
        gpt4SubModels.forEach { gptModel ->
            val layout = LayoutInflater.from(requireContext()).inflate(R.layout.item_model_simple, null, false)
            layout.findViewById<TextView>(R.id.first).text = gptModel.getModelName()
            layout.findViewById<View>(R.id.radio_checked).clickWithTrigger {
                //子选项点击回调函数
                val current = ModelBean.getRecognizeModel()
                clickGptType(
                    ModelBean(gptModel.getModelName(), "", gptModel.getModelCode(), gpt4.getWordLimit(),
                        gptModel.getDesc(), if(gptModel.getModelCode() == current?.getModelCode()) 1 else 0,
                        gptModel.getSmallIcon(), "", 0)
                )
            }
            val icon = layout.findViewById<ImageView>(R.id.icon)
            if (gptModel.getIconSrc().isNotEmpty()) {
                icon.visibility = View.VISIBLE
                Glide.with(requireContext())
                    .load(gptModel.getIconSrc()).into(icon)
            } else {
                icon.visibility = View.GONE
            }
            // GPT4 rows go into footerLayout, separate from the first entry's rows in
            // optionsLayout.
            mBinding.footerLayout.addView(layout)
        }
    }

}
