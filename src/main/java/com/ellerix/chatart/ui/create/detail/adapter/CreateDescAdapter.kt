/*
 * Renders a mixed list of creation-form fields, with one layout per field type, and turns the
 * values the user typed or picked into request bodies. getItemViewType maps each item to a layout,
 * and bindingViewHolder dispatches on the concrete binding class to a per-layout bind method.
 * Those bind methods read and write each item's content and selection through
 * getContent/setContent/getSelected/setSelected, keyed by boxType and position, so user edits land
 * back in the item data. Clicks that need outside handling leave through itemClick.
 * getCreateNovelV2Body and getCreateRequestBody later read that same item data,
 * setRecordInputParams fills it from a saved record, and the payload overload of onBindViewHolder
 * refreshes only the generate button or the input text.
 */
package com.ellerix.chatart.ui.create.detail.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import com.google.android.flexbox.FlexboxLayoutManager
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.databinding.ItemCreateAdvancedBinding
import com.ellerix.chatart.databinding.ItemCreateDateBinding
import com.ellerix.chatart.databinding.ItemCreateDetailInputBinding
import com.ellerix.chatart.databinding.ItemCreateDialogBinding
import com.ellerix.chatart.databinding.ItemCreateFlowBinding
import com.ellerix.chatart.databinding.ItemCreateInputLanguageBinding
import com.ellerix.chatart.databinding.ItemCreateInputLimitBinding
import com.ellerix.chatart.entity.ga.NovelGaEvent
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.old.ChatRecord
import com.ellerix.chatart.entity.old.CreateChatRequestBody
import com.ellerix.chatart.entity.old.CreateContentDescBean
import com.ellerix.chatart.entity.old.CreateInfoBody
import com.ellerix.chatart.ext.overturn
import com.ellerix.chatart.ext.restoration
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.ui.create.detail.bean.CreateNovelBody
import com.ellerix.chatart.ui.setting.bean.OutputLanguageBean
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.chatart.widget.adapter.base.BindingRvViewHolder
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.toEditable
import java.util.Calendar
import java.util.WeakHashMap

/**
 * boxType is passed into every content and selection accessor of the items, so the same item can
 * hold different values per boxType. It also decides the default of advanceShow and whether the
 * theme input shows its example tags.
 */
class CreateDescAdapter(val boxType: String) : BindRvAdapter<CreateContentDescBean, ViewDataBinding>() {

    private val TAG = "CreateDescAdapter"
    /**
     * Remembers the watcher each EditText got on its last bind, so a recycled view can drop it
     * before getting a new one. The weak keys let an entry go once the view itself is no longer
     * referenced.
     */
    private val textWatchers = WeakHashMap<EditText, TextWatcher>()
    /**
     * Called with (adapter position, click kind), where the kind is CLICK_DEFAULT_TYPE or
     * CLICK_PROBLEM_TYPE; the advanced header and date rows pass a literal 0, the same as the
     * default kind.
     */
    var itemClick: ((Int, Int) -> Unit)? = null
    /**
     * Drives the enabled state and alpha of the generate button on detail input rows; after
     * changing it, notify with UPDATE_GENERATE_ENABLE_STATE to refresh bound rows without a full
     * rebind.
     */
    var advanceEnable = false
    /**
     * When false, items flagged isAdvanceItem get view type -2 in getItemViewType; for boxType
     * "11" or "46" it starts false, for any other boxType true.
     */
    var advanceShow: Boolean = boxType != "11" && boxType != "46"

    companion object {
        const val CLICK_DEFAULT_TYPE = 0
        const val CLICK_PROBLEM_TYPE = 1

        const val UPDATE_GENERATE_TEXT = "UPDATE_GENERATE_TEXT"
        const val UPDATE_GENERATE_ENABLE_STATE = "UPDATE_GENERATE_ENABLE_STATE"
    }

    /**
     * Tells whether the field's text is taller than its visible area. Example: layout height 500,
     * view height 300, paddings 20 and 20 give extent 260 and difference 240; at scrollY 0, 0 <
     * 239 holds, so it returns true. With layout height 100, the difference is -160 and scrollY 0
     * fails both tests, so it returns false.
     */
    private fun EditText.canVerticalScroll(): Boolean {
        //滚动的距离
        val scrollY = scrollY
        //控件内容的总高度
        val scrollRange = layout.height
        //控件实际显示的高度
        val scrollExtent = height - compoundPaddingTop - compoundPaddingBottom
        //控件内容总高度与实际显示高度的差值
        val scrollDifference = scrollRange - scrollExtent

        if (scrollDifference == 0) {
            return false
        }

        return (scrollY > 0) || (scrollY < scrollDifference - 1)
    }

