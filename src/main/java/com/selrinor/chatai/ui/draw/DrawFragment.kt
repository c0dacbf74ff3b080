/*
 * Runs the drawing-request screen: it asks the view model for the setup info of one style type,
 * fills the example, detail, style, scale and count lists from it, and sends a draw request built
 * from the prompt and the current selections. The collectors started in setListener drive the
 * rest. A setup-info emission resets the form through initView, a balance emission updates the
 * header text, and a draw response opens the result screen through startForResult. A successful
 * return from that screen resets the form again. initViews must run before setListener, because it
 * assigns vm.
 */
package com.selrinor.chatai.ui.draw

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrinor.chatai.R
import com.selrinor.chatai.base.StatusBarMode
import com.selrinor.chatai.databinding.DialogSubscribeBinding
import com.selrinor.chatai.databinding.FragmentDrawBinding
import com.selrinor.chatai.decoration.GridSpacingItemDecoration
import com.selrinor.chatai.dialog.SubscribeDialog
import com.selrinor.chatai.dialog.base.BaseDialogFragment
import com.selrinor.chatai.entity.AnalyticsReport
import com.selrinor.chatai.entity.DrawPreInfo
import com.selrinor.chatai.entity.DrawRequestBody
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.entity.proto.UserInfoDataStore
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.resDrawable
import com.selrinor.chatai.ext.toEditable
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.theme.Text
import com.selrinor.chatai.ui.draw.adapter.ExampleAdapter
import com.selrinor.chatai.ui.draw.adapter.PictureProportionAdapter
import com.selrinor.chatai.ui.draw.adapter.PictureSheetAdapter
import com.selrinor.chatai.ui.draw.adapter.StyleAdapter
import com.selrinor.chatai.ui.draw.purchase.DiamondPurchaseActivity
import com.selrinor.chatai.ui.draw.record.DrawRecordActivity
import com.selrinor.chatai.ui.draw.result.DrawResultActivity
import com.selrinor.chatai.ui.subscribe.join.SubscribeJoinActivity
import com.selrinor.chatai.utils.ActivityUtil
import com.selrinor.chatai.utils.KeyboardUtils
import com.selrinor.chatai.utils.firebase.drawDetailEvent
import com.selrinor.chatai.utils.firebase.drawGenerateStyleEvent
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * styleType is passed to getDrawPreInfo and to the analytics events on submit. A non-empty title
 * replaces the default hint text.
 */
