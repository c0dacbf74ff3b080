/*
 * Builds the feed in initViews: it attaches the two adapters and click handlers, and fills two
 * Compose areas that read the shared homepage and hot-video state flows. setListener starts the
 * flow collectors for as long as the view is started, then asks the view model for the homepage
 * and what's-new data. Every feed item click goes through route, which reshapes the item into a
 * PopupMessageBean.Item for ActivityRouteManage. showPage lays a child fragment over the feed
 * views, and a back press takes it down again.
 */
package com.ellerix.chatart.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.FragmentHomeBinding
import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.chatart.ui.assistant.AssistantFragment
import com.ellerix.chatart.ui.create.CreateFragment
import com.ellerix.chatart.ui.home.adapter.AdvanceAdapter
import com.ellerix.chatart.ui.home.adapter.AssistantAdapter
import com.ellerix.chatart.ui.home.compose.HomeBannerViewUi
import com.ellerix.chatart.ui.home.compose.HotVideoLayoutUi
import com.ellerix.chatart.ui.home.dialog.ImageCarouselDialog
import com.ellerix.chatart.ui.home.dialog.MessageNoticeDialog
import com.ellerix.chatart.ui.main.bean.PopupMessageBean
import com.ellerix.chatart.ui.router.ActivityRouteManage
import com.ellerix.chatart.ui.search.SearchFragment
import com.ellerix.chatart.ui.video.AiVideoRouter
import com.ellerix.core.ext.clickWithTrigger
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The chat tab (start destination of MainActivity's graph): the home feed with the banners, the
 * advanced functions and the AI assistants of /v4/index/homepage, the hot videos, the chat input,
 * the what's-new button and the popup messages. The writing templates, the assistants and the
 * search page open over the feed from their section titles and the header.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {
    val TAG = "HomeFragment"
    /**
     * Scoped to this fragment, so the view model outlives a recreation of the view.
     */
    val vm: HomeViewModel by viewModels()

    /**
     * The adapters are held by the fragment, not by the view, and are created on first use in
     * initViews.
     */
    private val advanceAdapter by lazy { AdvanceAdapter() }
    private val assistantAdapter by lazy { AssistantAdapter() }

    override fun getLayoutID(): Int = R.layout.fragment_home

    override fun initViews() {
        mBinding.advancedFunctionsRv.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.advancedFunctionsRv.adapter = advanceAdapter
        mBinding.aiAssistantsRv.layoutManager = LinearLayoutManager(requireContext())
        mBinding.aiAssistantsRv.adapter = assistantAdapter
        // getItemData turns the value the click hands over back into the item, which then takes
        // the common route.
        advanceAdapter.itemClick = { route(advanceAdapter.getItemData(it)) }
        assistantAdapter.itemClick = { route(assistantAdapter.getItemData(it)) }
        mBinding.chatInputLayout.clickWithTrigger {
            // Launched in the fragment's lifecycleScope, which lives as long as the fragment
            // rather than its view.
            lifecycleScope.launch { openChatFromInput() }
        }
        mBinding.chatMessageIb.clickWithTrigger {
            // Does nothing until the view model holds what's-new data.
            vm.whatsNewsBean.value?.let { MessageNoticeDialog.show(it, childFragmentManager) }
        }
        mBinding.advancedFunctionsTitleTv.clickWithTrigger { showPage(CreateFragment()) }
        mBinding.aiAssistantsTitleTv.clickWithTrigger { showPage(AssistantFragment()) }
        mBinding.headerLayout.clickWithTrigger { showPage(SearchFragment()) }
        // The composition is disposed when the fragment's view lifecycle is destroyed, not merely
        // when the view is detached.
        mBinding.composeTop.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        mBinding.composeTop.setContent {
            // Recomposes on each new value of the shared state. A null info or an empty banner
            // list shows nothing.
            val info by HomePageInfoBean.homePageInfoBeanState.collectAsState()
            val banners = info?.banners.orEmpty()
            if (banners.isNotEmpty()) {
                // The click index points into the banner list captured at this composition.
                HomeBannerViewUi(banners, true) { route(banners[it]) }
            }
        }
        mBinding.composeBottom.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        mBinding.composeBottom.setContent {
            val hot by HomeHotVideoBean.homeHotVideoBeanState.collectAsState()
            // Nothing is drawn until hotVideoCategory is present. The collect toggle sends 0 when
            // isCollect is 1 and 1 otherwise.
            hot?.hotVideoCategory?.let { style ->
                HotVideoLayoutUi(
                    style,
                    onCollect = { vm.collectToggle(it.videoId, if (it.isCollect == 1) 0 else 1, style.titleGa) },
                    onItemClick = {
                        AiVideoRouter.startAiVideoPage(
                            requireContext(), it.videoType, it.videoId, it.content, it.detailUrl, it.detailFirstFrameUrl,
                            it.contentGa, it.configType, it.imageNum, it.isVip, it.pointsNum
                        )
                    }
                )
            }
        }
    }

    override fun setListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view stops and started again when it starts. A
            // state flow then hands its current value to the new collector, so the screen catches
            // up after returning.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { HomePageInfoBean.homePageInfoBeanState.collect(HomepageInfoFlowCollector(this@HomeFragment)) }
                launch { vm.whatsNewsBean.collect(MessageButtonFlowCollector(this@HomeFragment)) }
                launch { vm.messageCount.collect(MessageCountFlowCollector(this@HomeFragment)) }
                launch { vm.collectSuccess.collect(CollectSuccessFlowCollector(this@HomeFragment)) }
                // Null member data is filtered out, so the collector sees only real members.
                launch { MemberUserBean.memberUserBeanFlow.filterNotNull().collect(MemberUserBeanFlowCollector(this@HomeFragment)) }
                launch { collectPopupMessages() }
            }
        }
        // These requests start right away, possibly before the view reaches STARTED and the
        // collectors subscribe. Flows that keep their latest value still deliver the result then.
        vm.homePage()
        vm.getWhatNews()
    }

    /**
     * Replaces the adapter's data with the given list.
     */
    fun setAdvanceFunctionRv(list: List<AdvanceBean>) {
        advanceAdapter.setData(list)
    }

    fun setAiAssistantRv(list: List<AiAssistantBean>) {
        assistantAdapter.setData(list)
    }

    fun showImageCarouselDialog(bean: PopupMessageBean) {
        // once shown, the view model's popup is not offered again (after a recreation or a return to the tab)
        vm.readyShowPopDialog = true
        // The first callback reports popId to the view model and is skipped when popId is null.
        // The trailing callback routes whatever item the dialog hands back.
        ImageCarouselDialog.show(childFragmentManager, bean, { bean.popId?.let { vm.updatePopupAction(it) } }) {
            ActivityRouteManage.start(requireActivity(), it)
        }
    }

    /**
     * Feed items (banners, advanced functions, assistants, hot videos) carry the same server fields
     * (feature_type, feature_id, name, model_code, prompt ...) as a popup item, so they take the
     * popup's route; an item without feature_id is routed by its own id.
     */
    private fun route(item: Any) {
        val gson = Gson()
        // The item must serialise to a JSON object; a string or number makes asJsonObject throw.
        val json = gson.toJsonTree(item).asJsonObject
        // Maps the item's id to feature_id: {"id":7,"name":"a"} becomes
        // {"id":7,"name":"a","feature_id":7}. An existing feature_id is left as it is.
        if (!json.has("feature_id") && json.has("id")) json.add("feature_id", json.get("id"))
        // Keys that PopupMessageBean.Item does not declare are dropped during the conversion.
        ActivityRouteManage.start(requireActivity(), gson.fromJson(json, PopupMessageBean.Item::class.java))
    }

    /**
     * Opens a full page (writing templates, assistants, search) over the feed, in a container laid
     * over the home views; back closes it again.
     */
    private fun showPage(page: Fragment) {
        // The cast throws if the binding's root is not a ViewGroup.
        val root = mBinding.root as ViewGroup
        val container = FrameLayout(requireContext()).apply { id = View.generateViewId() }
        // Only views visible now are hidden and later shown again; views that were already GONE or
        // INVISIBLE are left untouched.
        val feedViews = (0 until root.childCount).map { root.getChildAt(it) }.filter { it.visibility == View.VISIBLE }
        feedViews.forEach { it.visibility = View.GONE }
        // Added last, so the container draws above every other child.
        root.addView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // commitNow attaches the page at once, while its container is in the hierarchy.
        childFragmentManager.beginTransaction().add(container.id, page).commitNow()
        // If the view is destroyed while the page is still open, the page is removed, with state
        // loss allowed.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && page.isAdded) childFragmentManager.beginTransaction().remove(page).commitNowAllowingStateLoss()
        })
        // Tied to the view lifecycle, so the callback goes away with the view. As the most
        // recently added callback, it handles back first, so pages opened one after another close
        // newest first.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                childFragmentManager.beginTransaction().remove(page).commitNow()
                root.removeView(container)
                feedViews.forEach { it.visibility = View.VISIBLE }
                // Unregisters this callback, so the next back press goes to the earlier handlers.
                remove()
            }
        })
    }
}
