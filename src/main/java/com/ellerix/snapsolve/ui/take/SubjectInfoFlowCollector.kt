/*
 * Handles each recognition result for the photo screen. Null results are skipped, the scan
 * animation stops, and nothing more happens while the view model's page state is 0. When subjects
 * are found, it reports upload success and has the activity draw one rectangle around every
 * subject point; otherwise it shows the overlay again.
 */
package com.ellerix.snapsolve.ui.take

import androidx.lifecycle.lifecycleScope
import com.ellerix.snapsolve.R
import com.ellerix.snapsolve.event.SnapSolveEventFlow
import com.ellerix.snapsolve.event.UploadFailEvent
import com.ellerix.snapsolve.event.UploadSuccessEvent
import com.ellerix.snapsolve.ext.showView
import com.ellerix.snapsolve.ui.edit.data.SubjectInfoBean
import com.ellerix.snapsolve.utils.ToastUtils
import com.ellerix.uicore.ext.resString
import kotlinx.coroutines.flow.FlowCollector

/**
 * 解析题目
 */
internal class SubjectInfoFlowCollector(
  private val activity: TakePhotoActivity
) :
  FlowCollector<SubjectInfoBean?> {
  override suspend fun emit(bean: SubjectInfoBean?) {
    if (bean == null) return
    activity.stopScanAnimation()
    // 当前状态为 0 时不再继续处理
    if (activity.vm.pageState.value.state == 0) return

    //成上报成功事件
    if (bean.isHasSubject && bean.subjectList.isNotEmpty()) {
      SnapSolveEventFlow.emitEvent(activity.lifecycleScope, UploadSuccessEvent)

      // 如果识别到题目了，就绘制包含所有题目的矩形边框
      var left = bean.pageWidth
      var top = bean.pageHeight
      var right = 0
      var bottom = 0
      // The bounds start at the page size and at 0, so the points pull them to their edges. For
      // example, points (10,20) and (50,5) give left 10, top 5, right 50, bottom 20.
      bean.subjectList.forEach { subject ->
        subject.pos.forEach { point ->
          if (point.x < left) {
            left = point.x
          }
          if (point.x > right) {
            right = point.x
          }
          if (point.y < top) {
            top = point.y
          }
          if (point.y > bottom) {
            bottom = point.y
          }
        }
      }
      activity.showRect(
        left, top, right, bottom, bean.pageWidth,
        bean.pageHeight
      )
    } else {
      // Only a result with no text reports failure and shows a toast; text without subjects just
      // shows the overlay again.
      if (!bean.isHasText) {
        SnapSolveEventFlow.emitEvent(activity.lifecycleScope, UploadFailEvent("未识别文字"))
        ToastUtils.toastError(resString(R.string.title_not_recognized))
      }
      // 重新显示覆盖层
      activity.mBinding.overlayView.showView()
    }
  }
}
