/*
 * Runs the first-run screen: a three-page feature carousel with indicator dots that advances on
 * its own, a policy text with tappable links, and an agree button. Tapping agree records privacy
 * consent and grade completion, then hands back a result carrying isReCreate. If no caller is
 * waiting for a result, it opens the main screen first. The ViewModel's uiState shows or hides the
 * loading dialog. Any getIpIsCn emission switches the language list to Chinese and sets
 * isReCreate, so the flag is only true if that emission arrives before the tap.
 */
package com.ellerix.chatart.ui.grade

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityGradeFirstBinding
import com.ellerix.chatart.entity.AgreePrivacyEvent
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.link.StringLinkHelper
import com.ellerix.chatart.ui.main.MainActivity
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.utils.ActivityUtil
import com.ellerix.core.utils.LanguageType
import com.ellerix.core.utils.LanguageUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GradeFirstActivity : Hilt_GradeFirstActivity<ActivityGradeFirstBinding>() {
    private val vm by viewModels<GradeViewModel>()

    override val enableTitleBar = false

    var isReCreate = false

    override fun getLayoutID(): Int = R.layout.activity_grade_first

    override fun showBarStatus(): StatusBarMode = StatusBarMode.Screen

    override fun getNavigationBarColor(): Int = R.color.color_bg_F6F6F6

    private lateinit var adapter: CarouselAdapter
    private var currentPosition = 0

    // 对话框标签
    private val confirmDialogTag = "app_privacy_dialog"
    private val showNotificationConfirmDialogTag = "showNotificationConfirmDialog"

    /**
     * Removes leftover dialog fragments, such as ones the fragment manager restored after a
     * recreation, that carry either dialog tag. Fragments with any other tag are kept.
     */
    private fun clearFragmentsBeforeCreate() {
        val fragments = supportFragmentManager.fragments
        if (fragments.isEmpty()) return

        val transaction = supportFragmentManager.beginTransaction()

        fragments.forEach { fragment ->
            when (fragment.tag) {
                confirmDialogTag, showNotificationConfirmDialogTag -> transaction.remove(fragment)
            }
        }


        // This commit does not throw if the activity state has already been saved; it accepts that
        // the removal may be lost in that case.
        transaction.commitAllowingStateLoss()
    }

    override fun initView() {
        clearFragmentsBeforeCreate()
        // 设置支持链接点击的文本
        val textView = mBinding.titleTextView
        // Without LinkMovementMethod, clickable spans in the policy text would draw but not react
        // to taps.
        textView.movementMethod = android.text.method.LinkMovementMethod.getInstance()
        textView.text = StringLinkHelper.getFirstRunAppUserPolicy(this)

        // 初始化轮播图
        initCarousel()

        mBinding.nextTextView.clickWithTrigger { btn ->
            handleAgreeClick(btn)
        }


    }

    /**
     * Consent is stored and its event emitted before the grade is marked complete. The result is
     * set before finish() so the caller receives RESULT_OK with the flag.
     */
    private fun handleAgreeClick(btn: TextView?) = run {
        Global.agreePrivacy()
        MutableFlowEvent.emitEvent(lifecycleScope, AgreePrivacyEvent)
        Global.completeGrade()
        val intent = Intent()
        intent.putExtra(IS_RECREATE, isReCreate)
        setResult(RESULT_OK,intent)
        // Started by the splash, not for a result: nobody waits for it, so the main screen follows.
        if (callingActivity == null) startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Holds the dots in page order; updateIndicators treats list index i as page i.
     */
    private val indicators = mutableListOf<View>()

    private fun initCarousel() {
        // 添加指示器
        indicators.add(mBinding.indicator1)
        indicators.add(mBinding.indicator2)
        indicators.add(mBinding.indicator3)

        // 设置Adapter
        adapter = CarouselAdapter()
        mBinding.gradePager.adapter = adapter

        // 监听页面变化
        mBinding.gradePager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Keeps currentPosition in step with manual swipes too, so the next automatic advance
            // starts from the page actually shown.
            override fun onPageSelected(position: Int) {
                updateIndicators(position)
                updateCarouselText(position)
                adapter.onPageSelected(position)
                currentPosition = position
            }
        })

        // 更新初始指示器状态
        updateIndicators(0)
        // Applies page 0's state right away instead of waiting for a page callback.
        updateCarouselText(0)
        adapter.onPageSelected(0)

        // 设置自动轮播
        setupAutoScroll()
    }

    private fun setupAutoScroll() {
        // The loop runs in lifecycleScope, so it stops once the activity is destroyed.
        lifecycleScope.launch {
            while (isActive) {
                delay(4500) // 每4.5秒切换一次
                // With three items, position 2 gives (2 + 1) % 3 = 0, so the carousel wraps back
                // to the first page.
                val nextPosition = (currentPosition + 1) % adapter.itemCount
                mBinding.gradePager.setCurrentItem(nextPosition, true)
            }
        }
    }

    /**
     * Rebuilds the list from string resources on every call. Its order sets which title and
     * description belong to each page.
     */
    private fun getCarouselData(): List<CarouselItem> {
        return listOf(
            CarouselItem(
                getString(R.string.text_gradients),
                getString(R.string.text_desc_gradients)
            ),
            CarouselItem(
                getString(R.string.text_shadows),
                getString(R.string.text_desc_shadows)
            ),
            CarouselItem(
                getString(R.string.text_backgrounds),
                getString(R.string.text_desc_backgrounds)
            )
        )
    }

    private fun updateCarouselText(position: Int) {
        val data = getCarouselData()
        // A position past the list leaves the previous text in place.
        if (position < data.size) {
            data[position].let { item ->
                mBinding.endTextView.text = item.title
                mBinding.startTextView.text = item.description
            }
        }
    }


    /**
     * The parameter shadows the field of the same name; only the argument is used here.
     */
    private fun updateIndicators(currentPosition: Int) {
        indicators.forEachIndexed { index, view ->
            // 更新指示器背景
            val isSelected = index == currentPosition

            view.setBackgroundResource(
                if (isSelected)
                    R.drawable.bg_indicator_selected
                else
                    R.drawable.bg_indicator_unselected
            )

            // 更新指示器大小
            view.layoutParams?.apply {
                // The selected dot gets the wider selected width. The others use the height
                // dimension for both sides.
                width = if (isSelected)
                    resources.getDimensionPixelSize(R.dimen.dimen_indicator_width_selected)
                else
                    resources.getDimensionPixelSize(R.dimen.dimen_indicator_height)

                height = resources.getDimensionPixelSize(R.dimen.dimen_indicator_height)
                // Assigning layoutParams back makes the view request a new layout with the changed
                // size.
                view.layoutParams = this
            }
        }
    }

    override fun setListener() {
        super.setListener()
        vm.uiState.observe(this) { state ->
            handleUiState(state)
        }

        getIpIsCnCollect()
    }

    private fun getIpIsCnCollect() {
        lifecycleScope.launch {
            // The emitted value is ignored; every emission sets the same language list and flag.
            vm.getIpIsCn.collect {
                LanguageUtils.languages = listOf(LanguageType.CHINESE)
                isReCreate = true
            }
        }
    }


    private fun handleUiState(state: UiState) {
        // Any state other than Loading hides the dialog.
        toggleLoadingDialog(state is UiState.Loading)
    }

    override fun onBackPressed() {
        // After the default back handling, every activity tracked by ActivityUtil is finished as
        // well.
        super.onBackPressed()
        ActivityUtil.finishAllActivity()
    }

    companion object {
        /**
         * true表示重新创建,false表示不用重新创建
         */
        const val IS_RECREATE = "IS_RECREATE"
    }

}
