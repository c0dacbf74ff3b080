/*
 * Builds and submits a text-to-image drawing request: the prompt, style, model, detail options,
 * aspect ratio, picture count and selected keywords are gathered into a DrawRequestBody and passed
 * to DrawViewModel.createDraw. initViews creates the view model and the lists, and setListener
 * wires the clicks and starts collecting the view model's flows; setListener reads vm, so
 * initViews must run first. Each non-null drawPreInfo emission goes through initView, which fills
 * every adapter and restores its saved choice. setEditParams copies a prefilled request (from the
 * constructor or the record screen's result) onto the adapters and the prompt, and it switches
 * styleId when the request names another style. styleId keys the adapters' drawType, the saved
 * picture ratio and the saved keywords, so every part of the screen depends on it.
 */
package com.ellerix.chatart.ui.draw

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.FragmentDrawBinding
import com.ellerix.chatart.dialog.DescribeListDialog
import com.ellerix.chatart.dialog.SubscribeDialog
import com.ellerix.chatart.entity.AnalyticsReport
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.old.DrawPreInfo
import com.ellerix.chatart.entity.old.DrawRequestBody
import com.ellerix.chatart.entity.old.PictureProportionBean
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.foregroundColor
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.saveText
import com.ellerix.chatart.ext.setCacheText
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.ext.showOrInvisible
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.global.EnvConstant
import com.ellerix.chatart.lifecycler.KeyboardStateObserver
import com.ellerix.chatart.ui.draw.adapter.ExampleAdapter
import com.ellerix.chatart.ui.draw.adapter.KeyDetailAdapter
import com.ellerix.chatart.ui.draw.adapter.KeyDetailState
import com.ellerix.chatart.ui.draw.adapter.PictureProportionAdapter
import com.ellerix.chatart.ui.draw.adapter.PictureSheetAdapter
import com.ellerix.chatart.ui.draw.adapter.StyleAdapter
import com.ellerix.chatart.ui.draw.dialog.DrawRatioPop
import com.ellerix.chatart.ui.draw.dialog.KeywordDialog
import com.ellerix.chatart.ui.draw.enter.bean.DrawEnterInfoBean
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseActivity
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseDialog
import com.ellerix.chatart.ui.draw.record.DrawRecordActivity
import com.ellerix.chatart.ui.home.HomePageInfoBean
import com.ellerix.chatart.ui.subscribe.join.SubscribeJoinActivity
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealActivity
import com.ellerix.chatart.utils.UndoRedoHelper
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.chatart.utils.firebase.drawDetailEvent
import com.ellerix.chatart.utils.firebase.drawGenerateStyleEvent
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.resColor
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.toEditable
import com.ellerix.core.global.AreaGlobal
import com.ellerix.core.utils.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * styleId chooses which style's pre-info is requested and keys all saved per-style state, a
 * non-empty title replaces the default title text, and initParams is a request to prefill the form
 * that setEditParams applies.
 */
