/*
 * Lists output languages, lets the user pick one and hands the pick back to the caller as an
 * activity result. initView reads the save flag and builds the row adapter. setListener then
 * launches collectors: one attaches the adapter once the list has data, and the other turns each
 * bean from the event flow into an optional save, a RESULT_OK intent and finish. The current
 * language from the intent goes to getOutputLanguage last, after both collectors are launched.
 */
package com.ellerix.chatart.ui.setting.language

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityOutputLanguageBinding
import com.ellerix.chatart.databinding.ItemOutputLanguageBinding
import com.ellerix.chatart.ui.setting.bean.OutputLanguageBean
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.clickWithTrigger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OutputLanguageActivity : Hilt_OutputLanguageActivity<ActivityOutputLanguageBinding>() {
    override fun getLayoutID(): Int {
        return R.layout.activity_output_language
    }

    companion object {
        /**
         * The first two keys are read from the launching intent, and the last two carry the chosen
         * name and code in the result intent.
         */
        const val OUTPUT_LANGUAGE_SAVE = "save"
        const val OUTPUT_LANGUAGE = "language"
        const val OUTPUT_LANGUAGE_SELECT = "OutputLanguage"
        const val OUTPUT_LANGUAGE_CODE_SELECT = "OutputLanguageCode"
    }

    override fun initTitleBar() {
        super.initTitleBar()
        setTitle(R.string.mobile_output_language)
    }

    val viewModel: OutputLanguageViewModel by viewModels()

    lateinit var recyclerView: RecyclerView
    lateinit var adapter: BindRvAdapter<OutputLanguageBean, ItemOutputLanguageBinding>

    // 默认保存，如果为false，就不执行保存动作
    var isSave = true
    override fun initView() {
        super.initView()

        // A launch without this extra defaults to true, so the choice is saved unless the caller
        // passes false.
        isSave = intent.getBooleanExtra(OUTPUT_LANGUAGE_SAVE, true)

        recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = object : BindRvAdapter<OutputLanguageBean, ItemOutputLanguageBinding>() {
            override fun getLayout(viewType: Int): Int {
                return R.layout.item_output_language
            }

            override fun bindingViewHolder(
                binding: ItemOutputLanguageBinding,
                position: Int,
            ) {
                val rootLayout = binding.rootLayout
                // Only the first row gets the white_95 background, and every other row gets plain
                // white.
                if (position == 0) {
                    rootLayout.setBackgroundColor(getColor(R.color.white_95))
                } else {
                    rootLayout.setBackgroundColor(getColor(R.color.white))
                }
                binding.languageText.text = getItemData(position).name
                rootLayout.clickWithTrigger {
                    // The row's bean and the current isSave flag go to the view model.
                    viewModel.setOutputLanguage(getItemData(position), isSave)
                }
            }
        }
    }

    override fun setListener() {
        super.setListener()
        viewModel.uiState.observe(this) { state ->
            handleUiState(state)
        }
        // 观察语言列表数据
        lifecycleScope.launch {
            viewModel.list.collect {
                // Empty emissions are skipped, so the adapter is not attached until a non-empty
                // list arrives.
                if (it.isEmpty()) return@collect
                adapter.setData(it)
                recyclerView.adapter = adapter
            }
        }

        // 监听语言设置事件
        lifecycleScope.launch {
            viewModel.event.collect { bean ->
                if (isSave) {
                    viewModel.saveOutputLanguage(bean)
                }
                val intent = Intent().apply {
                    putExtra(OUTPUT_LANGUAGE_SELECT, bean.name)
                    putExtra(OUTPUT_LANGUAGE_CODE_SELECT, bean.code)
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        // 获取当前选中的语言
        val language = intent.getStringExtra(OUTPUT_LANGUAGE) ?: ""
        // A missing extra is passed as an empty string.
        viewModel.getOutputLanguage(language)
    }

    private fun handleUiState(state: UiState) {
        // The dialog shows only for Loading, and any other state hides it.
        toggleLoadingDialog(state is UiState.Loading)
    }
}
