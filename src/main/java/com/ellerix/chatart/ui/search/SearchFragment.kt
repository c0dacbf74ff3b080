/*
 * Builds a home screen with a grid of chat models and a grid of feature entries, both filled from
 * the searchInfo flow of SearchViewModel, and turns each tap into an Activity launch with intent
 * extras. initViews attaches the grids to lazily created adapters and asks the view model to load
 * page data. setListener installs the click handlers and starts coroutines that collect searchInfo
 * and the festivity flag. Festivity mode is read from FirstOrderListBean. It loads remote icons
 * with Glide, sets the bound position color and runs a looping pulse on cameraImage that onResume
 * restarts. The loading dialog follows uiState.
 */
package com.ellerix.chatart.ui.search

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.FragmentSearchBinding
import com.ellerix.chatart.decoration.GridSpacingItemDecoration
import com.ellerix.chatart.dialog.VoiceSelectDialog
import com.ellerix.chatart.entity.AnalyticsReport
import com.ellerix.chatart.ui.call_phone.CallPhoneActivity
import com.ellerix.chatart.ui.chat.ChatActivity
import com.ellerix.chatart.ui.chat.bean.UseModelBean
import com.ellerix.chatart.ui.chat.history.ChatHistoryActivity
import com.ellerix.chatart.ui.create.detail.CreateDetailActivity
import com.ellerix.chatart.ui.draw.DrawActivity
import com.ellerix.chatart.ui.main.bean.FirstOrderListBean
import com.ellerix.chatart.ui.main.bean.LoginData
import com.ellerix.chatart.ui.search.adapter.FeaturesAdapter
import com.ellerix.chatart.ui.search.adapter.ModelDetailAdapter
import com.ellerix.chatart.ui.search.bean.FeaturesBean
import com.ellerix.chatart.ui.search.bean.ModelsBean
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resColor
import com.ellerix.core.global.AreaGlobal
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding>() {
    /**
     * Scoped to this fragment by viewModels(). It supplies uiState and searchInfo and starts
     * loading through searchPageInfo().
     */
    private val vm: SearchViewModel by viewModels()

    /**
     * Non-null only while festivity mode is on. festTitleIv sets it and the else branch of
     * festivityShow clears it, so onResume restarts the pulse only in festivity mode.
     */
    private var festivityAnimation: Animation? = null

    override fun getLayoutID(): Int = R.layout.fragment_search

    /**
     * Lazy, so initModelsRv and the handler set in modelRvItemClick share one adapter whichever
     * runs first.
     */
    val modelAdapter: ModelDetailAdapter by lazy {
        ModelDetailAdapter()
    }
    val featuresAdapter: FeaturesAdapter by lazy {
        FeaturesAdapter()
    }

    override fun initTitleBar() {
        super.initTitleBar()
        setTitleView(mBinding.toolbarLayout)
    }

    override fun initViews() {
        super.initViews()
        mBinding.viewModel = vm
        initModelsRv()
        initFeaturesRv()
        // Sets the default color first; festivityShow on the next step may replace it with the
        // festivity border color.
        mBinding.position = resColor(R.color.color_F5F7FE)

        // Applies the festivity state already held in FirstOrderListBean. If that bean or its
        // firstOrderInfo is null, nothing changes.
        festivityShow()

        // Only starts the load. Results reach the views through the searchInfo collector started
        // in setListener.
        vm.searchPageInfo()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the pulse on every resume, but only when festivityShow has left an animation in
        // place.
        if (festivityAnimation != null) {
            mBinding.cameraImage.startAnimation(festivityAnimation)
        }
    }

    override fun setListener() {
        super.setListener()
        // Bound to the fragment's lifecycle. The dialog shows for Loading and hides for any other
        // state.
        vm.uiState.observe(this, Observer {
            toggleLoadingDialog(it is UiState.Loading)
        })

        mBinding.backButton.clickWithTrigger {
            launchChatHistory()
        }

        searchPageInfo()
        voiceIvClick()
        takePhotoIvClick()
        modelRvItemClick()
        featureRvItemClick()
        userInfoCollect()

    }

    /**
     * The feature's name and id become draw_title and draw_type.
     */
    private fun enterDrawPage(title: String, type: Int) {
        requireActivity().run {
            val intent = Intent(this, DrawActivity::class.java)
            intent.putExtra("draw_type", type)
            intent.putExtra("draw_title", title)
            startActivity(intent)
        }
    }


    private fun launchChatHistory() {
        requireActivity().run {
            val intent = Intent(this, ChatHistoryActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Uses requireContext, not the activity. The caller passes the feature's parentId as firstType
     * and its id as type.
     */
    private fun enterCreatePage(firstType: Int, type: Int, title: String) {
        requireContext().run {
            val intent = Intent(this, CreateDetailActivity::class.java)
            intent.putExtra("firstType", firstType)
            intent.putExtra("type", type)
            intent.putExtra("title", title)
            startActivity(intent)
        }
    }

    /**
     * Rebuilds the enterRoomVf children from scratch, with one inflated row per preset question.
     * Every row opens ChatActivity with the same model code and passes no question text. Two
     * questions give two children; an empty list gives one blank child, and the log line prints
     * that count.
     */
    private fun enterRoomFvClick(
        preQuestion: List<String>,
        defaultModel: ModelsBean.ModelBean = UseModelBean.defaultModel
    ) {
        // Without this clear, each new searchInfo emission would stack another set of rows.
        mBinding.enterRoomVf.removeAllViews()
        preQuestion.forEach { textb ->
            val tv =
                View.inflate(requireContext(), R.layout.fragment_search_flipper_tv, null)
            tv.findViewById<TextView>(R.id.textTv).text = textb
            tv.clickWithTrigger {
                FirebaseAnalyticsHelper.logEvent(AnalyticsReport.input_box)
                requireActivity().run {
                    val intent = Intent(this, ChatActivity::class.java)
                    intent.putExtra("CHAT_GPT_TYPE", defaultModel.modelCode)
                    startActivity(intent)
                }
            }
            mBinding.enterRoomVf.addView(tv)
        }
        if (preQuestion.isEmpty()){
            // No preset questions: a blank entry that opens the chat with the keyboard shown
            val tv =
                View.inflate(requireContext(), R.layout.fragment_search_flipper_tv, null)
            tv.clickWithTrigger {
                FirebaseAnalyticsHelper.logEvent(AnalyticsReport.input_box)
                requireActivity().run {
                    val intent = Intent(this, ChatActivity::class.java)
                    intent.putExtra("CHAT_GPT_TYPE", defaultModel.modelCode)
                    intent.putExtra("CHAT_SHOW_SOFT_INPUT", true)
                    startActivity(intent)
                }
            }
            mBinding.enterRoomVf.addView(tv)
        }

        "mBinding.enterRoomVf ${mBinding.enterRoomVf.childCount}".logd()
    }

    private fun modelRvItemClick() {
        // The clicked position is resolved through the adapter, and that item's modelCode becomes
        // CHAT_GPT_TYPE.
        modelAdapter.itemClick = { position ->
            val itemData = modelAdapter.getItemData(position)
            requireActivity().run {
                val intent = Intent(this, ChatActivity::class.java)
                intent.putExtra("CHAT_GPT_TYPE", itemData.modelCode)
                startActivity(intent)
            }
        }
    }

    private fun featureRvItemClick() {
        // Dispatches on featureType. The when has no else branch, so an unmatched type does
        // nothing beyond the log line.
        featuresAdapter.itemClick = { position ->
            val itemData = featuresAdapter.getItemData(position)
            "itemData.featureType ${itemData.featureType} ${itemData.name}".logd()
            when (itemData.featureType) {
                FeaturesBean.FEATURE_DRAW -> {
                    //绘画
                    enterDrawPage(itemData.name, itemData.id)
                }

                // Same result as tapping the photo icon: ChatActivity with recognizeModel and the
                // picture-select flag.
                FeaturesBean.FEATURE_PICTURE -> {
                    //识图
                    enterRoomShowPicture(UseModelBean.recognizeModel)
                }

                3 -> {
                    //创作
                    enterCreatePage(itemData.parentId, itemData.id, itemData.name)
                }

                // Opens the chat in search state and passes no model code.
                FeaturesBean.FEATURE_CHAT_SEARCH -> {
                    FirebaseAnalyticsHelper.logEvent(
                        "home", "ai_search_engine"
                    )
                    requireActivity().run {
                        val intent = Intent(this, ChatActivity::class.java)
                        intent.putExtra("CHAT_SEARCH_STATE", 1)
                        startActivity(intent)
                    }
                }

                // Logs hot_live_chat and starts CallPhoneActivity through its launchActivity()
                // rather than through an intent built here.
                6 -> {
                    FirebaseAnalyticsHelper.logEvent(
                        "home", "hot_live_chat", "hot_features"
                    )
                    CallPhoneActivity.launchActivity()
                }
            }
        }
    }

    private fun searchPageInfo() {
        // Collects for the whole lifecycleScope. return@collect skips only a null emission and
        // keeps collecting later ones.
        lifecycleScope.launch {
            vm.searchInfo.collect {
                it.let {
                    if (it == null) return@collect
                    mBinding.searchText.text = it.feature.title

                    "${it.modelEnable} it.modelEnable ".logd()

                    // A modelEnable of 1 fills the model grid and shows its title. Any other value
                    // hides the title and empties the adapter.
                    if (it.modelEnable == 1) {
                        modelAdapter.setData(it.model.list)
                        mBinding.emptyText.text = it.model.title
                        mBinding.emptyText.visibility = View.VISIBLE
                    } else {
                        mBinding.emptyText.visibility = View.GONE
                        modelAdapter.clear()
                    }

                    //识图
                    if (it.visionEnable == 0) mBinding.filterIcon.visibility = View.GONE

                    // The feature list and the preset questions are replaced on every non-null
                    // emission.
                    featuresAdapter.setData(it.feature.list)
                    enterRoomFvClick(it.preQuestions)
                }
            }
        }
    }

    /**
     * Each festivityEnable emission re-runs festivityShow. The emitted value is ignored, and the
     * state is re-read from FirstOrderListBean.bean.
     */
    private fun userInfoCollect() {
        lifecycleScope.launch {
            LoginData.FirstOrderInfo.festivityEnable.collect {
                "userInfoCollect ".logd()
                festivityShow()
            }
        }
    }

    /**
     * With enable equal to 1, loads the left, right and discount icons, parses borderColor into
     * the bound position color and starts the pulse. Any other value hides the icons, restores the
     * default color and stops the pulse. Nothing happens when the bean or firstOrderInfo is null.
     */
    fun festivityShow() {
        FirstOrderListBean.bean?.firstOrderInfo?.let { firstOrderInfo ->
            if (firstOrderInfo.enable == 1) {
                mBinding.clearImage.visibility = View.VISIBLE
                Glide.with(this)
                    .load(firstOrderInfo.orderFirstPage.searchIconLeft)
                    .into(mBinding.clearImage)

                mBinding.micImage.visibility = View.VISIBLE
                Glide.with(this)
                    .load(firstOrderInfo.orderFirstPage.searchIconRight)
                    .into(mBinding.micImage)

                mBinding.position = Color.parseColor(firstOrderInfo.orderFirstPage.borderColor)

                mBinding.cameraImage.visibility = View.VISIBLE
                Glide.with(this)
                    .load(firstOrderInfo.orderFirstPage.discountOffIcon)
                    .into(mBinding.cameraImage);
                festTitleIv()
            } else {
                mBinding.clearImage.visibility = View.GONE
                mBinding.micImage.visibility = View.GONE
                mBinding.position = resColor(R.color.color_F5F7FE)
                // Stops the running pulse before the field is nulled. Nulling the field also keeps
                // onResume from starting it again.
                mBinding.cameraImage.clearAnimation()
                festivityAnimation = null
                mBinding.cameraImage.visibility = View.GONE

            }
        }
    }

    private fun festTitleIv() {
        // Scales 1.0 to 1.15 on both axes around the view's centre, since both pivots are 0.5
        // relative to itself. Each call replaces the previous instance.
        festivityAnimation =
            ScaleAnimation(
                1f,
                1.15f,
                1f,
                1.15f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f
            )
        // Each leg lasts 1000 ms. With REVERSE and INFINITE repeats, one grow-and-shrink cycle
        // takes 2000 ms and never ends by itself.
        festivityAnimation!!.duration = 1000
        festivityAnimation!!.repeatCount = Animation.INFINITE
        festivityAnimation!!.repeatMode = Animation.REVERSE
        mBinding.cameraImage.startAnimation(festivityAnimation)
    }

    private fun takePhotoIvClick() {
        // The photo icon logs a photo event and opens ChatActivity in picture-select mode with the
        // recognize model.
        mBinding.filterIcon.clickWithTrigger {
            FirebaseAnalyticsHelper.logEvent(AnalyticsReport.photo)
            "Build.VERSION.SDK_INT ${Build.VERSION.SDK_INT}".logd()
            enterRoomShowPicture(UseModelBean.recognizeModel)
        }
    }

    private fun enterRoomShowPicture(useModel:ModelsBean.ModelBean) {
        requireActivity().run {
            val intent = Intent(this, ChatActivity::class.java)
            intent.putExtra("CHAT_GPT_TYPE", useModel.modelCode)
            intent.putExtra("CHAT_PICTURE_SELECT", true)
            startActivity(intent)
        }
    }

    private fun voiceIvClick() {
        // Outside mainland China, the voice icon shows VoiceSelectDialog. Inside, it logs an extra
        // voice_chat event and opens ChatActivity directly with CHAT_INPUT_SATE set to 1.
        mBinding.toolbarIcon.clickWithTrigger {
            FirebaseAnalyticsHelper.logEvent("home", "search_voice")
            if (!AreaGlobal.isCnMainland)
                VoiceSelectDialog().show(requireActivity().supportFragmentManager, "VoiceSelectDialog")
            else requireActivity().run {
                FirebaseAnalyticsHelper.logEvent("home", "search_voice", "voice_chat")
                startActivity(
                    Intent(
                        this,
                        ChatActivity::class.java
                    ).putExtra("CHAT_INPUT_SATE", 1)
                )
            }
        }
    }

    private fun initModelsRv() {
        // Shows the models in a four-column grid.
        mBinding.resultList.layoutManager = GridLayoutManager(requireContext(), 4)
        mBinding.resultList.adapter = modelAdapter
    }

    private fun initFeaturesRv() {
        // Shows the features in a three-column grid with a spacing decoration.
        mBinding.historyList.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.historyList.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                32,
                false
            )
        )
        mBinding.historyList.adapter = featuresAdapter
    }

    override fun showBarStatus(): StatusBarMode = StatusBarMode.Gradual
    override val enableTitleBar: Boolean = false


}