@AndroidEntryPoint
class DrawFragment(val styleType: Int = 0,val title:String = "") :
    Hilt_DrawFragment<FragmentDrawBinding>() {
    override val enableTitleBar = false
    override val layoutID = R.layout.fragment_draw
    private val TAG = "DrawFragment"
    private val exampleAdapter by lazy { ExampleAdapter() }
    /**
     * This adapter is the same class as exampleAdapter but is built with true. Its selectCount
     * drives submit-state slot 1, and its chooseData pair supplies the request's detail value and
     * an analytics value.
     */
    private val detailAdapter by lazy { ExampleAdapter(true) }
    private val styleAdapter by lazy { StyleAdapter() }

    private val pictureSizeAdapter by lazy { PictureProportionAdapter() }
    private val pictureSheetAdapter by lazy { PictureSheetAdapter() }
    /**
     * Assigned in initViews. Any listener or result callback that touches it before then throws.
     */
    private lateinit var vm: DrawViewModel
    /**
     * Registered while the fragment is being constructed. Only RESULT_OK is handled. A missing
     * intent or a missing DRAW_RESULT extra counts as true, and true re-applies the current setup
     * info, which clears the detail selections and restores the prompt.
     */
    internal val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            val drawResult = intent?.getBooleanExtra("DRAW_RESULT",true)?:true
            if(drawResult){
                vm.drawPreInfo.value?.let { initView(it)}
            }
            "startForResult $drawResult".logd()
        }
    }
    /**
     * Stays 0 until initView copies describe_content_limit. It feeds both the length filter and
     * the view model's content count.
     */
    private var limitCount = 0

    /**
     * With an empty title the hint shows Text.draw(). Tapping the hint finishes whatever activity
     * is on top, which may not be the one hosting this fragment.
     */
    override fun initTitleBar() {
        setTitleView(mBinding.bottomLayout)
        if (title.isNotEmpty()){
            mBinding.submitHint.text = title
        }else{
            mBinding.submitHint.text = Text.draw()
        }
        mBinding.submitHint.clickWithTrigger {
            ActivityUtil.getTopActivity().finish()
        }
    }

    /**
     * The list views are not paired by name. pictureScaleList shows examples, styleList shows
     * details, describeList shows styles, detailedList shows scales and pictureCountsList shows
     * counts. Go by the adapter, not the view id, when changing one.
     */
    override fun initViews() {
        "DrawFragment ".logd(TAG)
        vm = ViewModelProvider(this)[DrawViewModel::class.java]
        mBinding.pictureScaleList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.pictureScaleList.adapter = exampleAdapter

        mBinding.styleList.layoutManager = FlexboxLayoutManager(requireContext())
        mBinding.styleList.adapter = detailAdapter
        mBinding.describeList.layoutManager =
            GridLayoutManager(requireContext(), 2, LinearLayoutManager.HORIZONTAL, false)
        mBinding.describeList.adapter = styleAdapter
        mBinding.detailedList.layoutManager =
            GridLayoutManager(requireContext(), 3, LinearLayoutManager.VERTICAL, false)
        mBinding.detailedList.adapter = pictureSizeAdapter
        mBinding.pictureCountsList.layoutManager =
            GridLayoutManager(requireContext(), 4, LinearLayoutManager.VERTICAL, false)
        // The first argument, 4, matches the grid's span count of 4, so the spacing lines up with
        // the columns.
        mBinding.pictureCountsList.addItemDecoration(
            GridSpacingItemDecoration(4, 30, false)
        )
        mBinding.pictureCountsList.adapter = pictureSheetAdapter
        if (!Global.isCnMainland){
            mBinding.titleText.visibility  = View.GONE
        }
    }

    // Keeps the parent from intercepting touches while the input is being scrolled
    @SuppressLint("ClickableViewAccessibility")
    private fun setContentEtTouchListener() {
        // Every event asks the parent not to intercept, and ACTION_UP releases it. Masking with
        // ACTION_MASK strips the pointer-index bits, so multi-touch up events compare correctly.
        // Returning false leaves scrolling and cursor handling to the EditText.
        mBinding.conentEt.setOnTouchListener { v: View, event: MotionEvent ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            val action = event.action
            when (action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }

            false
        }
    }

    /**
     * The collectors are started before getDrawPreInfo at the end, so the first setup-info result
     * is received and applied.
     */
    override fun setListener() {
        mBinding.setViewModel(vm)
        mBinding.setLifecycleOwner(this)
        // The loading dialog shows only for UiState.Loading. Every other state, including null,
        // hides it.
        vm.uiState.observe(this) { state: UiState? ->
            toggleLoadingDialog(
                state is UiState.Loading
            )
        }
        // The current diamond balance is shown in caseTitle. The submit check reads the same
        // flow's value.
        lifecycleScope.launch {
            vm.diamondState.collect { 
                mBinding.caseTitle.text = it.toString()
            }
        }
        setDrawResponseBean()
        // The user info is read synchronously at click time. VIP users go to the diamond purchase
        // screen and everyone else to the subscription screen.
        mBinding.shapeLayout.clickWithTrigger(action = {
            val context:Context
            val intent:Intent
            if (UserInfoDataStore.getUserInfoSynchronous(requireContext()).isVip){
                context =  requireActivity()
                intent =  Intent(context, DiamondPurchaseActivity::class.java)
            }else{
                context =  requireActivity()
                intent =  Intent(context, SubscribeJoinActivity::class.java)
            }
            context.startActivity(intent)
            FirebaseAnalyticsHelper.logEvent(AnalyticsReport.ai_art_diamonds)
        })
        mBinding.conentEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // This runs after every edit, including initView's setText and the clear button. It
            // updates the count, swaps the clear icon, and sets submit-state slot 0 from whether
            // any text exists.
            override fun afterTextChanged(s: Editable?) {
                vm.setContentCount(mBinding.conentEt.length(), limitCount)
                if (mBinding.conentEt.length() > 0) {
                    mBinding.clearImage.setImageDrawable(resDrawable(R.drawable.ic_clear_select))
                } else {
                    mBinding.clearImage.setImageDrawable(resDrawable(R.drawable.ic_clear_unselect))
                }
                vm.checkSubmitState(0, mBinding.conentEt.length() > 0)
            }
        })
        mBinding.conentEt.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (!hasFocus) {
                    KeyboardUtils.hideKeyboard(requireActivity())
                }
                "hasFocus :$hasFocus".loge(TAG)
            }
        // Setting empty text fires the watcher above, so the icon and slot 0 update without extra
        // code.
        mBinding.clearImage.clickWithTrigger(action = {
            mBinding.conentEt.text = "".toEditable()

        })
        setContentEtTouchListener()
        // A tapped example is appended, with a comma separator when text already exists. For
        // example, "cat" plus "sunset" gives "cat,sunset". The length filter still truncates the
        // result at limitCount.
        exampleAdapter.setItemClick { content, _ ->
            if (mBinding.conentEt.length() > 0)
                mBinding.conentEt.append(",")
            mBinding.conentEt.append(content)
            false
        }
        setDetailAdapterClick()

        // The request is refused when the balance is below the cost of the selected picture count.
        // In that case the subscribe dialog is shown on the top activity and the shortage is
        // logged before returning.
        mBinding.submitButton.clickWithTrigger(action = {
            if (vm.diamondState.value < pictureSheetAdapter.consumeDiamond){
                val dialogFragment: BaseDialogFragment<DialogSubscribeBinding> = SubscribeDialog()
                val fragmentManager = ActivityUtil.getTopActivity().supportFragmentManager
                dialogFragment.show(fragmentManager, "SubscribeDialog")
                FirebaseAnalyticsHelper.logEvent(AnalyticsReport.ai_art_diamonds_shortage)
                return@clickWithTrigger
            }
            val choose = styleAdapter.chooseDate
            val detailChoose = detailAdapter.chooseData
            val body = DrawRequestBody(
                mBinding.conentEt.text.toString(),
                choose,
                pictureSizeAdapter.chooseDate,
                vm.drawPreInfo.value?.model ?: "",
                pictureSheetAdapter.chooseDate,
                detailChoose.first
            )
            "body $body".logd()
            vm.createDraw(body)
            FirebaseAnalyticsHelper.drawDetailEvent(styleType, detailChoose.second)
            FirebaseAnalyticsHelper.drawGenerateStyleEvent(styleType, choose)
            FirebaseAnalyticsHelper.drawNumberLogEvent(pictureSheetAdapter.chooseDate)
            FirebaseAnalyticsHelper.drawNextLogEvent()
        })
        mBinding.emptyImage.clickWithTrigger(action = {
            requireActivity().startActivity(Intent(requireActivity(), DrawRecordActivity::class.java))
            FirebaseAnalyticsHelper.logEvent(AnalyticsReport.art_records)
        })
        lifecycleScope.launch {
            // Each non-null setup info rebuilds the whole form, discarding the user's current text
            // and selections.
            vm.drawPreInfo.collect {
                it?.let { initView(it) }

            }
        }
        vm.getDrawPreInfo(styleType)
        backIvClick()
    }

    /**
     * The order matters here. Details are set and then deselected with selectCount zeroed. The
     * style and count positions are reset to 0 only when those lists have items. Scale data is
     * replaced only when non-empty, so an empty list keeps the old items. The filter is installed
     * before setText, so an over-long prompt is cut to the limit. A limit of 0 admits no text. A
     * null prompt leaves the field empty.
     */
    @SuppressLint("SetTextI18n")
    fun initView(it: DrawPreInfo) {
        mBinding.setPreInfo(it)
        exampleAdapter.setData(it.case_content)
        detailAdapter.setData(it.detailed_content)
        detailAdapter.selectCount = 0
        for (i in it.detailed_content){
            i.setChooseState(false)
        }
        "it.detailed_content ${it.detailed_content}".logd()
        if (it.style_content.isNotEmpty()) styleAdapter.setChoosePosition(0)
        styleAdapter.setData(it.style_content)

        if (it.picture_scale_content.isNotEmpty()) pictureSizeAdapter.setData(
            it.picture_scale_content
        )
        pictureSizeAdapter.setChoosePosition()

        if (it.picture_counts_content.isNotEmpty()) pictureSheetAdapter.setChoosePosition(
            0
        )
        pictureSheetAdapter.setData(it.picture_counts_content)
        limitCount = it.describe_content_limit
        mBinding.conentEt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(limitCount))
        mBinding.conentEt.setText(it.prompt?.toEditable())
    }

    /**
     * Submit-state slot 1 becomes true only while at least one detail item is selected.
     */
    private fun setDetailAdapterClick() {
        detailAdapter.setItemClick { _, _ ->
            vm.checkSubmitState(1,detailAdapter.selectCount>0)
            true
        }
    }

    /**
     * Each draw response opens the result screen with the question content and record id. It
     * launches through startForResult so that the return can reset the form.
     */
    private fun setDrawResponseBean() {
        lifecycleScope.launch {
            vm.drawResponseBean.collect {
                val id = it.question_info.id
                val intent = Intent(requireActivity(), DrawResultActivity::class.java)
                intent.putExtra("KEYWORD",it.question_info.content)
                intent.putExtra("DRAW_RECORD_ID", id)
                startForResult.launch(intent)
            }

        }
    }

    /**
     * Unlike the hint in initTitleBar, this finishes the activity hosting the fragment.
     */
    private fun backIvClick() {
        mBinding.backImage.clickWithTrigger(action = {
            requireActivity().finish()
        })
    }

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Gradual
    }
}