@AndroidEntryPoint
class DrawFragment(
    private var styleId: Int = 0,
    private var title: String = "",
    private var initParams: DrawRequestBody? = null,
) : Hilt_DrawFragment<FragmentDrawBinding>() {
    private val TAG = "DrawFragment"
    override fun getLayoutID(): Int = R.layout.fragment_draw
    override fun getNavigationBarColor(): Int = R.color.Bg_3

    override fun showBarStatus(): StatusBarMode = StatusBarMode.Gradual
    override val enableTitleBar: Boolean = false

    /**
     * Assigned in initViews; any access before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var vm: DrawViewModel

    /**
     * Its item clicks append the tapped example to the prompt (see setListener).
     */
    private val exampleAdapter: ExampleAdapter by lazy { ExampleAdapter() }

    /**
     * Lazy, so styleId is read when the adapter is first touched, not when the fragment is built.
     */
    private val detailAdapter: ExampleAdapter by lazy { ExampleAdapter(styleId.toString(),1) }

    /**
     * Keyed by "model" plus the style id, e.g. styleId 5 gives "model5"; setEditParams rebuilds
     * this key the same way when the style changes.
     */
    internal val modelAdapter: ExampleAdapter by lazy { ExampleAdapter("model$styleId",2) }

    private val styleAdapter: StyleAdapter by lazy { StyleAdapter(styleId.toString()) }

    private val pictureSizeAdapter: PictureProportionAdapter by lazy { PictureProportionAdapter(styleId.toString()) }

    private val pictureSheetAdapter: PictureSheetAdapter by lazy { PictureSheetAdapter(styleId.toString()) }

    /**
     * The chosen aspect ratio; its ali_value becomes pictureScale in the request, and while it is
     * null the request sends an empty string.
     */
    private var currentPictureSize: PictureProportionBean? = null

    /**
     * Starts at 0 and is set to 1000 in initView, so until pre-info arrives the text watcher
     * reports counts against 0.
     */
    private var limitCount: Int = 0

    /**
     * Created in initViews over the prompt field; its callback dims the undo and redo icons when
     * there is nothing to step through.
     */
    internal lateinit var undoRedoHelper: UndoRedoHelper

    private val keyDetailAdapter: KeyDetailAdapter by lazy {
        // Hands the adapter's list to KeyDetailState.saveSelected under the current styleId when
        // the adapter is first created; selectKeywordRvInit later loads
        // KeyDetailState.getSelected(styleId) into it.
        KeyDetailAdapter(1).also { adapter ->
            KeyDetailState.saveSelected(styleId, adapter.mData)
            // Show the "add keyword" entry only while no keyword is selected
            adapter.dataListener = { size ->
                mBinding.addKeywordLayout.showOrGone(size == 0)
                mBinding.keyDetailLayout.showOrGone(size != 0)
            }
        }
    }

    /**
     * Result handler for the draw record screen opened by toLaunchDrawRecord; on RESULT_OK it
     * takes the returned request and refills the form from it.
     */
    private val recordRegister = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult())
    { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // API 33 and later use the typed getParcelableExtra overload and older releases the
            // untyped one; a missing extra or a null intent yields null.
            val init: DrawRequestBody? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) result.data?.getParcelableExtra("INIT_PARAMS", DrawRequestBody::class.java) else (
                    @Suppress("DEPRECATION")
                    result.data?.getParcelableExtra("INIT_PARAMS")
                    )
            // Overwritten even with null, in which case setEditParams does nothing because it runs
            // only on a non-null initParams.
            initParams = init
            setEditParams()
        }
    }

    /**
     * On RESULT_OK, a true DRAW_RESULT rebuilds the form from the pre-info already held by the
     * view model, without a new request.
     */
    internal val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult())
    { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Defaults to true both when the intent is null and when the extra is absent, so the
            // form is rebuilt unless the caller explicitly returns false.
            val isDraw: Boolean = result.data?.getBooleanExtra("DRAW_RESULT", true)?:true
            if (isDraw){
                vm.drawPreInfo.value?.let {
                    initView(it)
                }
            }
            "startForResult $isDraw".logd()
        }
    }

    /**
     * Runs on every non-null drawPreInfo emission and from startForResult, binding the pre-info to
     * the layout and loading each list; each adapter's setData and setChoosePosition share one
     * coroutine so the saved choice is applied after that adapter's data.
     */
    internal fun initView(drawPreInfo: DrawPreInfo) {
        mBinding.preInfo = drawPreInfo

        exampleAdapter.setData(drawPreInfo.case_content)
        lifecycleScope.launch {
            detailAdapter.setData(drawPreInfo.detailed_content)
            detailAdapter.setDetailAdapterData()
        }
        "it.detailed_content ${drawPreInfo.detailed_content}".logd()
        lifecycleScope.launch {
            ModelListLoader(drawPreInfo, this@DrawFragment).load()
        }
        lifecycleScope.launch {
            styleAdapter.setData(drawPreInfo.style_content)
            styleAdapter.setChoosePosition()
        }
        // Picks the ratio from the raw list directly, so it does not wait for pictureSizeAdapter
        // to be filled.
        setInitPictureSize(drawPreInfo.picture_scale_content)

        lifecycleScope.launch {
            pictureSizeAdapter.setData(drawPreInfo.picture_scale_content)
            pictureSizeAdapter.setChoosePosition()
        }
        lifecycleScope.launch {
            pictureSheetAdapter.setData(drawPreInfo.picture_counts_content)
            pictureSheetAdapter.setChoosePosition()
        }
        // With 1000 the counter is shown and a LengthFilter caps the prompt at 1000 characters; a
        // 0 here would hide the counter and leave the length unlimited.
        limitCount = 1000
        mBinding.countTv.showOrInvisible(limitCount != 0)
        vm.setContentCount(mBinding.conentEt.length(), limitCount)
        if (limitCount != 0)
            mBinding.conentEt.filters = arrayOf(InputFilter.LengthFilter(limitCount))
        mBinding.conentEt.setCacheText(drawPreInfo.prompt)
        // Shows the cost of one submit: "0" when isLimitDiamondVip is set, otherwise the
        // diamond_consumption of the first picture-count option (e.g. 2 gives "2"), and "4" when
        // no options exist.
        mBinding.submitHint.text = if (SetConfigInfoBean.isLimitDiamondVip){
            "0"
        } else if (drawPreInfo.picture_counts_content.isNotEmpty()) {
            drawPreInfo.picture_counts_content.first().diamond_consumption.toString()
        } else {
            "4"
        }

    }

    /**
     * A ratio saved for this styleId wins if the new list still offers the same ali_value,
     * otherwise the first entry is used; an empty list or a saved ratio that is no longer offered
     * returns early and leaves currentPictureSize as it was.
     */
    private fun setInitPictureSize(list: List<PictureProportionBean>) {
        val pictureBean: PictureProportionBean? = PictureProportionBean.getPicture(styleId)
        val bean = if (pictureBean == null) {
            list.firstOrNull() ?: return
        } else {
            list.find { it.ali_value == pictureBean.ali_value } ?: return
        }
        setCurrentPictureSize(bean)
    }

    /**
     * Stores the choice, persists it under styleId with savePicture and writes the label plus the
     * ratio text; passing null only clears the field and leaves the label and the saved value
     * untouched.
     */
    private fun setCurrentPictureSize(bean: PictureProportionBean?) {
        currentPictureSize = bean
        currentPictureSize?.let {
            "currentPictureSize set $it".logd()
            PictureProportionBean.savePicture(styleId, it)
            mBinding.ratioTv.text = resString(R.string.Auto_draw_ratio_1407) + " " + it.content
        }
    }


    /**
     * An empty title falls back to the drawTitle string, and tapping the title closes the host
     * activity.
     */
    override fun initTitleBar() {
        setTitleView(mBinding.titleView)
        if(title.isNotEmpty()){
            mBinding.titleTv.text = title
        }else{
            mBinding.titleTv.text = resString(R.string.drawTitle)
        }
        mBinding.titleTv.clickWithTrigger {
            requireActivity().finish()
        }
    }

    override fun initViews() {
        "DrawFragment $initParams".logd(TAG)
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        vm = ViewModelProvider(this)[DrawViewModel::class.java]
        // The tag is the TAG plus the style id, e.g. "DrawFragment5"; setEditParams rebuilds it in
        // the same form when the style changes.
        mBinding.conentEt.tag = "$TAG$styleId"

        mBinding.modelList.layoutManager = FlexboxLayoutManager(requireContext())
        mBinding.modelList.adapter = modelAdapter

        mBinding.styleGrid.layoutManager =
            GridLayoutManager(requireContext(), 1, RecyclerView.HORIZONTAL, false)
        mBinding.styleGrid.adapter = styleAdapter
        // The mainland-only view is hidden everywhere except mainland China.
        if (!AreaGlobal.isCnMainland) {
            mBinding.mainlandOnlyView.visibility = View.GONE
        }
        undoRedoHelper = UndoRedoHelper(mBinding.conentEt) { canUndo, canRedo ->
            "UndoRedoHelper $canUndo  $canRedo".logd(TAG)
            mBinding.textBackIv.alpha = if (canUndo) 1f else 0.5f
            mBinding.textRecoverIv.alpha = if (canRedo) 1f else 0.5f
        }

        descTextSetting()

        selectKeywordRvInit()
        // Requests the text-to-image setup from the view model as the last step of view setup.
        vm.getText2imgInitConfig()
    }

    override fun setListener() {
        // Binding vm and a lifecycle owner lets layout expressions observe the view model's
        // LiveData.
        mBinding.vm = vm
        mBinding.lifecycleOwner = this@DrawFragment
        vm.uiState.observe(this) { uiState ->
            toggleLoadingDialog(uiState is UiState.Loading)
        }
        // Every diamond balance emitted is logged and then handed to a new DiamondCountCollector.
        lifecycleScope.launch {
            vm.diamondState.collect { number ->
                "diamondState $number".logd()
                DiamondCountCollector(this@DrawFragment).emit(number)
            }
        }
        setDrawResponseBean()
        // A balance of -1 ignores the tap. VIP users go to diamond purchase, non-VIP users with
        // skuABTestStatus 1 go to the meal-plan screen, and all others go to the subscribe screen.
        mBinding.diamondLayout.clickWithTrigger {
            "EnvConstant.isDebug ${EnvConstant.isDebug}".logd()
            if (vm.diamondState.value == -1) return@clickWithTrigger
            if (UserInfoDataStore.getUserInfoSynchronous(requireContext()).isVip) {
                val context = requireContext()
                context.startActivity(Intent(context, DiamondPurchaseActivity::class.java))
            } else {
                HomePageInfoBean.bean?.let { bean ->
                    if (bean.skuABTestStatus == 1) {
                        val context = requireContext()
                        context.startActivity(Intent(context, SetMealActivity::class.java))
                        // Returning here skips the ai_art_diamonds event, so the event is logged
                        // only on the purchase and subscribe paths.
                        return@clickWithTrigger
                    }
                }
                val context = requireContext()
                context.startActivity(Intent(context, SubscribeJoinActivity::class.java))
            }
            FirebaseAnalyticsHelper.logEvent(AnalyticsReport.ai_art_diamonds)
        }

        mBinding.conentEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit saves the text, refreshes the counter, dims the clear and beautify icons
            // when the field is empty, and reports whether a prompt exists.
            override fun afterTextChanged(s: Editable?) {
                mBinding.conentEt.saveText()
                vm.setContentCount(mBinding.conentEt.length(), limitCount)
                mBinding.clearIcon.alpha = if( mBinding.conentEt.length() > 0)1f else 0.5f
                mBinding.beautifyIv.alpha = if( mBinding.conentEt.length() > 0)1f else 0.5f
                // Slot 0 carries the prompt condition; setDetailAdapterClick reports the detail
                // selection in slot 1.
                vm.checkSubmitState(0, mBinding.conentEt.length() > 0)
            }
        })
        // Losing focus hides the soft keyboard.
        mBinding.conentEt.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                KeyboardUtils.hideKeyboard(requireActivity())
            }
            "hasFocus :$hasFocus".loge(TAG)
        }
        mBinding.clearIcon.clickWithTrigger {
            mBinding.conentEt.setText("".toEditable())
        }

        setContentEtTouchListener()
        // Joins examples with a comma, e.g. a prompt "cat" plus the example "sunset" gives
        // "cat,sunset", while an empty prompt just takes "sunset".
        exampleAdapter.itemClick = { content, _ ->
            if (mBinding.conentEt.length() > 0) {
                mBinding.conentEt.append(",")
            }
            mBinding.conentEt.append(content)
            false
        }
        setDetailAdapterClick()

        mBinding.submitButton.clickWithTrigger {
            // Only a positive balance below the cost of the chosen count shows the subscribe
            // dialog, e.g. a balance of 2 against a cost of 4; balances of 0 or -1 skip this check
            // and the request is sent.
            if (vm.diamondState.value < pictureSheetAdapter.getConsumeDiamond()  && vm.diamondState.value > 0) {
                FirebaseAnalyticsHelper.logEvent("settings", "unlock_more_benefits_show")
                showSubscribeDialog(1)
                return@clickWithTrigger
            }
            val chooseDate = styleAdapter.getChooseDate()
            val detail = detailAdapter.getChooseData()
            val keyword = mBinding.conentEt.text.toString()
            // The model falls back from the adapter's selection, to the pre-info default, to an
            // empty string.
            val model = modelAdapter.getModel()?.aliValue ?: vm.drawPreInfo.value?.model ?: ""
            val picture = currentPictureSize?.ali_value ?: ""
            val pictureCounts = pictureSheetAdapter.getChooseDate()
            // detail is a pair: its first value goes into the request and its second into the
            // analytics event.
            val detailed = detail.first
            // keyDetailList and detailWords are mapped from the same list, so each title lines up
            // with its id by index.
            val body = DrawRequestBody(keyword = keyword, style = chooseDate, pictureScale = picture, gptType = model, pictureCounts = pictureCounts, detailed = detailed, styleId = styleId, keyDetailList = keyDetailAdapter.mData.map { it.content }, detailWords = keyDetailAdapter.mData.map { it.id }
            )
            "body $body".logd()

            FirebaseAnalyticsHelper.logEvent("ai_chat",model)

            vm.createDraw(body)
            FirebaseAnalyticsHelper.drawDetailEvent(styleId, detail.second)
            FirebaseAnalyticsHelper.drawGenerateStyleEvent(styleId, chooseDate)
            FirebaseAnalyticsHelper.drawNumberLogEvent(pictureSheetAdapter.getChooseDate())
            FirebaseAnalyticsHelper.drawNextLogEvent(if (keyDetailAdapter.mData.isEmpty())"0" else  "1")


        }

        mBinding.recordIv.clickWithTrigger {
            toLaunchDrawRecord()
            FirebaseAnalyticsHelper.logEvent(AnalyticsReport.art_records)
        }

        lifecycleScope.launch {
            // Every non-null pre-info value rebuilds the form through initView.
            vm.drawPreInfo.collect { preInfo ->
                preInfo?.let {
                    initView(it)
                }
            }
        }
        // Requested after the collector above has started.
        vm.getDrawPreInfo(styleId)
        backIvClick()
        launchRecordEventCollect()
        // Applies the constructor's initParams. The adapters may still be empty, so the selections
        // stored now take effect when initView later runs setChoosePosition after setData.
        setEditParams()
        knowMoreTvClick()
        styleAdapterClick()
        addKeywordLayoutClick()
        addDetailLayoutClick()
        ratioTvClick()
        randomExampleTvClick()
        textBackIvClick()
        textRecoverIvClick()
        beautifyIvClick()
        beautifyStateFlowCollect()
        softKeyListener()
        showSubScribeDialogFlowCollect()
    }

    /**
     * Only positive codes open the subscribe dialog; zero or negative values are ignored.
     */
    private fun showSubScribeDialogFlowCollect() {
        lifecycleScope.launch {
            vm.showSubScribeDialogFlow.collect {
                if (it > 0)showSubscribeDialog(it)
            }
        }
    }
    /**
     * Sets the activity's keyboard observer listener so the bottom bar hides while the keyboard is
     * up and returns when it closes.
     */
    private fun softKeyListener() {
        KeyboardStateObserver.getKeyboardStateObserver(requireActivity()).listener =
            object :KeyboardStateObserver.OnKeyboardVisibilityListener {
                override fun onKeyboardHide() {
                    "softKeyListener onKeyboardHide ".logd(TAG)
                    mBinding.bottomLayout.showView()
                }
                override fun onKeyboardShow() {
                    "softKeyListener onKeyboardShow ".logd(TAG)
                    mBinding.bottomLayout.hideView()
                }
            }
    }
    /**
     * Every beautify state is first handed to a BeautifyStateCollector, and then the beautify icon
     * is switched.
     */
    private fun beautifyStateFlowCollect() {
        lifecycleScope.launch {
            vm.beautifyStateFlow.collect {
                BeautifyStateCollector(this@DrawFragment).emit(it)
                // The state test comes first, so GENERATE_STATE shows the plain view even when
                // beautify text exists; non-empty text plays the 3000 ms animation on the improved
                // icon, and empty text resets to the plain view.
                when {
                    it.state == DrawViewModel.BeautifyState.GENERATE_STATE -> {
                        mBinding.beautifyIc.clearAnimation()
                        mBinding.beautifyIc.setImageResource(R.mipmap.textai_improved)
                        mBinding.beautifyIc.visibility = View.GONE
                        mBinding.beautifyView.visibility = View.VISIBLE
                    }
                    it.beautify.isNotEmpty() -> {
                        val loadAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.beautify_anim)
                        loadAnimation.duration = 3000
                        mBinding.beautifyIc.visibility = View.VISIBLE

                        mBinding.beautifyIc.setImageResource(R.mipmap.textai_improved_ic)
                        mBinding.beautifyIc.startAnimation(loadAnimation)
                        mBinding.beautifyIc.visibility = View.VISIBLE
                        mBinding.beautifyView.visibility = View.GONE
                    }
                    it.beautify.isEmpty() -> {
                        mBinding.beautifyIc.clearAnimation()
                        mBinding.beautifyIc.setImageResource(R.mipmap.textai_improved)
                        mBinding.beautifyIc.visibility = View.GONE
                        mBinding.beautifyView.visibility = View.VISIBLE
                    }
                    else ->{
                        mBinding.beautifyIc.setImageResource(R.mipmap.textai_improved)
                        mBinding.beautifyIc.visibility = View.GONE
                        mBinding.beautifyView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Does nothing on an empty prompt; otherwise sends the whole prompt to promptOptimization.
     */
    private fun beautifyIvClick() {
        mBinding.beautifyIv.clickWithTrigger {
            if (mBinding.conentEt.text.toString().isEmpty()) return@clickWithTrigger
            FirebaseAnalyticsHelper.logEvent("ai_art","Auto-pretty")
            vm.promptOptimization(mBinding.conentEt.text.toString())
        }
    }

    private fun textBackIvClick() {
        mBinding.textBackIv.setOnClickListener {
            // Steps back through the edits recorded by undoRedoHelper on the prompt field.
            undoRedoHelper.undo()
        }
    }

    private fun textRecoverIvClick() {
        mBinding.textRecoverIv.setOnClickListener {
            // Reapplies the last undone edit.
            undoRedoHelper.redo()
        }
    }

    /**
     * The highlight range runs from length minus the unlock text's length to the end, e.g. a
     * 30-character string whose unlock text is 6 characters long colors characters 24 to 30.
     */
    private fun descTextSetting() {
        val text= resString(R.string.Unlock_1414)
        SpannableString("${resString(R.string.net_goodies_1415)}\t  $text").run {
            // Highlight the trailing part of the description
            foregroundColor(resColor(R.color.Primary_2), length - text.length, length)
            mBinding.knowMoreTv.text = this
        }
    }

    /**
     * Replaces the whole prompt with the view model's example, unlike example chips, which append;
     * an empty example is ignored.
     */
    private fun randomExampleTvClick() {
        mBinding.randomExampleTv.clickWithTrigger {
            val example = vm.example
            if (example.isEmpty())return@clickWithTrigger
            FirebaseAnalyticsHelper.logEvent("ai_art","random_image_prompt")

            mBinding.conentEt.setText(example.toEditable())
        }
    }

    /**
     * Needs loaded pre-info; isSelected is true while the popup is open and is reset when it
     * closes. Picking a ratio stores it through setCurrentPictureSize and closes the popup.
     */
    private fun ratioTvClick() {
        mBinding.ratioTv.clickWithTrigger {
            val preInfo = vm.drawPreInfo.value?:return@clickWithTrigger
            FirebaseAnalyticsHelper.logEvent("ai_art","image_proportion")

            val drawRatioPop = DrawRatioPop(preInfo.picture_scale_content).apply {
                onDismissListener = {
                    mBinding.isSelected = false
                }
            }
            drawRatioPop.show(requireContext(),mBinding.ratioTv) {
                setCurrentPictureSize(it)
                drawRatioPop.dismiss()
            }
            mBinding.isSelected = true
        }
    }

    /**
     * The flag tells the record screen that it was opened from here; its result returns through
     * recordRegister.
     */
    internal fun toLaunchDrawRecord(){
        val intent = Intent(requireContext(), DrawRecordActivity::class.java)
        intent.putExtra("IS_DRAW_ACTIVITY_LAUNCH", true)
        recordRegister.launch(intent)
    }

    /**
     * Logs the event and opens the description list dialog as a child of this fragment.
     */
    private fun knowMoreTvClick() {
        mBinding.knowMoreTv.clickWithTrigger {
            FirebaseAnalyticsHelper.logEvent("ai_art","learn_more")

            DescribeListDialog(1).show(
                childFragmentManager,
                "WebDescribeDialog"
            )
        }
    }

    private fun styleAdapterClick() {
        // Choosing the style whose ali_value is "Ghibli style" also selects the "stable-ultra"
        // model when the model list contains it; otherwise the model choice is left as it was.
        styleAdapter.itemClick = { position ->
            if (styleAdapter.getItemData(position).ali_value == "Ghibli style") {
                FirebaseAnalyticsHelper.logEvent("ai_art","Ghibli")

                modelAdapter.mData.find { it.aliValue == "stable-ultra" }?.let {
                    modelAdapter.selectModel = "stable-ultra"
                    modelAdapter.setChoosePosition()
                    modelAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Opens the same keyword dialog as addKeywordLayoutClick.
     */
    private fun addDetailLayoutClick() {
        mBinding.addDetailLayout.clickWithTrigger {
            showKeywordDialog()
        }
    }

    /**
     * Keyword chips wrap across rows with the scrollbar always shown, and they start from the
     * keywords saved for this styleId.
     */
    private fun selectKeywordRvInit() {
        val manager = FlexboxLayoutManager(requireContext())
        manager.flexWrap = FlexWrap.WRAP
        manager.flexDirection = FlexDirection.ROW
        mBinding.selectKeywordRv.layoutManager = manager
        mBinding.selectKeywordRv.isScrollbarFadingEnabled = false
        mBinding.selectKeywordRv.setScrollBarFadeDuration(0)
        val selected = KeyDetailState.getSelected(styleId)
        keyDetailAdapter.setData(selected)
        mBinding.selectKeywordRv.adapter = keyDetailAdapter
    }

    private fun addKeywordLayoutClick() {
        mBinding.addKeywordLayout.clickWithTrigger {
            showKeywordDialog()
        }
    }

    /**
     * The dialog receives the current chip list, and its callback replaces the adapter's data with
     * the edited list.
     */
    private fun showKeywordDialog() {
        FirebaseAnalyticsHelper.logEvent("ai_art","label_add")
        KeywordDialog(keyDetailAdapter.mData)
            .apply {
                onKeyDetailList = {
                    this@DrawFragment.keyDetailAdapter.setData(it)
                }
            }
            .show(requireActivity().supportFragmentManager, "KeywordDialog")
    }

    /**
     * Closes the host activity.
     */
    private fun backIvClick() {
        mBinding.backIv.clickWithTrigger {
            requireActivity().finish()
        }
    }

    /**
     * Each detail tap reports slot 1 as true while at least one detail is selected.
     */
    private fun setDetailAdapterClick() {
        detailAdapter.itemClick = { content, _ ->
            vm.checkSubmitState(1, detailAdapter.selectCount > 0)
            true
        }
    }

    private fun setContentEtTouchListener() {
        // Keep the parent from stealing scroll gestures while the input is touched
        mBinding.conentEt.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            // Masking with ACTION_MASK drops the pointer-index bits, so only a lift of the touch
            // releases the parent; returning false lets the field still handle the touch itself.
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
    }

    /**
     * Draw results from the view model are handled by DrawResponseCollector.
     */
    private fun setDrawResponseBean() {
        lifecycleScope.launch {
            vm.drawResponseBean.collect(DrawResponseCollector(this@DrawFragment))
        }
    }

    /**
     * Shown on the activity's fragment manager with errorCode passed through, 0 by default.
     */
    internal fun showSubscribeDialog(errorCode: Int = 0) {
        SubscribeDialog(errorCode).show(requireActivity().supportFragmentManager,"app_subscribeDialog")
    }

    /**
     * Launch-record events from the view model are handled by LaunchRecordEventCollector.
     */
    private fun launchRecordEventCollect() {
        lifecycleScope.launch {
            vm.launchRecordEvent.collect(LaunchRecordEventCollector(this@DrawFragment))
        }
    }

    /**
     * Does nothing without initParams. Otherwise it stores each selection key on its adapter, then
     * rebuilds the keyword chips by flattening every keyword group and looking up each id in
     * detailWords in order; ids with no match are dropped, e.g. detailWords [3, 9] with only 3
     * known gives one chip. When the keyword flow holds no value the chips are left unchanged.
     */
    private fun setEditParams() {
        initParams?.run {
            detailAdapter.setInitSelect(detailed)

            modelAdapter.selectModel = gptType
            styleAdapter.setSelectStyle(style)
            pictureSizeAdapter.setSelectPictureScale(pictureScale)
            pictureSheetAdapter.setSelectPictureCounts(pictureCounts)
            DrawCastAndKeywordBean.drawCastAndKeywordBeanFlow.value?.let { drawCastAndKeyword ->
                val keyDetailStates = mutableListOf<KeyDetailState>()
                val keywordList = mutableListOf<KeywordX>()
                drawCastAndKeyword.keywordList.forEach {
                    keywordList.addAll(it.keyword)
                }

                detailWords.forEach { id ->
                    keywordList.find { keywordX ->
                        keywordX.id == id
                    }?.also { keywordX ->
                        keyDetailStates.add(KeyDetailState(content = keywordX.title, id = keywordX.id))
                    }
                }
                keyDetailAdapter.setData(keyDetailStates)
            }

            // A request for another style takes that style's title when it is found in
            // DrawEnterInfoBean (the match is held in size; otherwise the old title stays),
            // re-keys the tag and the adapters, and requests fresh pre-info, which reaches
            // initView through the collector.
            if (this@DrawFragment.styleId != styleId) {

                val size = DrawEnterInfoBean.getInfo()?.let { enterInfo ->
                    enterInfo.styleList?.find { it.styleId ==  styleId }
                }
                "drawStyle $size".logd()

                if(size != null){
                    this@DrawFragment.title = size.title
                }
                this@DrawFragment.styleId = styleId
                mBinding.titleTv.text = this@DrawFragment.title
                mBinding.conentEt.tag = "$TAG${styleId}"
                exampleAdapter.drawType = this@DrawFragment.styleId.toString()
                modelAdapter.drawType = "model${this@DrawFragment.styleId}"
                styleAdapter.drawType = this@DrawFragment.styleId.toString()
                pictureSizeAdapter.drawType = this@DrawFragment.styleId.toString()
                pictureSheetAdapter.drawType = this@DrawFragment.styleId.toString()
                vm.getDrawPreInfo(this@DrawFragment.styleId)
            }else{
                // For the same style, the adapters that already hold data reapply their stored
                // choice and redraw.
                if(detailAdapter.mData.isNotEmpty()){
                    detailAdapter.notifyDataSetChanged()
                }
                if(modelAdapter.mData.isNotEmpty()) {
                    modelAdapter.setChoosePosition()
                    modelAdapter.notifyDataSetChanged()
                }
                if(styleAdapter.mData.isNotEmpty()) {
                    styleAdapter.setChoosePosition()
                    styleAdapter.notifyDataSetChanged()
                }
                if(pictureSizeAdapter.mData.isNotEmpty()) {
                    pictureSizeAdapter.setChoosePosition()
                    pictureSizeAdapter.notifyDataSetChanged()
                }
                if(pictureSheetAdapter.mData.isNotEmpty()) {
                    pictureSheetAdapter.setChoosePosition()
                    pictureSheetAdapter.notifyDataSetChanged()
                }
            }
            // Setting the text only when it differs avoids firing the text watcher's save, count
            // and submit-state updates for nothing.
            if (mBinding.conentEt.text.toString() != keyword)mBinding.conentEt.setText(keyword.toEditable())
            // The ratio is restored only when pre-info is loaded and offers the requested scale;
            // otherwise the current ratio stays.
            vm.drawPreInfo.value ?.let {preInfo ->
                val bean = preInfo.picture_scale_content.find { scale ->
                    scale.ali_value == pictureScale
                }
                "setEditParams $bean".logd()
                if (bean != null) {
                    setCurrentPictureSize(bean)
                }
            }
        }
    }

    /**
     * Only stores the value; setEditParams is what applies it to the form.
     */
    fun setInitParams(initParams: DrawRequestBody?) {
        this.initParams = initParams
    }

    fun getInitParams(): DrawRequestBody? {
        return initParams
    }

    fun getStyleId() = styleId

    /**
     * Only changes the field; lazily created adapters read styleId when first touched, so the new
     * value reaches any adapter not yet created.
     */
    fun setStyleId(styleId: Int) {
        this.styleId = styleId
    }

    fun getTitle() = title

    fun setTitle(title: String) {
        this.title = title
    }

    /**
     * Shown as a child of this fragment under the tag "DiamondPurchaseDialog".
     */
    fun showDiamondPurchaseDialog() {
        DiamondPurchaseDialog().show(childFragmentManager, "DiamondPurchaseDialog")
    }

}
