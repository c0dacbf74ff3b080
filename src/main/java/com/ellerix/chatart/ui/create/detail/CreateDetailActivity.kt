/*
 * Runs a form-driven generation screen. The view model loads a BoxPreList template for the box
 * type passed in the intent, onTemplateSubmitSuccessful turns it into rows for CreateDescAdapter,
 * and the user fills those rows through choice, date, output-language and problem dialogs.
 * Submitting builds a request body from the adapter rows and sends it through the view model.
 * Streamed replies land in one of two places: a single row (itemGenerateContent, then
 * generateItemDataFinish), or the result text view, whose chunks build up in
 * responseTextStringBuilder and are queued to a CoroutineRenderManager. Shared fields such as
 * vm.itemIndexGenerate, isChatDone and currentItemIndex tie these callbacks together. A global
 * layout listener watches the soft keyboard, shows a popup above it and recomputes whether
 * submitting is allowed.
 */
package com.ellerix.chatart.ui.create.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityCreateDetailBinding
import com.ellerix.chatart.dialog.ChooseDateDialog
import com.ellerix.chatart.dialog.ChooseDialog
import com.ellerix.chatart.dialog.DescribeListDialog
import com.ellerix.chatart.dialog.ProblemDescDialog
import com.ellerix.chatart.dialog.StoryGenerateDialog1
import com.ellerix.chatart.dialog.SubscribeDialog
import com.ellerix.chatart.entity.AnalyticsEvent
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.UpdateCreateDescBeanEvent
import com.ellerix.chatart.entity.ga.CreateAssistantGaEvent
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.old.BoxPreList
import com.ellerix.chatart.entity.old.ChatRecord
import com.ellerix.chatart.entity.old.CreateContentDescBean
import com.ellerix.chatart.entity.old.CreateTagBean
import com.ellerix.chatart.entity.old.WheelBean
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.foregroundColor
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.google.GooglePlayReviews
import com.ellerix.chatart.ui.chat.bean.UseModelBean
import com.ellerix.chatart.ui.create.detail.adapter.CreateDescAdapter
import com.ellerix.chatart.ui.create.history.StoryHistoryActivity
import com.ellerix.chatart.ui.create.result.CreateResultActivity
import com.ellerix.chatart.ui.home.bean.SurveyBean
import com.ellerix.chatart.ui.setting.ads.AdsTipsDialog
import com.ellerix.chatart.ui.setting.language.OutputLanguageActivity
import com.ellerix.chatart.utils.MMKVUtil
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.entity.Event
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.resColor
import com.ellerix.core.ext.resString
import com.ellerix.core.global.AreaGlobal
import com.ellerix.core.utils.ActivityUtil
import com.ellerix.core.utils.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import io.noties.markwon.syntax.TextMarkDown
import io.noties.markwon.syntax.turnLine
import io.noties.markwon.syntax.wipeOffSlash
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateDetailActivity : Hilt_CreateDetailActivity<ActivityCreateDetailBinding>() {
    companion object {
        /**
         * Intent extra key for the text-cleanup mode. When the value read from it is 1, finished
         * responses are passed through turnLine and wipeOffSlash before display.
         */
        const val SPECIAL_TEXT_STATUS = "SPECIAL_TEXT_STATUS"
    }

    val vm by viewModels<CreateDetailViewModel>()
    /**
     * Template id read from the "type" extra. It selects the template to load, keys per-row
     * content in the adapter (always passed as a string), and picks special branches: 46 uses the
     * novel flow and story history, while 11, 41 and 42 show the one-time guide tip.
     */
    var boxType = 0
    var firstType = 0
    var specialTextStatus = 0
    /**
     * Set from the "CHAT_WIDGET" extra. When it is 1, pressing back also routes to the main screen
     * through ActivityUtil.pushArriveMain.
     */
    private var isWidgetEnter = 0
    /**
     * Assigned in initView. Every later use, including setListener, needs initView to have run
     * first, or the lateinit access throws.
     */
    private lateinit var createAdapter: CreateDescAdapter
    val TAG = "CreateDetailActivity"
    private var mIsSoftKeyBoardShowing = false
    private var mSoftKeyboardTopPopupWindow: PopupWindow? = null
    var title = ""
    var storyGenerateDialog: StoryGenerateDialog1? = null
    /**
     * Date shown when the date picker opens. initView replaces these with today's date, and month
     * stays 0-based like Calendar.MONTH.
     */
    private var year = 1991
    private var month = 0
    private var day = 0
    /**
     * Holds the coroutine that appends the latest streamed chunk. It is cancelled before each new
     * chunk and when generation is stopped.
     */
    private var verbatimResponseJob: Job? = null
    /**
     * Row whose output language is being picked. It is set in the type-8 branch of onItemClick
     * before the language screen is launched, and the register callback writes the chosen language
     * back to this row.
     */
    private var currentItemIndex = 0
    /**
     * Only the most recent submit-state recompute is allowed to run: setSubmitMbState cancels this
     * job before launching a new one.
     */
    private var setSubmitMbStateJob: Job? = null
    override val enableEvenState: Boolean = true
    override val enableTitleBar: Boolean = true
    var lastScrollHeight = 0

    var isChatResponseIng = false

    /**
     * True once a streamed reply is complete. lastMsgAppendContent and the stop handler check it
     * to decide whether to finalize the result, and handleChatDone and generateItemDataFinish
     * reset it to false.
     */
    var isChatDone = false

    var isNewChat = false
    override fun getLayoutID(): Int {
        return R.layout.activity_create_detail
    }

    /**
     * Reads the launch extras first, because initView and later callbacks depend on boxType,
     * firstType and specialTextStatus.
     */
    override fun initTitleBar() {
        firstType = intent.getIntExtra("firstType", 0)
        boxType = intent.getIntExtra("type", 0)
        title = intent.getStringExtra("title").toString()
        specialTextStatus = intent.getIntExtra(SPECIAL_TEXT_STATUS, 0)
        isWidgetEnter = intent.getIntExtra("CHAT_WIDGET", 0)
        "initTitleBar $firstType $boxType $title $specialTextStatus".logd()
        setTitle(title)
        setRightCtvIcon(R.drawable.icon_history)
    }

    override fun initView() {
        "CreateDetailActivity $boxType".loge()
        window.decorView.setBackgroundColor(resColor(R.color.bgMain))
        mBinding.viewModel = vm
        createAdapter = CreateDescAdapter(boxType.toString())
        vm.getBoxPreList(boxType)
        // Seeds the date picker with today's date. For example, on the 5th day of the fourth month
        // this stores month 3 and day 5.
        val calendar = Calendar.getInstance()
        year = calendar[Calendar.YEAR]
        month = calendar[Calendar.MONTH]
        day = calendar[Calendar.DAY_OF_MONTH]
        // Lets KeyboardOnGlobalChangeListener react to every layout pass, so keyboard show and
        // hide can be detected from the visible display frame.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardOnGlobalChangeListener()
        )
        FirebaseAnalyticsHelper.createDetailEvent(boxType)
        setModel()
        // The titleText view is hidden for all users outside mainland China.
        if (!AreaGlobal.isCnMainland) {
            mBinding.titleText.visibility = View.GONE
        }
        // When a non-empty BURYING_POINT_TAG extra is present, it is logged as a settings
        // function_click event.
        val trackingPoint = intent.getStringExtra("BURYING_POINT_TAG")
        if (!trackingPoint.isNullOrEmpty()) {
            FirebaseAnalyticsHelper.logEvent(
                "settings",
                "function_click",
                trackingPoint
            )
        }
        mBinding.apply {
            messageList.layoutManager = LinearLayoutManager(this@CreateDetailActivity)
            messageList.adapter = createAdapter
            webDescTextSetting()
            setOutputLanguage()

            val surveyBean: SurveyBean? = MMKVUtil.decodeParcelable(
                "SURVEY_BEAN191",
                SurveyBean::class.java
            )
            val bean = surveyBean
            // The survey banner is composed only when a cached SurveyBean is marked isShow == 1,
            // has a non-empty URL, and the screen was opened with firstType 3 and boxType 11.
            if (bean != null && bean.isShow == 1 && bean.url.isNotEmpty()) {
                if (firstType == 3) {
                    if (boxType == 11) {
                        composeView.setContent {
                            SurveyLayoutView(bean.url)
                        }
                    }
                }
            }
            // Starts the render loop that later receives the text queued by
            // setCreateDetailResultTvText and resultContentChatWipeOff. Touching renderManager
            // here also creates it, because it is lazy.
            renderManager.startRendering()
        }
    }

    /**
     * Created on first access and destroyed in onDestroy. It is configured with a maximum queue
     * size of 6 and a render interval of 12. Each queued string is handed to
     * TextMarkDown.setMarkdownText with a width of the screen width minus 60dp; for example,
     * 1080px at density 3 gives 1080 - 180 = 900px.
     */
    private val renderManager by lazy {
        CoroutineRenderManager<String>().apply {
            setMaxQueueSize(6)
            setRenderInterval(12)
            setRenderCallback {
                val width = resources.displayMetrics.widthPixels -
                    (30 * 2 * ChatArtApp.INSTANCE.appCxt.resources.displayMetrics.density).toInt()
                TextMarkDown.setMarkdownText(
                    appCxt(), mBinding.createDetailResultTv, it, width
                )
            }
        }
    }


    /**
     * Shows a tappable banner that opens the survey URL in a browser, plus a close icon. Closing
     * flips remembered state, so the banner stays hidden only while this composition lives.
     */
    @Composable
    private fun SurveyLayoutView(url: String) {

        var isSurvey by remember {
            mutableStateOf(true)
        }

        if (!isSurvey) {
            return
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding(),
            contentAlignment = Alignment.TopEnd
        ) {
            Row(
                modifier = Modifier
                    .padding(top = 12.dp, end = 12.dp)
                    .noRippleClickable {
                        ChatArtApp.INSTANCE.openUrlInBrowser(
                            this@CreateDetailActivity,
                            url
                        )
                    }
                    .background(Color(0xFF54EEFF), RoundedCornerShape(8.dp))
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_survey),
                    contentDescription = "create novel -survey icon",
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(20.dp)
                )
                Text(
                    text = stringResource(id = R.string.text_survey_layout_title),
                    color = Color(0xFF033E46),
                    fontSize = 14.sp
                )
            }

            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "create novel survey close ic",
                modifier = Modifier
                    .padding(end = 6.dp)
                    .size(24.dp)
                    .noRippleClickable {
                        isSurvey = false
                    }
            )
        }
    }

    /**
     * Empties the row selected for generation and redraws it, so appended chunks start from blank
     * text. When itemIndexGenerate is -1 it does nothing.
     */
    private fun clearItemContent() {
        if (vm.itemIndexGenerate != -1) {
            createAdapter.run {
                getItemData(vm.itemIndexGenerate).setContent(boxType.toString(), vm.itemIndexGenerate, "")
                notifyItemChanged(vm.itemIndexGenerate)
            }
        }
    }

    /**
     * Hides the keyboard before the default back handling. Entries from the widget (isWidgetEnter
     * == 1) then also go to the main screen.
     */
    override fun onClickLeftCtv() {
        KeyboardUtils.hideKeyboard(this@CreateDetailActivity)
        super.onClickLeftCtv()
        if (isWidgetEnter == 1) {
            ActivityUtil.pushArriveMain()
        }
    }

    /**
     * Box type 46 opens the story history. Every other type opens CreateResultActivity through
     * registerRecordPage, so a record picked there can be loaded back into this form.
     */
    override fun onClickRightCtv() {
        val boxType = boxType
        FirebaseAnalyticsHelper.logEvent(
            "my_assiatant", AnalyticsEvent.Analytics.creat_history
        )
        if (boxType == 46) {
            StoryHistoryActivity.onStart(this)
        } else {
            val intent = Intent(this, CreateResultActivity::class.java)
            intent.putExtra("SPECIAL_TEXT_TURN_CHAT", specialTextStatus)
            intent.putExtra("type", boxType)
            registerRecordPage.launch(intent)
        }
    }

    /**
     * Wires the result toolbar by click handler: collectImage calls collectionMessage, shareImage
     * calls copyMessage, and moreImage calls shareMessage. The last two use the current result
     * text. It then starts collecting the chat tool flow for the activity's lifetime.
     */
    private fun initChatMsgTool(vm: CreateDetailViewModel) = mBinding.collectImage.clickWithTrigger {
        vm.collectionMessage()
    }.also {
        mBinding.shareImage.clickWithTrigger {
            vm.copyMessage(mBinding.createDetailResultTv.text.toString())
        }
        mBinding.moreImage.clickWithTrigger {
            vm.shareMessage(mBinding.createDetailResultTv.text.toString())
        }
        lifecycleScope.launch {
            collectChatTool(vm, this@CreateDetailActivity)
        }
    }

    /**
     * Applies the default model code unless another is given. setModel runs inside a coroutine, so
     * the call returns before the model is set.
     */
    private fun setModel(gptType: String = UseModelBean.defaultModel.modelCode) {
        lifecycleScope.launch {
            vm.setModel(gptType)
        }
    }
    private fun chatMsgCollect(vm: CreateDetailViewModel) {
        lifecycleScope.launch {
            chatMsgCollect(vm, this@CreateDetailActivity)
        }
    }

    /**
     * Result from OutputLanguageActivity. Only a non-empty language name is written, together with
     * its code (empty when absent), into the row at currentItemIndex, and that row is then
     * redrawn.
     */
    val register = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val result = it.data?.getStringExtra("OutputLanguage") ?: ""
            var languageCode = ""
            it.data?.getStringExtra("OutputLanguageCode")?.let { code ->
                languageCode = code
            }
            "languageCode $languageCode".logd()
            if (result.isNotEmpty()) {
                createAdapter.run {
                    getItemData(currentItemIndex).setContent(boxType.toString(), currentItemIndex, result)
                    getItemData(currentItemIndex).setContentCode(boxType.toString(), currentItemIndex, languageCode)
                    notifyItemChanged(currentItemIndex)
                }
            }
        }
    }

    /**
     * Registers the template observer, row clicks, the submit button, the streamed-reply
     * collectors and the two UI-state flow collectors. All of these rely on createAdapter from
     * initView.
     */
    override fun setListener() {
        vm.boxPreList.observe(this) {
            onTemplateSubmitSuccessful(it)
        }
        createAdapter.run {
            itemClick = { position, type ->
                onItemClick(position, type)
            }
        }

        mBinding.hintText.clickWithTrigger { onSubmitClick(it) }
        chatMsgCollect(vm)
        initChatMsgTool(vm)
        stopGenerateMsgLayoutClick()
        guideTvClick()
        showSubScribeDialogFlowCollect()
        novelCreateBodyFlowCollect()
    }

    private fun novelCreateBodyFlowCollect() {
        lifecycleScope.launch {
            vm.novelCreateUiStateFlow.collect(NovelCreateBodyFlowCollect(this@CreateDetailActivity))
        }
    }

    private fun showSubScribeDialogFlowCollect() {
        lifecycleScope.launch {
            vm.showSubScribeDialogFlow.collect(ShowSubscribeDialogFlowCollect(this@CreateDetailActivity))
        }
    }

    /**
     * Shows the subscribe dialog with the given error code. The dialog's ads callback can lead on
     * to the ads tips dialog.
     */
    fun showSubscribeDialog(errorCode: Int = 0) {
        SubscribeDialog(errorCode = errorCode).apply {
            adsCallBack = {
                showAdsTipsDialog()
            }
            show(supportFragmentManager, "app_subscribeDialog")
        }
    }

    /**
     * The ads tips dialog is shown only when UserInfoDataStore.isShowAds is false and a loaded
     * config exists whose isShowAds() is true.
     */
    private fun showAdsTipsDialog() {
        val showAds = UserInfoDataStore.isShowAds(ChatArtApp.INSTANCE.appCxt)
        if (showAds) {
            return
        }
        val cfg = SetConfigInfoBean.configInfoBean
        if (cfg == null || !cfg.isShowAds()) {
            //配置不显示
            return
        }
        AdsTipsDialog().show(supportFragmentManager, "app_adsDialog")
    }

    private fun setOutputLanguage() {
        "outputLanguage ${SetConfigInfoBean.configInfoBean?.out_language_name} ${SetConfigInfoBean.configInfoBean?.out_language}".logd()
    }

    /**
     * Stops generation from the bottom bar. With empty result text it does nothing. Otherwise it
     * cancels the pending render step, sends the text shown so far to the view model, resets the
     * chat state if the reply had already completed, and then runs the same completion path as a
     * finished reply.
     */
    private fun stopGenerateMsgLayoutClick() {
        mBinding.bottomLayout.clickWithTrigger {
            val inputText = mBinding.createDetailResultTv.text.toString()
            if (inputText.isEmpty()) return@clickWithTrigger
            // 通知vm
            verbatimResponseJob?.cancel()
            vm.sendStopGenerateMsg(inputText)
            if (isChatDone) {
                vm.setChatStateDefault()
            }
            handleChatDone()
        }
    }

    private fun guideTvClick() {
        mBinding.guideTv.clickWithTrigger {
            DescribeListDialog().show(supportFragmentManager, "WebDescribeDialog")
        }
    }

    /**
     * Joins the two guide strings and colors only the trailing part as a link. For example, a
     * 20-character prefix and a 6-character suffix color characters 20 to 26.
     */
    private fun webDescTextSetting() {
        val subHint = resString(R.string.create_detail_guide)
        val hint = resString(R.string.create_detail_guide1) + subHint
        val span = SpannableString(hint)
        span.foregroundColor(resColor(R.color.textMainLink), hint.length - subHint.length, hint.length)
        mBinding.guideTv.text = span
    }

    /**
     * Result from the history screen. It is ignored while a generation is running. Otherwise the
     * RECORD_REQUEST_PARAMS extra is read with the typed getter on API 33 and later, and with the
     * legacy getter below that. The record's inputs are then restored into the rows and its
     * response is rendered in the result area.
     */
    private val registerRecordPage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            if (vm.isGenerating) {
                errorToast(resString(R.string.sorry_generation_in_progress))
                return@registerForActivityResult
            }
            val recordRequestParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                (it.data?.let { data ->
                    data.getParcelableExtra("RECORD_REQUEST_PARAMS", ChatRecord.InputParams::class.java)
                })
            } else {
                (it.data?.getParcelableExtra<ChatRecord.InputParams>("RECORD_REQUEST_PARAMS"))
            }
            if (recordRequestParams != null) {
                "registerRecordPage $recordRequestParams".logd()
                createAdapter.setRecordInputParams(recordRequestParams)
                resultContentChatWipeOff(recordRequestParams.responseContent)
                mBinding.createDetailResultLayout.showView()
            }
        }
    }

    /**
     * Builds the adapter rows from the template. Advanced rows are flagged isAdvanceItem and
     * placed after a header row of type -1. When the second-to-last basic row has type 7 and there
     * are more than two basic rows, the header and advanced rows go before the last two basic
     * rows. For example, basic rows d0 to d4 with d3 of type 7 become d0 d1 d2 H a1 a2 d3 d4.
     * Otherwise the header and advanced rows are appended at the end.
     */
    private fun onTemplateSubmitSuccessful(templateBean: BoxPreList) {
        val startTime = System.currentTimeMillis()
        val list: MutableList<CreateContentDescBean> = mutableListOf()
        if (templateBean.createDesc.advance.isNotEmpty()) {
            list.addAll(templateBean.createDesc.desc)
            for (item: CreateContentDescBean in templateBean.createDesc.advance) {
                item.isAdvanceItem = true
            }
            if (templateBean.createDesc.desc.size > 2 && templateBean.createDesc.desc[templateBean.createDesc.desc.lastIndex - 1].type == 7) {
                val index = templateBean.createDesc.desc.lastIndex
                list.add(
                    index - 1, CreateContentDescBean(
                        title = templateBean.createDesc.advanceTitle, type = -1
                    )
                )
                list.addAll(index, templateBean.createDesc.advance)
            } else {
                list.add(
                    CreateContentDescBean(
                        title = templateBean.createDesc.advanceTitle, type = -1
                    )
                )
                list.addAll(templateBean.createDesc.advance)
            }
            createAdapter.setData(list)
        } else {
            createAdapter.setData(templateBean.createDesc.desc)
        }
        " startTime ${System.currentTimeMillis() - startTime}".logd()
        // Requested only after the rows exist, so the output-language result has rows to land in.
        vm.getOutputLanguage()
    }

    /**
     * Dispatches on the row's own type. A -1 header toggles the advanced section. Types 5, 6 and 7
     * open a wheel chooser, 8 opens the language screen, and 9 opens a date picker. For types 1
     * and 10, the click's type argument decides the action: 1 shows the problem description
     * dialog, and any other value generates content for this single row.
     */
    private fun onItemClick(position: Int, type: Int) {
        val createTemplateBean = createAdapter.getItemData(position)
        when (createTemplateBean.type) {
            -1 -> {
                createAdapter.run {
                    advanceShow = !advanceShow
                    notifyDataSetChanged()
                }
            }
            5, 6, 7 -> {
                showChooseDialog(createTemplateBean.getDataList(),
                    position,
                    createTemplateBean.getContent(boxType.toString(), position),
                    createTemplateBean.title
                )
            }
            8 -> {
                "itemData.content ${createTemplateBean.getContent(boxType.toString(), position)}".logd()
                currentItemIndex = position
                val intent = Intent(this, OutputLanguageActivity::class.java)
                intent.putExtra("save", false)
                intent.putExtra(
                    "language",
                    createTemplateBean.getContent(boxType.toString(), position)
                )
                register.launch(intent)
            }
            9 -> {
                val chooseDateDialog = ChooseDateDialog()
                chooseDateDialog.setListener { year, month, day ->
                    this@CreateDetailActivity.year = year
                    // The dialog's month is stored one lower so the field stays 0-based like
                    // Calendar. It is shown one higher again, so a reported month of 3 is written
                    // as year-3-day.
                    this@CreateDetailActivity.month = month - 1
                    this@CreateDetailActivity.day = day
                    "$year ${this@CreateDetailActivity.month} $day choosedatedialog".logd()
                    createAdapter.run {
                        getData()[position].setContent(
                                boxType.toString(), position, "${this@CreateDetailActivity.year}-${this@CreateDetailActivity.month + 1}-${this@CreateDetailActivity.day}"
                        )
                        notifyItemChanged(position)
                    }
                }
                chooseDateDialog.setDate(year, month, day)
                chooseDateDialog.show(supportFragmentManager, "chooseDateDialog")
            }
            1, 10 -> {
                if (type == 1) {
                    "CLICK_PROBLEM_TYPE ".logd()
                    val items = createTemplateBean.buttonDesc
                    val description = ProblemDescDialog(items)
                    description.show(supportFragmentManager, "ProblemDescDialog")
                } else {
                    if (vm.isGenerating) {
                        errorToast(resString(R.string.sorry_generation_in_progress))
                        return
                    }
                    // Order matters here. The target row is recorded, then cleared, then touch is
                    // blocked on touchLayout, and only then is the request sent.
                    // itemGenerateContent and generateItemDataFinish both read itemIndexGenerate.
                    vm.itemIndexGenerate = position
                    clearItemContent()
                    mBinding.touchLayout.intercept = true
                    FirebaseAnalyticsHelper.createDetailEvent(type, "outline_create")
                    generateContent(createTemplateBean.boxType)
                }
            }
        }
    }

    /**
     * Turns the tag list into wheel entries indexed by position and preselects the entry whose
     * text matches the current content. With several matches the last one wins; with none, index 0
     * is used. A null list shows nothing.
     */
    private fun showChooseDialog(
        list: List<CreateTagBean>? = null,
        position: Int,
        currentText: String?,
        title: String?
    ) {
        "showChooseDialog $list $position".logd()
        list ?: return
        val wheelList = mutableListOf<WheelBean>()
        var currentIndex = 0
        list.forEachIndexed { index, _ ->
            if (list[index].tagText == currentText) {
                currentIndex = index
            }
            wheelList.add(WheelBean(index, list[index].tagText))
        }

        ChooseDialog().apply {
            this.title = title ?: ""
            currentItem = currentIndex
            this.list = wheelList
            confirmFun = { selectedPosition ->
                showChooseDialogSelected(position, selectedPosition)
            }
            show(supportFragmentManager, "app_chooseDialog")
        }
    }

    /**
     * Stores the choice on the row, records the selected index in Global under the box type, and
     * redraws the row.
     */
    private fun showChooseDialogSelected(position: Int, selectedPosition: Int) {
        createAdapter.run {
            (getItemData(position)).setSelected(this@CreateDetailActivity.boxType.toString(), position, selectedPosition)
            Global.setCreateTypeSelectIndex(this@CreateDetailActivity.boxType, selectedPosition)
            notifyItemChanged(position)
        }
    }

    /**
     * The adapter builds the request from the filled rows. chatType is "firstType,boxType" for a
     * full submit (for example "3,11"), or the row's own boxType when a single row is generated.
     */
    private fun generateContent(chatType: String) {
        val createChatBody = createAdapter.getCreateRequestBody(chatType)
        "createChatBody $createChatBody".logd(TAG)
        vm.sendChat(createChatBody)
    }

    override fun subscribeEvents(event: Event) {
        super.subscribeEvents(event)
        // A changed row triggers a recompute of the submit and advanced-section enable states.
        if (event is UpdateCreateDescBeanEvent) {
            setSubmitMbState()
        }
    }

    private val GUIDE_STATE = "GUIDE_STATE"
    /**
     * Marks the guide tip as seen by storing true in MMKV under GUIDE_STATE plus the box id, for
     * example GUIDE_STATE11.
     */
    private fun guideAlready(id: Int) {
        MMKVUtil.encode(GUIDE_STATE + id, true)
    }

    private fun guideState(id: Int): Boolean {
        return MMKVUtil.decodeBoolean(GUIDE_STATE + id)
    }

    /**
     * Refuses to submit while generating. Box 46 sends the novel body and returns. Every other box
     * hides the guide, disables submitting through the view model, and sends the combined
     * "firstType,boxType" request.
     */
    private fun onSubmitClick(view: TextView?) {
        "submitsubmitMb clickWithTrigger: $boxType".logd(TAG)
        if (vm.isGenerating) {
            errorToast(resString(R.string.sorry_generation_in_progress))
            return
        }
        if (boxType == 46) {
            CreateAssistantGaEvent.Submit.event.logEvent()
            val createNovelBody = createAdapter.getCreateNovelV2Body()
            vm.sendNovel(createNovelBody)
            return
        } else {
            FirebaseAnalyticsHelper.createDetailEvent(boxType, "create_success")
            mBinding.guideTv.hideView()
            vm.setSubmitMbState(isSubmit = false)
            val type = "$firstType,$boxType"
            generateContent(type)
        }
    }

    /**
     * Decides the keyboard is showing when the area hidden below the visible frame exceeds a fifth
     * of the root height. For example, with a root height of 2400 and a frame bottom of 1500 the
     * gap is 900, which is more than 480, so it counts as showing. The popup then opens or moves.
     * When the gap shrinks back, the popup closes only if the keyboard was previously showing.
     */
    inner class KeyboardOnGlobalChangeListener : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            val screenHeight: Int = screenHeight
            val heightDifference = screenHeight - rect.bottom
            val isShowing = mIsSoftKeyBoardShowing
            if (Math.abs(heightDifference) > screenHeight / 5) {
                mIsSoftKeyBoardShowing = true
                showKeyboardTopPopupWindow(
                    screenWidth / 2, heightDifference, screenHeight
                )
            } else {
                if (isShowing) {
                    // 隐藏状态
                    closePopupWindow()
                }
                mIsSoftKeyBoardShowing = false
            }
        }

        private val screenHeight: Int
            get() = window.decorView.rootView.height
        private val screenWidth: Int
            get() = (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay.width
    }

    /**
     * Moves the popup only while it is visible and keeps its current size.
     */
    fun updateKeyboardTopPopupWindow(x: Int, y: Int) {
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow!!.isShowing) {
            mSoftKeyboardTopPopupWindow!!.update(
                x, y, mSoftKeyboardTopPopupWindow!!.width,
                mSoftKeyboardTopPopupWindow!!.height
            )
        }
    }

    /**
     * Recomputes the submit state with the view model's default arguments, then dismisses the
     * popup and drops the reference, so the next keyboard show creates a fresh one.
     */
    private fun closePopupWindow() {
        vm.setSubmitMbState()
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow!!.isShowing) {
            mSoftKeyboardTopPopupWindow!!.dismiss()
            mSoftKeyboardTopPopupWindow = null
        }
    }

    /**
     * When the popup is already visible, it is only moved. Otherwise the popup is inflated, and
     * its clear button hides the keyboard, which in turn makes the layout listener close the
     * popup. The popup is made non-focusable with INPUT_METHOD_NEEDED so the keyboard stays
     * attached to the focused field. With Gravity.BOTTOM, the y offset of the keyboard height
     * places the popup just above the keyboard.
     */
    private fun showKeyboardTopPopupWindow(x: Int, y: Int, screenH: Int) {
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow!!.isShowing) {
            // Already showing, update the position.
            updateKeyboardTopPopupWindow(x, y)
        } else {
            vm.setSubmitMbState(isSubmit = false)
            val popupView = currentFocus
            ("popupView.bottom " + popupView?.top).logd()
            val contentView: View = layoutInflater.inflate(R.layout.pop_up_keyboard, null)
            contentView.findViewById<TextView>(R.id.clear).clickWithTrigger {
                KeyboardUtils.hideKeyboard(this@CreateDetailActivity)
            }
            mSoftKeyboardTopPopupWindow =
                PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true)
            mSoftKeyboardTopPopupWindow!!.isTouchable = true
            mSoftKeyboardTopPopupWindow!!.isOutsideTouchable = false
            mSoftKeyboardTopPopupWindow!!.isFocusable = false
            mSoftKeyboardTopPopupWindow!!.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED

            mSoftKeyboardTopPopupWindow!!.showAtLocation(
                mBinding.headerLayout, Gravity.BOTTOM, x, y
            )
            // After 120ms, if an EditText still has focus, the scroll view moves by that field's
            // screen y minus the keyboard height, but only when the result is over 100. For
            // example, a y of 1200 against a keyboard height of 900 scrolls by 300.
            lifecycleScope.launch {
                delay(120L)
                if (currentFocus is EditText) {
                    if (isActive) {
                        val location = IntArray(2)
                        currentFocus?.getLocationOnScreen(location)
                        val last = location[1] - y
                        if (last > 100) {
                            mBinding.scrollView.smoothScrollBy(0, last)
                        }
                        "popupView.bottom ${location[1]} $y $last".logd(TAG)
                    }
                }
            }
            "showKeyboardTopPopupWindow 1".loge()
        }
    }

    /**
     * With advanced rows present, the advanced section is disabled while any published basic row
     * (not advanced, not the header) has empty content, and the first type-10 row is redrawn with
     * an enable-state payload. Separately, the submit text is enabled at full alpha only when no
     * published row is blank after trimming; otherwise it is disabled at alpha 0.5.
     */
    private fun setSubmitMbState() {
        setSubmitMbStateJob?.cancel()
        setSubmitMbStateJob = lifecycleScope.launch {
            val data = vm.boxPreList.value
            if (data != null && data.createDesc.advance.isNotEmpty()) {
                val simpleLength = data.createDesc.desc.size
                var selectedAdvanceItem: CreateContentDescBean? = null
                var index = 0
                // Basic rows are those that are neither advanced rows nor the header. If any
                // published basic row is still empty, the advanced section is disabled.
                createAdapter.getData().forEach {
                    if (!it.isAdvanceItem && it.type != -1 && it.published == 1 && it.getContent(boxType.toString(), index).isEmpty()) {
                        selectedAdvanceItem = it
                    }
                    index++
                }
                createAdapter.advanceEnable = selectedAdvanceItem == null
                var generateIndex = -1
                i@ for ((i, item: Any) in createAdapter.getData().withIndex()) {
                    item as CreateContentDescBean
                    when (item.type) {
                        10 -> {
                            generateIndex = i
                            break@i
                        }
                    }
                }
                "generateIndex $generateIndex ${selectedAdvanceItem == null}".logd()
                if (generateIndex != -1) {
                    createAdapter.notifyItemChanged(
                        generateIndex, "UPDATE_GENERATE_ENABLE_STATE"
                    )
                }
            }
            var selectedContentItem: CreateContentDescBean? = null
            var index = 0
            createAdapter.getData().forEach {
                if (it.published == 1 && it.getContent(boxType.toString(), index).trim().isEmpty()) {
                    selectedContentItem = it
                }
                index++
            }
            if (selectedContentItem == null) {
                mBinding.hintText.run {
                    isEnabled = true
                    alpha = 1.0f
                }
            } else {
                mBinding.hintText.run {
                    isEnabled = false
                    alpha = 0.5f
                }
            }
        }
    }

    /**
     * Shared completion path for streamed and stopped replies. For boxes 11, 41 and 42, the guide
     * tip appears after the first completion only, because the seen flag is stored right after it
     * is read. The response-state flags are then reset.
     */
    fun handleChatDone() {
        "handleChatDone ".logd(TAG)
        vm.setSubmitMbState()
        GooglePlayReviews.processLaunchGooglePlayReview(this@CreateDetailActivity)

        if (boxType == 11 || boxType == 42 || boxType == 41) {
            mBinding.guideTv.showOrGone(!guideState(boxType))
            guideAlready(boxType)
        }
        isChatDone = false
        isChatResponseIng = false
    }

    /**
     * Finishes a single-row generation. In cleanup mode (specialTextStatus == 1) the row text is
     * passed through turnLine and then wipeOffSlash, and the row is redrawn. The generation index
     * is always reset to -1 and touch is unblocked.
     */
    fun generateItemDataFinish() {
        if (specialTextStatus == 1) {
            createAdapter.getItemData(vm.itemIndexGenerate).apply {
                var content = wipeOffSlash(turnLine(getContent(this@CreateDetailActivity.boxType.toString(), vm.itemIndexGenerate)))
                "generateItemDataFinish $content".logd()
                setContent(this@CreateDetailActivity.boxType.toString(), vm.itemIndexGenerate, content)
            }.run {
                createAdapter.notifyItemChanged(
                    vm.itemIndexGenerate, "UPDATE_GENERATE_TEXT"
                )
            }
        }
        vm.itemIndexGenerate = -1
        mBinding.touchLayout.intercept = false
        isChatDone = false
    }

    /**
     * Appends a streamed chunk to the row being generated and redraws only its text through the
     * UPDATE_GENERATE_TEXT payload. With no target row (-1) the chunk is dropped.
     */
    fun itemGenerateContent(msg: String) {
        if (vm.itemIndexGenerate != -1) {
            createAdapter.run {
                getItemData(vm.itemIndexGenerate).contentAppend(boxType.toString(), vm.itemIndexGenerate, msg)
                notifyItemChanged(vm.itemIndexGenerate, "UPDATE_GENERATE_TEXT")
            }
        }
    }

    /**
     * Holds all streamed chunks, so each render shows the full reply so far rather than only the
     * newest piece.
     */
    var responseTextStringBuilder = StringBuilder()
    /**
     * Appends the chunk and queues the whole accumulated text for rendering. Once isChatDone is
     * set, the full text is queued again in its cleaned form and the completion path runs.
     */
    fun lastMsgAppendContent(msg: String) {
        mBinding.createDetailResultLayout.showView()
        verbatimResponseJob?.cancel()
        isChatResponseIng = true
        verbatimResponseJob = lifecycleScope.launch {
            responseTextStringBuilder.append(msg)
            val result = responseTextStringBuilder.toString()
            setCreateDetailResultTvText(result)
            isChatResponseIng = false
            if (isChatDone) {

                responseTextStringBuilder.toString().apply {
                    resultContentChatWipeOff(this)
                }
                handleChatDone()
            }
        }
    }

    /**
     * The width is computed only for the log. Rendering uses the width computed in the render
     * manager's callback.
     */
    fun setCreateDetailResultTvText(text: String) {
        val width = resources.displayMetrics.widthPixels -
            (30 * 2 * ChatArtApp.INSTANCE.appCxt.resources.displayMetrics.density).toInt()
        "setCreateDetailResultTvText $width".logd()
        renderManager.addData(text)
    }

    /**
     * In cleanup mode the text goes through turnLine first and then wipeOffSlash. In any other
     * mode it is queued unchanged.
     */
    fun resultContentChatWipeOff(content: String) {
        "resultContentChatWipeOff $specialTextStatus $content".logd()
        val result = if (specialTextStatus == 1) wipeOffSlash(turnLine(content)) else content
        renderManager.addData(result)
    }

    private fun scrollProcess() {
        val height = mBinding.createDetailResultTv.height
        "scrollProcess ${lastScrollHeight < height} $height".logd()
        if (lastScrollHeight < height) {
            mBinding.scrollView.smoothScrollBy(0, height - lastScrollHeight)
            lastScrollHeight = height
        }
    }

    private fun canVerticalScroll(editText: EditText): Boolean {
        //滚动的距离
        val scrollY = editText.scrollY
        //控件内容的总高度
        val scrollRange = editText.layout.height
        //控件实际显示的高度
        val scrollExtent =
            editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom
        //控件内容总高度与实际显示高度的差值
        val scrollDifference = scrollRange - scrollExtent

        return if (scrollDifference == 0) {
            false
        } else scrollY > 0 || scrollY < scrollDifference - 1
    }

    /**
     * Dismisses the story dialog with state loss allowed, so this also works after the state has
     * been saved. It then stops the render manager and clears TextMarkDown before the base
     * teardown.
     */
    override fun onDestroy() {
        storyGenerateDialog?.dismissAllowingStateLoss()
        storyGenerateDialog = null
        renderManager.destroy()
        TextMarkDown.clear()
        super.onDestroy()
    }

    private fun setEnabled(view: View, enabled: Boolean) {
        if (enabled) {
            view.alpha = 1.0f
        } else {
            view.alpha = 0.5f
        }
        view.isEnabled = enabled
    }
}