    /**
     * Payload entries are compared by equality, so passing either update constant in
     * notifyItemChanged matches here; any other payload object is ignored.
     */
    private fun checkPayloads(updateContent: String, payloads: List<Any>): Boolean {
        payloads.forEach {
            "checkPayloads $it".logd("checkPayloads")
            if (it == updateContent) {
                return true
            }
        }
        return false
    }

    /**
     * The arrow icon is restored while advanced items are shown and overturned while they are
     * hidden; a tap only reports the position, and the listener must toggle advanceShow and
     * refresh the list itself.
     */
    private fun itemCreateAdvancedLayout(binding: ItemCreateAdvancedBinding, position: Int) {
        val item = getItemData(position)
        val titleView = binding.titleText
        val iconView = binding.showStateIv
        titleView.text = item.title
        if (advanceShow) {
            iconView.restoration()
        } else {
            iconView.overturn()
        }

        binding.rootLayout.clickWithTrigger {
            itemClick?.invoke(position, 0)
        }
    }

    private fun itemCreateDate(binding: ItemCreateDateBinding, position: Int) {
        val item = getItemData(position)
        // An empty date is filled with today's date and written into the item, so the request
        // builders see it even if the user never opens the picker. Calendar months start at 0,
        // hence month + 1, and nothing is zero-padded: month index 2 and day 5 become "-3-5".
        if (item.getContent(boxType, position).isEmpty()) {
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            item.setContent(boxType, position, "$year-${month + 1}-$day")
        }
        binding.desc = item
        binding.dateView.text = item.getContent(boxType, position)

        binding.container.clickWithTrigger {
            itemClick?.invoke(position, 0)
        }

    }

    /**
     * Binds the multi-line input used by types 1, 10 and 11; the layout, filters and listeners are
     * all reset on each bind, because recycled views carry settings from earlier rows.
     */
    private fun itemCreateDetailInputBinding(binding: ItemCreateDetailInputBinding, position: Int) {
        val item = getItemData(position)
        binding.desc = item
        val publishedView = binding.publishedView
        val inputLayout = binding.inputLayout
        val inputView = binding.conentEt
        "itemCreateDetailInputBinding $boxType $item".logd(TAG)
        // Only type 10 rows show the generate area.
        binding.generateLayout.showOrGone(item.type == 10)

        var layoutParams = inputLayout.layoutParams as LinearLayout.LayoutParams
        // The example-tag strip appears only for the type 1 theme field when boxType is "11" or
        // "46"; in every other case the input is anchored above the character counter instead.
        val isRandManager = (boxType == "11" || boxType == "46") && item.type == 1
        binding.inputExampleLayout.showOrGone(isRandManager)

        if (!isRandManager) {
            var inputViewParams = inputView.layoutParams as RelativeLayout.LayoutParams
            inputViewParams.addRule(RelativeLayout.ABOVE, publishedView.id)
            inputView.layoutParams = inputViewParams
        }

        // Example tags fill the input with their preset text
        binding.romanceTv.clickWithTrigger {
            NovelGaEvent.novel_tag_romance.event.logEvent()
            binding.conentEt.text = resString(2131951996).toEditable()
        }

        binding.fantasyTv.clickWithTrigger {
            NovelGaEvent.novel_tag_fantasy.event.logEvent()
            binding.conentEt.text = resString(2131951994).toEditable()
        }

        binding.adventureTv.clickWithTrigger {
            NovelGaEvent.novel_tag_adventure.event.logEvent()
            binding.conentEt.text = resString(2131951992).toEditable()
        }

        val enable = advanceEnable
        binding.buttonTextView.isEnabled = enable
        if (enable) {
            binding.buttonTextView.alpha = 1f
        } else {
            binding.buttonTextView.alpha = 0.5f
        }

        // Heights are given in dp and converted to pixels by screen density; at density 2.0, type
        // 11 gets 358 px and every other type gets 508 px.
        if (item.type == 11) {
            layoutParams.height =
                (179 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt()
            inputLayout.layoutParams = layoutParams
        } else {
            layoutParams.height =
                (254 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt()
            inputLayout.layoutParams = layoutParams
        }

        // A null limit leaves the field without a length filter, as the input-limit item does.
        val maxValue = item.limit ?: 0
        inputView.filters = if (maxValue > 0) arrayOf<InputFilter>(InputFilter.LengthFilter(maxValue)) else arrayOf()

        // The counter shows the current length over the limit; with no limit it reads "n/0".
        publishedView.text = "0/$maxValue"

        // The watcher from the previous bind is removed before a new one is added; it writes into
        // the item at the position it captured.
        textWatchers.remove(inputView)?.let { inputView.removeTextChangedListener(it) }
        inputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit updates the counter and copies the whole text into the item, so
            // getCreateNovelV2Body and getCreateRequestBody read what was last typed without
            // querying views.
            override fun afterTextChanged(s: Editable?) {
                publishedView.text = "${binding.conentEt.length()}/$maxValue"
                getItemData(position).setContent(
                    boxType,
                    position,
                    binding.conentEt.text.toString()
                )
            }

        }.also { textWatchers[inputView] = it })

        // This runs after the watcher is attached, so restoring the stored text also fires
        // afterTextChanged: the counter shows the restored length, and the same text is written
        // back into the item.
        inputView.text = item.getContent(boxType, position).toEditable()

        if (item.type == 10) {
            // For type 10 the cursor is put at the end of the restored text.
            inputView.setSelection(item.getContent(boxType, position).length)
        }

        // While the field's own text can scroll, the parent is asked not to intercept the touch,
        // so a vertical drag scrolls the text rather than the list; on ACTION_UP that request is
        // released. Returning false lets the EditText still handle the event.
        inputView.setOnTouchListener { v, event ->
            val edit = binding.conentEt
            if (edit.canVerticalScroll()) {
                v.parent.requestDisallowInterceptTouchEvent(true);
            }
            if (event.action == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false);
            }
            return@setOnTouchListener false
        }

