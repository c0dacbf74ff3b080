/*
 * Builds a search screen that shows a title, a four-column grid of chat models, a three-column
 * grid of extra features and a flipper of preset questions, all filled from the view model's
 * searchInfo flow. initViews sets up the grids, applies the festive look and asks the view model
 * to load the page. setListener starts the collectors and click handlers. Clicks open chat,
 * drawing, creation or history activities, passing models and flags as intent extras. The festive
 * header look is read from FirstOrderListBean.bean and reapplied whenever
 * LoginData.FirstOrderInfo.festivityEnable emits.
 */
package com.selrinor.chatai.ui.search

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.selrinor.chatai.R
import com.selrinor.chatai.base.StatusBarMode
import com.selrinor.chatai.databinding.FragmentSearchBinding
import com.selrinor.chatai.decoration.GridSpacingItemDecoration
import com.selrinor.chatai.entity.AnalyticsReport
import com.selrinor.chatai.entity.LoginData
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.resColor
import com.selrinor.chatai.ui.chat.ChatActivity
import com.selrinor.chatai.ui.chat.history.ChatHistoryActivity
import com.selrinor.chatai.ui.create.detail.CreateDetailActivity
import com.selrinor.chatai.ui.draw.DrawActivity
import com.selrinor.chatai.ui.main.bean.FirstOrderListBean
import com.selrinor.chatai.ui.search.adapter.FeaturesAdapter
import com.selrinor.chatai.ui.search.adapter.ModelDetailAdapter
import com.selrinor.chatai.ui.search.bean.ModelsBean.ModelBean
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding>() {
    override val layoutID: Int = R.layout.fragment_search
    override var enableTitleBar = false

    private val vm: SearchViewModel by viewModels()
    /**
     * Holds the running festive pulse so onResume can restart it. It is null while the promotion
     * is off.
     */
    private var festivityAnimation: Animation? = null
    /**
     * Both adapters are created once per fragment instance. Their click handlers are attached in
     * setListener, and their data is replaced on each searchInfo emission.
     */
    private val modelAdapter by lazy { ModelDetailAdapter() }
    private val featuresAdapter by lazy { FeaturesAdapter() }
    override fun showBarStatus(): StatusBarMode = StatusBarMode.Gradual

    //跳转创建页面
    private fun enterCreatePage(firstType: Int, type: Int, title: String?) {
        // For a feature of type 3, firstType comes from the item's parentId and type from its own
        // id.
        val context = requireContext()
        val intent = Intent(context, CreateDetailActivity::class.java)
        intent.putExtra("firstType", firstType)
        intent.putExtra("type", type)
        intent.putExtra("title", title)
        context.startActivity(intent)
    }

    //跳转画图页面
    private fun enterDrawPage(title: String, type: Int) {
        val context = requireActivity()
        val intent = Intent(context, DrawActivity::class.java)
        intent.putExtra("draw_type", type)
        intent.putExtra("draw_title", title)
        context.startActivity(intent)
    }

    // 处理点击faq进聊天页
    internal fun enterRoomFvClick(preQuestion: List<String>, defaultModel: ModelBean?) {
        // Cleared first because this runs on every searchInfo emission; without it, question views
        // would pile up, e.g. two emissions of 3 questions would leave 6 children.
        mBinding.searchFlipper.removeAllViews()
        preQuestion.forEach {
            val questionTv = View.inflate(requireContext(), R.layout.item_search_ad, null)
            val faqText = questionTv.findViewById<TextView>(R.id.faq_text)
            faqText.text = it
            // Every question view opens the chat with the default model and the soft-input flag.
            // Only these two extras go into the intent, not the question text.
            questionTv.clickWithTrigger {
                FirebaseAnalyticsHelper.logEvent(AnalyticsReport.input_box)
                val context = requireActivity()
                val intent = Intent(context, ChatActivity::class.java)
                intent.putExtra("CHAT_MODEL_BEAN", defaultModel)
                intent.putExtra("CHAT_SHOW_SOFT_INPUT", true)
                context.startActivity(intent)
            }
            mBinding.searchFlipper.addView(questionTv)
        }
        // With no preset questions, one uncaptioned item is still added, so the flipper keeps a
        // child that opens the chat.
        if (preQuestion.isEmpty()) {
            val questionTv = View.inflate(requireContext(), R.layout.item_search_ad, null)
            questionTv.clickWithTrigger {
                FirebaseAnalyticsHelper.logEvent(AnalyticsReport.input_box)
                val context = requireActivity()
                val intent = Intent(context, ChatActivity::class.java)
                intent.putExtra("CHAT_MODEL_BEAN", defaultModel)
                intent.putExtra("CHAT_SHOW_SOFT_INPUT", true)
                context.startActivity(intent)
            }
            mBinding.searchFlipper.addView(questionTv)
        }
        // The child count equals the number of questions, or 1 when the list is empty.
        logd("mBinding.enterRoomVf ${mBinding.searchFlipper.childCount}")
    }

    //启动相机
    private fun enterRoomShowPicture(modelBean: ModelBean) {
        val context = requireActivity()
        val intent = Intent(context, ChatActivity::class.java)
        intent.putExtra("CHAT_MODEL_BEAN", modelBean)
        // 相机 照相标记
        intent.putExtra("CHAT_PICTURE_SELECT", true)
        context.startActivity(intent)
    }

    private fun featureRvItemClick() {
        featuresAdapter.setItemClick { position ->
            val itemData = featuresAdapter.getItemData(position)
            logd("itemData.featureType ${itemData.featureType}")
            // 1: 绘画, 2: 图片识别, 3: 创作
            when (itemData.featureType) {
                1 -> enterDrawPage(itemData.name, itemData.id)
                2 -> ModelBean.recognizeModel?.let {
                    enterRoomShowPicture(it)
                }

                3 -> enterCreatePage(itemData.parentId, itemData.id, itemData.name)
            }
        }
    }

    private fun festTitleIv() {
        // Grows the view from 100% to 115% around its centre. With REVERSE and INFINITE repeat,
        // one full pulse takes 2 seconds: 1000 ms up and 1000 ms down.
        val animation = ScaleAnimation(
            1.0f,
            1.15f,
            1.0f,
            1.15f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animation.apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }
        // Each call makes a new animation and replaces the stored one, so onResume always restarts
        // the latest.
        festivityAnimation = animation
        mBinding.cameraImage.startAnimation(animation)
    }

    internal fun festivityShow() {
        // When bean or firstOrderInfo is null, nothing changes and the previous look stays. enable
        // equal to 1 shows the promotion; any other value restores the plain look.
        FirstOrderListBean.bean?.firstOrderInfo?.let { firstOrderInfo ->
            if (firstOrderInfo.enable == 1) {
                mBinding.micImage.visibility = View.VISIBLE
                Glide.with(this)
                    .load(firstOrderInfo.orderFirstPage.searchIconLeft)
                    .into(mBinding.micImage)
                mBinding.scanImage.visibility = View.VISIBLE
                Glide.with(this)
                    .load(firstOrderInfo.orderFirstPage.searchIconRight)
                    .into(mBinding.scanImage)
                // borderColor goes through Color.parseColor, which throws IllegalArgumentException
                // on a string it cannot parse.
                mBinding.pageIndex = Color.parseColor(firstOrderInfo.orderFirstPage.borderColor)
                mBinding.cameraImage.visibility = View.VISIBLE
                Glide.with(this)
                    .load(firstOrderInfo.orderFirstPage.discountOffIcon)
                    .into(mBinding.cameraImage)
                festTitleIv()
            } else {
                mBinding.micImage.visibility = View.GONE
                mBinding.scanImage.visibility = View.GONE
                mBinding.pageIndex = resColor(R.color.rc_page_head_index)
                // The animation is cleared and the reference dropped, so onResume does not restart
                // a pulse on the hidden view.
                mBinding.cameraImage.clearAnimation()
                festivityAnimation = null
                mBinding.cameraImage.visibility = View.GONE
            }
        }
    }

    private fun initFeaturesRv() {
        mBinding.historyList.layoutManager = GridLayoutManager(requireContext(), 3)
        // Each call adds another decoration, so this setup relies on being run once, from
        // initViews.
        mBinding.historyList.addItemDecoration(GridSpacingItemDecoration(3,32,false))
        mBinding.historyList.adapter = featuresAdapter
    }

    private fun initModelsRv() {
        mBinding.hotList.layoutManager = GridLayoutManager(requireContext(), 4)
        mBinding.hotList.adapter = modelAdapter
    }

    private fun launchChatHistory() {
        val context = requireActivity()
        val intent = Intent(context, ChatHistoryActivity::class.java)
        context.startActivity(intent)
    }

    // 热门列表点击
    private fun modelRvItemClick() {
        modelAdapter.setItemClick { position ->
            val itemData = modelAdapter.getItemData(position)
            val context = requireActivity()
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra("CHAT_MODEL_BEAN", itemData)
            context.startActivity(intent)
        }
    }

    private fun searchPageInfo() {
        // Collection is tied to the fragment's lifecycleScope. Null values are skipped, so the
        // page keeps its previous content until real data arrives.
        lifecycleScope.launch {
            vm.searchInfo.collect {
                if (it == null) return@collect
                //标题
                mBinding.searchTitle.text = it.feature.title
                logd("${it.modelEnable} it.modelEnable ")
                //热门模型
                var defaultModel: ModelBean? = null
                // Every model with ability 1 is saved as the recognition model, so the last such
                // model in the list wins. The default code and defaultModel follow the same rule:
                // if the 2nd and 4th models both have default 1, the 4th is kept.
                it.model.list.forEach{ model -> if (model.ability == 1) {
                    //识别模型
                    ModelBean.saveRecognizeModel(model)}
                    if (model.default == 1) {
                        ModelBean.saveDefaultModelCode(model.modelCode)
                        defaultModel = model
                    }
                }
                // The recognition and default models are saved above even when modelEnable hides
                // the grid.
                if (it.modelEnable == 1) {
                    modelAdapter.setData(it.model.list)
                    mBinding.hotTitle.text = it.model.title
                    mBinding.hotTitle.visibility = View.VISIBLE
                } else {
                    mBinding.hotTitle.visibility = View.GONE
                    modelAdapter.clear()
                }
                // 图片识别
                if (it.visionEnable == 0) {
                    mBinding.resultImage.visibility = View.GONE
                }
                //更多功能
                featuresAdapter.setData(it.feature.list)
                //处理点击faq进聊天页
                logd("questionTv $defaultModel")
                // Passing null as defaultModel is possible when no model is marked default. The
                // chat is then opened without a model bean.
                enterRoomFvClick(it.preQuestions, defaultModel)
            }
        }
    }

    private fun takePhotoIvClick() {
        mBinding.resultImage.clickWithTrigger {
            FirebaseAnalyticsHelper.logEvent(AnalyticsReport.photo)
            logd("Build.VERSION.SDK_INT ${Build.VERSION.SDK_INT}")
            // 能力是图片识别的模型
            ModelBean.recognizeModel?.let {
                enterRoomShowPicture(it)
            }
        }
    }

    private fun userInfoCollect() {
        lifecycleScope.launch {
            // The emitted value is not used. Each emission just triggers a fresh read of
            // FirstOrderListBean.bean in festivityShow.
            LoginData.FirstOrderInfo.festivityEnable.collect {
                logd("userInfoCollect ")
                festivityShow()
            }
        }
    }

    private fun voiceIvClick() {
        mBinding.closeImage.clickWithTrigger {
            val context = requireActivity()
            val intent = Intent(context, ChatActivity::class.java)
            // Opens the chat with input state 1 and no model extra.
            intent.putExtra("CHAT_INPUT_SATE", 1)
            context.startActivity(intent)
        }
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // Assigned after super so the search bar replaces whatever title view the base class set.
        titleView = mBinding.searchBar
    }

    override fun initViews() {
        super.initViews()
        mBinding.viewModel = vm
        initModelsRv()
        initFeaturesRv()
        // The plain colour is set first; festivityShow then overrides it when the promotion is
        // enabled.
        mBinding.pageIndex = resColor(R.color.rc_page_head_index)
        festivityShow()
        // Only starts the load. The results reach the UI through searchInfo, whose collector is
        // started in setListener.
        vm.searchPageInfo()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the pulse on the discount icon whenever the promotion is active.
        if (festivityAnimation != null) mBinding.cameraImage.startAnimation(festivityAnimation)
    }

    override fun setListener() {
        super.setListener()
        // The loading dialog is shown for UiState.Loading and hidden for every other state.
        vm.uiState.observe(this) {
            toggleLoadingDialog(it is UiState.Loading)
        }
        mBinding.backButton.clickWithTrigger {
            launchChatHistory()
        }
        // Starts the searchInfo collector and attaches the click handlers. The model and feature
        // adapters get their handlers here, after initViews has set them on the grids.
        searchPageInfo()
        voiceIvClick()
        takePhotoIvClick()
        modelRvItemClick()
        featureRvItemClick()
        userInfoCollect()
    }
}
