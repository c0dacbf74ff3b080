/*
 * Opens the draw result screen when a draw is created. It copies the prompt, record id, current
 * style id and detail keys into the Intent, then starts it through the fragment's result launcher.
 */
package com.ellerix.chatart.ui.draw

import android.content.Intent
import com.ellerix.chatart.entity.old.DrawResponseBean
import com.ellerix.chatart.ui.draw.result.DrawResultActivity
import kotlinx.coroutines.flow.FlowCollector

class DrawResponseCollector(private val fragment: DrawFragment) : FlowCollector<DrawResponseBean> {
    override suspend fun emit(value: DrawResponseBean) {
        val drawRecordId = value.question_info.id//创建绘画返回的绘画记录id
        fragment.apply {
            val intent = Intent(requireActivity(), DrawResultActivity::class.java)
            intent.putExtra("KEYWORD", value.question_info.content)
            intent.putExtra("DRAW_RECORD_ID", drawRecordId)
            intent.putExtra("DRAW_STYLE_ID", getStyleId())
            // putStringArrayListExtra needs an ArrayList, so the detail key list is copied into
            // one.
            intent.putStringArrayListExtra(
                "DRAW_DETAIL_KEYS",
                value.question_info.detailKeyList.toCollection(ArrayList())
            )
            startForResult.launch(intent)
        }
    }
}