        binding.buttonTextView.clickWithTrigger {
            itemClick?.invoke(position, CLICK_DEFAULT_TYPE)
        }

        binding.iconView.clickWithTrigger {
            itemClick?.invoke(position, CLICK_PROBLEM_TYPE)
        }
    }

    private fun itemCreateDialogBinding(binding: ItemCreateDialogBinding, position: Int) {
        val item = getItemData(position)
        // When the list size exceeds the stored selected index, the chosen tag text becomes the
        // item's content; otherwise the content falls back to the first tag, or to an empty string
        // when the list is empty.
        if (item.getDataList().size > item.getSelected(boxType, position)) {
            item.setContent(
                boxType,
                position,
                item.getDataList()[item.getSelected(
                    boxType,
                    position
                )].tagText
            )
        } else {
            item.setContent(boxType, position, item.getDataList().firstOrNull()?.tagText ?: "")
        }
        binding.desc = item
        binding.titleView.text = item.getContent(boxType, position)
        binding.container.clickWithTrigger {
            itemClick?.invoke(position, CLICK_DEFAULT_TYPE)
        }
    }

    private fun itemCreateFlowBinding(binding: ItemCreateFlowBinding, position: Int) {
        val item = getItemData(position)
        "itemCreateFlowBinding $item".logd()
        binding.desc = item
        // A fresh ToneAdapter is built on every bind, and a tap on a chip stores the tapped index
        // as the item's selection at the captured position. selectIndex is set before setData so
        // that the first render already marks the stored choice.
        val toneAdapter = ToneAdapter()
        toneAdapter.itemClick = {
            getItemData(position).setSelected(boxType, position, it)
        }

        toneAdapter.selectIndex = item.getSelected(boxType, position)
        binding.recyclerView.layoutManager = FlexboxLayoutManager(context)
        binding.recyclerView.adapter = toneAdapter
        toneAdapter.setData(item.getDataList())
    }

    private fun itemCreateInputLanguageBinding(
        binding: ItemCreateInputLanguageBinding,
        position: Int
    ) {
        val item = getItemData(position)
        binding.desc = item
        // The displayed language is the item's content, meaning its display name; the code sent to
        // the server is kept separately through setContentCode.
        binding.languageView.text = item.getContent(boxType, position)
        binding.languageView.clickWithTrigger {
            itemClick?.invoke(position, CLICK_DEFAULT_TYPE)
        }
    }

    private fun itemCreateInputLimitBinding(
        binding: ItemCreateInputLimitBinding,
        position: Int
    ) {
        val item = getItemData(position)
        binding.desc = item
        val limitView = binding.limitTv
        val inputView = binding.limitEt
        "itemCreateInputLimitBinding ${item.limit}".logd()
        // The length filter and counter apply only when the limit is positive; with a null or zero
        // limit the counter is hidden and the filters are left untouched.
        val maxValue = item.limit ?: 0
        if (maxValue > 0) {
            inputView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxValue))
        }

        limitView.showOrGone(maxValue > 0)

        limitView.text = "0/$maxValue"

        textWatchers.remove(inputView)?.let { inputView.removeTextChangedListener(it) }
        inputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                limitView.text = "${binding.limitEt.length()}/$maxValue"
                getItemData(position).setContent(
                    boxType,
                    position,
                    binding.limitEt.text.toString()
                )
            }
        }.also { textWatchers[inputView] = it })

        // Set after the watcher is attached, as in the detail input, so the counter and item
        // content stay in step with the restored text.
        inputView.text = item.getContent(boxType, position).toEditable()

    }

    /**
     * The when branches cover the seven binding classes; a binding of any other class, such as the
     * one for view type -2, is left unbound.
     */
    override fun bindingViewHolder(binding: ViewDataBinding, position: Int) {
        when (binding) {
            is ItemCreateDetailInputBinding -> itemCreateDetailInputBinding(binding, position)

            is ItemCreateInputLimitBinding -> itemCreateInputLimitBinding(binding, position)

            is ItemCreateFlowBinding -> itemCreateFlowBinding(binding, position)

            is ItemCreateDialogBinding -> itemCreateDialogBinding(binding, position)

            is ItemCreateInputLanguageBinding -> itemCreateInputLanguageBinding(binding, position)

            is ItemCreateDateBinding -> itemCreateDate(binding, position)

            is ItemCreateAdvancedBinding -> itemCreateAdvancedLayout(binding, position)
        }
    }

    /**
     * Builds the novel request by walking every item in order and turning it into a value by type.
     * For types 3 and 4, the selected index becomes the tag text, or blank when out of range; for
     * 7 it is the model code with Global.GPTModel as fallback; for 8 it is the language code; for
     * all others it is the stored content. Types 1, 5, 3, 8, 6, 10 and 11 fill theme, type, style,
     * lang, gender, name and text. Another item of the same type overwrites the earlier value, and
     * a type with no item leaves its field as "".
     */
    fun getCreateNovelV2Body(): CreateNovelBody {

        var theme = ""
        var type = ""
        var style = ""
        var lang = ""
        var gender = ""
        var name = ""
        var text = ""
        val size = getData().size
        repeat(size) {
            val item = getData()[it]
            val next = when (item.type) {
                3, 4 -> {
                    val selected = item.getSelected(boxType, it)
                    if (selected >= 0 && selected < item.getDataList().size) {
                        item.getDataList()[selected].tagText
                    } else {
                        ""
                    }
                }

                5, 6 -> {
                    val selected = item.getSelected(boxType, it)
                    item.getContent(boxType, it)
                }

                7 -> {
                    if (item.getDataList().isEmpty()) {
                        Global.GPTModel
                    } else {
                        val selected = item.getSelected(boxType, it)
                        item.getDataList()[selected].code ?: Global.GPTModel
                    }
                }

                8 -> {
                    item.getContentCode(boxType, it)
                }

                else -> item.getContent(boxType, it)
            }

            "getCreateNovelV2Body $it ${item.type} $next ".logd(TAG)

            // Values computed for types 4 and 7 match no branch here, so they do not reach the
            // body.
            when (item.type) {
                1 -> {
                    theme = next
                }

                5 -> {
                    type = next
                }

                3 -> {
                    style = next
                }

                8 -> {
                    lang = next
                }

                6 -> {
                    gender = next
                }

                10 -> {
                    name = next
                }

                11 -> {
                    text = next
                }
            }

        }
        val createNovelBody = CreateNovelBody(theme, type, style, lang, gender, name, text)
        "getCreateNovelV2Body $createNovelBody".logd(TAG)
        return createNovelBody
    }

    /**
     * Collects each item whose resolved value is non-empty into a CreateInfoBody of title, type,
     * value and selected index. The index stays -1 for types that do not read a selection, such as
     * 8 or plain text. The model starts at Global.GPTModel and is replaced by whatever a type 7
     * item resolves to. That value is also listed as an entry, so a list holding a type 7 item
     * with code "x" yields model "x" plus an entry with type 7 and value "x".
     */
    fun getCreateRequestBody(chatType: String): CreateChatRequestBody {
        val listData = arrayListOf<CreateInfoBody>()
        var model = Global.GPTModel

        val size = getData().size
        repeat(size) {
            val item = getData()[it]
            var selected: Int = -1
            val next = when (item.type) {
                3, 4 -> {
                    selected = item.getSelected(boxType, it)
                    if (selected >= 0 && selected < item.getDataList().size) {
                        item.getDataList()[selected].tagText
                    } else {
                        ""
                    }
                }

                5, 6 -> {
                    selected = item.getSelected(boxType, it)
                    item.getContent(boxType, it)
                }

                7 -> {
                    model = if (item.getDataList().isEmpty()) {
                        Global.GPTModel
                    } else {
                        selected = item.getSelected(boxType, it)
                        item.getDataList()[selected].code ?: Global.GPTModel
                    }

                    model
                }

                8 -> {
                    item.getContentCode(boxType, it)
                }

                else -> item.getContent(boxType, it)
            }

            if (next.isNotEmpty()) {
                listData.add(
                    CreateInfoBody(
                        item.title,
                        item.type,
                        next,
                        selected
                    )
                )
            }
        }
        val createChatBody = CreateChatRequestBody(
            chatType, model, listData
        )

        "createChatBody $createChatBody".logd()
        return createChatBody
    }

    /**
     * Items with status 0 and, while advanceShow is false, advanced items get -2, which getLayout
     * sends to its fallback layout and bindingViewHolder binds with no handler; all other items
     * use their own type as the view type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItemData(position)
        if (item.status == 0) {
            return -2
        }

        if (item.isAdvanceItem && !advanceShow) {
            return -2
        }

        return item.type
    }

    /**
     * Types that share a layout share a binding class; for example, 1, 10 and 11 all use the
     * detail input, which then varies its height, generate area and cursor by type.
     */
    override fun getLayout(viewType: Int): Int {
        return when (viewType) {
            -1 -> 2131558629

            1, 10, 11 -> 2131558633

            2 -> 2131558637

            3, 4 -> 2131558635

            5, 6, 7 -> 2131558634

            8 -> 2131558636

            9 -> 2131558632

            else -> 2131558690
        }
    }

    /**
     * Restores the form from a saved record by matching each item to the first record entry of the
     * same type. A stored selection other than null or -1 restores the selection; otherwise the
     * content is restored. For type 8 the saved value is a language code: it is looked up in
     * OutputLanguageBean's list to set the display name, and it is stored as the content code even
     * when no name matches.
     */
    fun setRecordInputParams(params: ChatRecord.InputParams) {
        getData().forEachIndexed { index, element ->
            val desc = element
            val body = params.data.find { desc.type == it.type }
            if (body != null) {
                if (body.selected != null && body.selected != -1) {
                    desc.setSelected(boxType, index, body.selected)
                } else {
                    if (desc.type == 8) {
                        val bean =
                            OutputLanguageBean.gatBean().find { it.code == body.content }
                        if (bean != null) {
                            desc.setContent(
                                boxType, index,
                                bean.name
                            )
                        }

                        desc.setContentCode(
                            boxType, index,
                            body.content
                        )
                    } else {
                        desc.setContent(boxType, index, body.content)
                    }
                }
            }

            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(
        holder: BindingRvViewHolder<ViewDataBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads the row is fully rebound; with payloads only the matching parts of a
        // detail input row are refreshed, and other row types are left as they are.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = getItemData(position)

            if (holder.bind is ItemCreateDetailInputBinding) {
                // Mirrors the button state logic of the full bind, so advanceEnable shows without
                // resetting the field's text or watchers.
                if (checkPayloads(UPDATE_GENERATE_ENABLE_STATE, payloads)) {
                    "UPDATE_GENERATE_ENABLE_STATE dddd ${advanceEnable} $position".logd()
                    val binding =
                        holder.bind as ItemCreateDetailInputBinding
                    val enable = advanceEnable
                    binding.buttonTextView.isEnabled = enable
                    if (enable) {
                        binding.buttonTextView.alpha = 1f
                    } else {
                        binding.buttonTextView.alpha = 0.5f
                    }
                }

                if (checkPayloads(UPDATE_GENERATE_TEXT, payloads)) {
                    "UPDATE_GENERATE_TEXT dddd ${advanceEnable} $position".logd()
                    val binding =
                        holder.bind as ItemCreateDetailInputBinding
                    val inputView = binding.conentEt
                    // Setting the text fires the watcher attached at the last full bind, which
                    // updates the counter and writes the same text back into the item.
                    inputView.text = item.getContent(boxType, position).toEditable()
                    if (item.type == 10) {
                        inputView.setSelection(item.getContent(boxType, position).length)
                    }
                }
            }
        }
    }
}
