package com.ellerix.chatart.entity

import com.ellerix.chatart.ui.video.bean.TaskInfoBean
import com.ellerix.core.entity.Event

/**
 * 任务详情
 */
data class VideoMessageInfoEvent(val info:TaskInfoBean.Info?): Event()
