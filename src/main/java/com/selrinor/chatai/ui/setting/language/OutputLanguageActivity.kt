/*
 * Shows a list of output languages and hands the tapped one back to the caller. The view model
 * loads the list using the code passed in the intent, and the activity binds it to a RecyclerView.
 * A tap goes back to the view model, and its event flow drives the rest. On that event the choice
 * is saved only if the caller allowed it, its name goes into the result intent, and the screen
 * closes. The list collector uses the lateinit adapter, so initView has to have run before a list
 * arrives.
 */
package com.selrinor.chatai.ui.setting.language

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ActivityOutputLanguageBinding
import com.selrinor.chatai.databinding.ItemOutputLanguageBinding
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.widget.adapter.base.BindRvAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OutputLanguageActivity : Hilt_OutputLanguageActivity<ActivityOutputLanguageBinding>() {
    val viewModel: OutputLanguageViewModel by viewModels()
    private lateinit var adapter: BindRvAdapter<OutputLanguageBean, ItemOutputLanguageBinding>
    private lateinit var recyclerView: RecyclerView
    /**
     * Whether a picked language is written through the view model; when the intent has no extra
     * this stays true.
     */
    private var isSave = true

    companion object {
        const val OUTPUT_LANGUAGE = "language"
        const val OUTPUT_LANGUAGE_SELECT = "OutputLanguage"
        const val OUTPUT_LANGUAGE_CODE_SELECT = "OutputLanguageCode"
        const val OUTPUT_LANGUAGE_SAVE = "save"
    }

    override fun getLayoutID() = R.layout.activity_output_language
    override fun initTitleBar() {
        super.initTitleBar()
        setTitle(R.string.setting_output_language)
    }

    override fun initView() {
        super.initView()
        isSave = intent.getBooleanExtra(OUTPUT_LANGUAGE_SAVE, true)
        recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = object : BindRvAdapter<OutputLanguageBean, ItemOutputLanguageBinding>() {
            override fun bindingViewHolder(binding: ItemOutputLanguageBinding, position: Int) {
                // Only the first row gets the selected fill; every other row is white, whatever
                // the user picked.
                binding.rootLayout.setBackgroundColor(getColor(if (position == 0) R.color.selected_fill else R.color.white))
                val data = getItemData(position)
                binding.languageText.text = data.name
                binding.rootLayout.clickWithTrigger {
                    // Looks the item up again at tap time instead of using the captured data.
                    viewModel.setOutputLanguage(getItemData(position), isSave)
                }
            }

            override fun getLayout(viewType: Int) = R.layout.item_output_language
        }
    }

    override fun setListener() {
        super.setListener()
        viewModel.uiState.observe(this) { state ->
            toggleLoadingDialog(state is UiState.Loading)
        }
        lifecycleScope.launch {
            viewModel.list.collect { list ->
                if (list.isEmpty()) {
                    return@collect
                }
                adapter.setData(list)
                recyclerView.adapter = adapter
            }
        }
        lifecycleScope.launch {
            viewModel.event.collect {
                // When isSave is false, the pick is only returned to the caller.
                if (isSave) {
                    viewModel.saveOutputLanguage(it)
                }
                val data = Intent()
                data.putExtra(OUTPUT_LANGUAGE_SELECT, it.name)
                setResult(RESULT_OK, data)
                finish()
            }
        }
        // A missing language extra becomes an empty code before the lookup.
        val code = intent.getStringExtra(OUTPUT_LANGUAGE) ?: ""
        viewModel.getOutputLanguage(code)
    }
}
