/*
 * Builds a prompt for one creation type, sends it through CreateDetailViewModel, and streams the
 * reply into a result panel. initTitleBar reads firstType, type and title from the intent, and
 * initView asks the view model for that type's preset. setListener reacts to the preset by setting
 * the length limit, the optional choice list and the date row, and it wires the submit button.
 * Submit builds a CreateChatRequestBody and disables the button until chatEvent reports ChatDone
 * or ChatFail. A global layout listener watches the window height to show a toolbar popup above
 * the soft keyboard and to close it again.
 */
package com.selrinor.chatai.ui.create.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ActivityCreateDetailBinding
import com.selrinor.chatai.dialog.ChooseDateDialog
import com.selrinor.chatai.dialog.ChooseDialog
import com.selrinor.chatai.entity.AnalyticsEvent
import com.selrinor.chatai.entity.ChatState
import com.selrinor.chatai.entity.CreateChatRequestBody
import com.selrinor.chatai.entity.WheelBean
import com.selrinor.chatai.entity.proto.UserInfoDataStore
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.toEditable
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.google.GooglePlayReviews
import com.selrinor.chatai.ui.create.result.CreateResultActivity
import com.selrinor.chatai.ui.search.bean.ModelsBean
import com.selrinor.chatai.ui.search.bean.SearchInfoBean
import com.selrinor.chatai.ui.setting.language.OutputLanguageActivity
import com.selrinor.chatai.utils.KeyboardUtils
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateDetailActivity : BaseBindingActivity<ActivityCreateDetailBinding>() {
    override fun getLayoutID(): Int {
        return R.layout.activity_create_detail
    }

    override val enableTitleBar: Boolean = true


    /**
     * Height of contentText at the last auto-scroll; scrollProcess only scrolls by growth beyond
     * this value.
     */
    private var lastScrollHeight = 0

    override fun initTitleBar() {
        // If the "title" extra is missing, the string template turns null into the text "null",
        // and that text becomes the title.
        firstType = intent.getIntExtra("firstType", 0)
        type = intent.getIntExtra("type", 0)
        title = "${intent.getStringExtra("title")}"
        logd("initTitleBar $firstType $type $title")
        setTitle(title)
        setRightCtvIcon(R.mipmap.create_history)
    }


    private val vm: CreateDetailViewModel by viewModels()

    var firstType = 0
    var type = 0
    /**
     * Maximum prompt length from the preset; while it is still 0, the LengthFilter set in initView
     * lets no text be typed.
     */
    var conentCount = 0
    private val TAG = "CreateDetailActivity"
    /**
     * Choice list built from the preset's select_object; the entry at currentItem is sent as the
     * selection.
     */
    val occupations: MutableList<WheelBean> = mutableListOf()
    /**
     * Becomes true only once a choice exists, either from a non-empty preset list or from the
     * dialog; submit sends an empty selection otherwise.
     */
    private var isSelectOccupation = false

    var title = ""
    override fun initView() {
        loge("CreateDetailActivity $type")
        mBinding.vm = vm
        vm.getBoxPrelist(type)
        // The date fields start at today; Calendar.MONTH is zero-based, so every display adds 1.
        val c = Calendar.getInstance()
        year = c.get(Calendar.YEAR)
        month = c.get(Calendar.MONTH)
        day = c.get(Calendar.DAY_OF_MONTH)
        // The listener stays on for the whole activity and runs on every layout pass, which is how
        // keyboard show and hide are detected.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardOnGlobalChangeListener()
        )


        FirebaseAnalyticsHelper.createDetailEvent(type)
        mBinding.conentEt.filters = arrayOf(InputFilter.LengthFilter(conentCount))
        mBinding.contentCountTv.text = "0/" + conentCount

        setModel()
        if (!Global.isCnMainland()) {
            mBinding.aiHint.visibility = View.GONE
        }

    }

    /**
     * Looks up gptType in SearchInfoBean.info and stores the first matching model's code, name,
     * word limit and icon. With no info or no match, it stores Global's default model with a 2500
     * limit. It runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
     */
    private fun setModel(gptType: String = ModelsBean.ModelBean.defaultModelCode) {
        lifecycleScope.launch {
            var found = false
            val info = SearchInfoBean.info
            if (info != null) {
                val models = info.model.list.filter { it.modelCode == gptType }
                if (models.isNotEmpty()) {
                    found = true
                    val bean = models.first()
                    UserInfoDataStore.setGptInfo(
                        this@CreateDetailActivity,
                        bean.modelCode,
                        bean.name,
                        bean.wordLimit,
                        bean.smallIcon
                    )
                }
            }
            // 找不到对应模型时使用默认模型
            if (!found) {
                UserInfoDataStore.setGptInfo(
                    this@CreateDetailActivity,
                    Global.defaultModel(),
                    Global.defaultModelText(),
                    2500
                )
            }
        }
    }

    override fun onClickLeftCtv() {
        // The keyboard is hidden before the base back handling, so it does not stay up over the
        // previous screen.
        KeyboardUtils.hideKeyboard(this)
        super.onClickLeftCtv()
    }

    override fun onClickRightCtv() {
        FirebaseAnalyticsHelper.logEvent(
            "ai_create",
            AnalyticsEvent.Analytics.creat_history
        )
        // The history screen gets this screen's type, so it can show only results of the same
        // kind.
        startActivity(Intent(this, CreateResultActivity::class.java).also {
            it.putExtra("type", type)
        })
    }

    override fun setListener() {
        vm.boxPrelist.observe(this@CreateDetailActivity) {
            val title = it.desc.title
            val placeholder = it.desc.content
            // The preset's limit replaces the 0 set in initView; the filter and the "0/limit"
            // counter are rebuilt to match.
            conentCount = it.desc.limit
            mBinding.headTitle.text = title
            mBinding.conentEt.hint = placeholder
            mBinding.conentEt.filters = arrayOf(InputFilter.LengthFilter(conentCount))
            mBinding.contentCountTv.text = "0/$conentCount"
            // A limit of 0 means no typed prompt is expected, so submit is enabled at once.
            // Because no text change will fire, it stays enabled.
            if (conentCount != 0) {
                mBinding.reviseLl.visibility = View.VISIBLE
            } else {
                mBinding.submitMb.isEnabled = true
                mBinding.submitMb.alpha = 1.0f
            }

            val selectName = it.desc.select_name
            loge("selectName.isNullOrEmpty() ${selectName.isNullOrEmpty()}")
            // The literal string "null" is also treated as having no choice list.
            if (!selectName.isNullOrEmpty() && selectName != "null") {
                mBinding.occupationll.visibility = View.VISIBLE
                mBinding.styleTitle.text = selectName
                mBinding.selectName.text = selectName
                // The saved index is used only if it falls inside the new list. With 4 entries, a
                // saved 2 selects entry 2, but a saved 7 leaves currentItem unchanged.
                val currentItem11 = Global.getCreateTypeSelectIndex(type)

                val arrays = it.desc.select_object
                if (arrays != null) {
                    occupations.clear()
                    for (i in arrays.indices) {
                        if (null != currentItem11 && i == currentItem11) {
                            currentItem = i
                        }
                        occupations.add(WheelBean(i, arrays[i]))
                    }
                    if (arrays.isNotEmpty()) {

                        mBinding.selectName.text = arrays.get(currentItem)
                        isSelectOccupation = true
                    }

                }

            }

            // Type 39 asks for a date instead of text: the date row shows today, and its text
            // replaces the prompt on submit.
            if (type == 39) {
                mBinding.chooseDateLl.visibility = View.VISIBLE
                mBinding.selectDate.text = it.desc.content
                mBinding.dateTv.text = "$year-${month + 1}-$day"


            }

            mBinding.outputLanguageTv.text = it.desc.output_language_code_name
            // Each preset emission resets the output language to the preset's value, replacing any
            // earlier choice.
            outputLanguage = it.desc.output_language_code_name
        }
        mBinding.conentEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.contentCountTv.text = "${mBinding.conentEt.length()}/$conentCount"

                // When the limit row is visible, an empty limitEt blocks submit even if the prompt
                // has text.
                val selectNameFlag = if (mBinding.limitLl.visibility == View.VISIBLE) {
                    if (mBinding.limitEt.length() == 0) {
                        0
                    } else {
                        1
                    }
                } else {
                    1
                }
                mBinding.submitMb.isEnabled = mBinding.conentEt.length() != 0 && selectNameFlag != 0
                mBinding.submitMb.alpha = if (mBinding.submitMb.isEnabled) 1.0f else 0.5f

            }
        })
        // While the field's text can scroll, the parent is told not to intercept, so drags scroll
        // the text instead of the page. ACTION_UP releases this. Returning false lets the EditText
        // still handle the touch.
        mBinding.conentEt.setOnTouchListener { v, event -> //判断是否可以滚动
            val content = mBinding.conentEt
            if (canVerticalScroll(content)) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            when (event.action) {
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }

        mBinding.limitEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val flag = mBinding.conentEt.length() != 0
                        && mBinding.limitEt.length() != 0
                mBinding.submitMb.isEnabled = flag
                mBinding.submitMb.alpha = if (!flag) 0.5f else 1f
                // Values over 500 are clamped: typing "620" becomes "500" with the cursor at the
                // end. setText fires this watcher again, but 500 is not above 500, so it stops
                // there.
                if (!mBinding.limitEt.text.isNullOrEmpty() && mBinding.limitEt.text.toString()
                        .toInt() > 500
                ) {
                    mBinding.limitEt.setText("500".toEditable())
                    mBinding.limitEt.setSelection(mBinding.limitEt.text.length)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        mBinding.selectOccupationV.clickWithTrigger {
            val chooseDialog = ChooseDialog()
            chooseDialog.title = mBinding.styleTitle.text.toString()
            // The dialog opens on the current choice; confirming stores the index per type in
            // Global, so later visits restore it.
            chooseDialog.currentItem = currentItem
            chooseDialog.list = occupations
            chooseDialog.setConfirmFun {
                currentItem = it
                loge(occupations.get(it).name)
                mBinding.selectName.text = occupations.get(it).name
                Global.setCreateTypeSelectIndex(type, it)
                isSelectOccupation = true


            }
            chooseDialog.show(supportFragmentManager, "app_chooseDialog")

        }
        mBinding.submitMb.clickWithTrigger {

            logd("submitsubmitMb clickWithTrigger: $type", TAG)
            FirebaseAnalyticsHelper.createDetailEvent(type, "create_success")
            var value = mBinding.conentEt.text.toString()
            // For type 39, the shown date text is sent instead of the prompt field.
            if (type == 39) {
                value = mBinding.dateTv.text.toString()
            }
            val selectName = if (isSelectOccupation) occupations.get(currentItem).name else ""
            // The type field joins both ids with a comma, for example "3,39".
            val createChatRequestBody =
                CreateChatRequestBody(
                    value,
                    "$firstType,$type",
                    selectName,
                    outputLanguage = outputLanguage
                )
            // Submit stays disabled while a reply streams; only ChatDone and ChatFail enable it
            // again.
            setEnabled(mBinding.submitMb, false)
            vm.sendChat(createChatRequestBody)

        }


        /**
         * 选择日期
         */
        mBinding.chooseDate.clickWithTrigger {
            val chooseDateDialog = ChooseDateDialog()
            // The dialog's month is one-based and is stored zero-based: a picked 3 is stored as 2
            // and shown again as 3.
            chooseDateDialog.setListener { selectedYear, selectedMonth, selectedDay ->

                year = selectedYear
                month = selectedMonth - 1
                day = selectedDay
                logd("${year} ${month} ${day} choosedatedialog")
                mBinding.dateTv.setText("$year-${month + 1}-$day")
            }
            // The dialog opens on the last picked date, or on today if none was picked.
            chooseDateDialog.setDate(year, month, day)
            chooseDateDialog.show(supportFragmentManager, "chooseDateDialog")
        }
        if (type == 26) {
            mBinding.outputLanguageLl.visibility = View.GONE
        }
        // One launcher is registered here and reused by every tap on the output language row.
        val result =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onOutputLanguageResult(it)
            }
        mBinding.outputLanguageLl.clickWithTrigger {
            result.launch(
                Intent(
                    this@CreateDetailActivity,
                    OutputLanguageActivity::class.java
                ).also {
                    // "save" false and the current language are passed to the picker, and the
                    // picked value comes back through onOutputLanguageResult.
                    it.putExtra("save", false)
                    it.putExtra("language", outputLanguage)
                })
        }
        chatMsgCollect(vm = vm)
        initChatMsgTool(vm = vm)

    }


    /**
     * Changes the language only on RESULT_OK with a non-empty "OutputLanguage" extra; a cancel or
     * a blank value keeps the current one.
     */
    private fun onOutputLanguageResult(res: ActivityResult) {
        if (res.resultCode == Activity.RESULT_OK) {
            val data = res.data
            val language = data?.getStringExtra("OutputLanguage") ?: ""
            if (language.isNotEmpty()) {
                mBinding.outputLanguageTv.text = language
                outputLanguage = language
            }

        }
    }

    /**
     * scrollDifference is the text layout height minus the inner visible height. With a layout of
     * 800, a view height of 400 and padding of 20 and 20, it is 440, so it returns true for
     * scrollY above 0 or below 439. Text that fits gives 0 or less, and the result is false.
     */
    private fun canVerticalScroll(editText: EditText): Boolean {
        val scrollY = editText.scrollY
        val scrollDifference = editText.layout.height - (editText.height
                - editText.compoundPaddingTop - editText.compoundPaddingBottom)
        return scrollDifference != 0 && (scrollY > 0 || scrollY < scrollDifference - 1)
    }

    private var year = 1991//年
    private var month = 0//月
    private var day = 0//日
    private var currentItem: Int = 0
    private var outputLanguage: String = ""

    private fun chatMsgCollect(vm: CreateDetailViewModel) {
        lifecycleScope.launch {
            // Each ChatContent replaces the shown text with the event's message and scrolls down
            // by any growth. ChatInterceptMessage shows its text but leaves the submit button as
            // it is.
            vm.chatEvent.collect {
                when (it) {
                    is ChatState.ChatContent -> {
                        mBinding.results.visibility = View.VISIBLE
                        mBinding.contentText.text = it.streamChat.message
                        scrollProcess()

                    }

                    is ChatState.ChatDone -> {
                        setEnabled(mBinding.submitMb, true)
                        // The Play review flow is started only after a finished reply.
                        GooglePlayReviews.processLaunchGooglePlayReview(this@CreateDetailActivity)

                    }

                    is ChatState.ChatFail -> {
                        mBinding.results.visibility = View.VISIBLE
                        mBinding.contentText.text = it.msg
                        setEnabled(mBinding.submitMb, true)
                    }

                    is ChatState.ChatInterceptMessage -> {
                        logd("ChatInterceptMessage ${it.content}")
                        mBinding.results.visibility = View.VISIBLE
                        mBinding.contentText.text = it.content

                    }
                }


            }
        }
    }

    /**
     * Scrolls by the height added since the last call: from 300 to 420 it scrolls 120 and records
     * 420. The recorded height only ever grows, so a shorter text causes no scroll.
     */
    private fun scrollProcess() {
        val height = mBinding.contentText.height
        logd("scrollProcess ${lastScrollHeight < height} $height")
        if (lastScrollHeight < height) {
            mBinding.scrollview.smoothScrollBy(0, height - lastScrollHeight)
            lastScrollHeight = height
        }
    }

    /**
     * Collect, copy and share act on the current reply through the view model; the collection flow
     * keeps the collect button's selected state in sync.
     */
    private fun initChatMsgTool(vm: CreateDetailViewModel) {
        mBinding.collection.clickWithTrigger {
            vm.collectionMessage()
        }
        mBinding.copy.clickWithTrigger {
            vm.copyMessage()
        }
        mBinding.share.clickWithTrigger {
            vm.shareMessage()
        }
        lifecycleScope.launch {
            vm.collection.collect {
                mBinding.collection.setSelected(it)
            }
        }
    }

    /**
     * Dimming to half alpha goes with disabling, so the look always matches the state.
     */
    private fun setEnabled(view: View, enabled: Boolean) {
        view.alpha = if (enabled) 1f else 0.5f
        view.isEnabled = enabled
    }


    /**
     * Holds whether the keyboard was judged visible on the last layout pass; the listener uses it
     * to close the toolbar only once, when the keyboard goes away.
     */
    var mIsSoftKeyBoardShowing = false

    inner class KeyboardOnGlobalChangeListener : ViewTreeObserver.OnGlobalLayoutListener {
        private val screenHeight: Int
            get() = window.decorView.rootView.height

        private val screenWidth: Int
            get() {
                val wm =
                    getSystemService(WINDOW_SERVICE) as WindowManager
                return wm.defaultDisplay.width
            }

        /**
         * The hidden height is the root view height minus the bottom of the visible frame. With a
         * root of 2000 and a visible bottom of 1200, 800 is more than 400, so the keyboard counts
         * as shown and the toolbar sits 800 from the bottom. Smaller differences close the toolbar
         * only if it was showing.
         */
        override fun onGlobalLayout() {
            val r = Rect()
            window.decorView.getWindowVisibleDisplayFrame(r)
            val screenHeight = screenHeight
            val heightDifference: Int = screenHeight - r.bottom
            val visible = mIsSoftKeyBoardShowing
            if (abs(heightDifference) > screenHeight / 5) { // 超过屏幕五分之一则表示弹出了输入法
                mIsSoftKeyBoardShowing = true
                //展示键盘顶部工具条
                showKeyboardTopPopupWindow(screenWidth / 2, heightDifference)
            } else if (visible) {
                closePopupWindow() //关闭键盘顶部工具条
                mIsSoftKeyBoardShowing = false
            }
        }
    }

    /**
     * Non-null only while the toolbar is shown; closePopupWindow sets it back to null, so the next
     * show inflates a fresh view.
     */
    var mSoftKeyboardTopPopupWindow: PopupWindow? = null

    //展示键盘顶部工具条
    private fun showKeyboardTopPopupWindow(x: Int, kbHeight: Int) {
        // Layout passes repeat while the keyboard is open, so an already shown toolbar is only
        // moved instead of being created again.
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow!!.isShowing) { //如果已经显示直接更新位置即可
            updateKeyboardTopPopupWindow(x, kbHeight)
            return
        }
        // 获取自定义布局的视图
        val customView =
            layoutInflater.inflate(R.layout.keyboard_top_tool_view, null)
        customView.findViewById<TextView>(R.id.dismiss_tv).clickWithTrigger {
            KeyboardUtils.hideKeyboard(this@CreateDetailActivity)
        }
        // 创建PopupWindow实例
        val Width = ViewGroup.LayoutParams.MATCH_PARENT
        val Height = ViewGroup.LayoutParams.WRAP_CONTENT
        mSoftKeyboardTopPopupWindow =
            PopupWindow(customView, Width, Height, true)
        mSoftKeyboardTopPopupWindow!!.isTouchable = true //设置PopupWindow可触摸
        mSoftKeyboardTopPopupWindow!!.isOutsideTouchable = false //设置非PopupWindow区域不可触摸

        // The popup is made non-focusable after construction, so the EditText keeps focus and the
        // keyboard stays open under the toolbar.
        mSoftKeyboardTopPopupWindow!!.isFocusable = false
        mSoftKeyboardTopPopupWindow!!.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        // 在指定位置显示PopupWindow
        mSoftKeyboardTopPopupWindow!!.showAtLocation(mBinding.createDetailPanel, Gravity.BOTTOM, x, kbHeight)
        loge("showKeyboardTopPopupWindow 1")
    }

    /**
     * Does nothing unless the toolbar is showing, and keeps its current size while moving it.
     */
    fun updateKeyboardTopPopupWindow(x: Int, kbHeight: Int) {
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow!!.isShowing) {
            mSoftKeyboardTopPopupWindow!!.update(
                x,
                kbHeight,
                mSoftKeyboardTopPopupWindow!!.width,
                mSoftKeyboardTopPopupWindow!!.height
            )
        }
    }
    //关闭键盘顶部工具条
    private fun closePopupWindow() {
        // Dismissing an already closed or null popup is skipped, so repeated hide passes are
        // harmless.
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow!!.isShowing) {
            mSoftKeyboardTopPopupWindow!!.dismiss() // 关闭PopupWindow
            mSoftKeyboardTopPopupWindow = null
        }
    }
}
