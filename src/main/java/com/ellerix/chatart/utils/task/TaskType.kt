package com.ellerix.chatart.utils.task

/**
 * Keys for task data, results and wait signals in TaskManager.
 */
enum class TaskType {
    REGION_SUPPORT,      // 地区支持校验
    VERSION_CHECK,       // 版本检查
    PERMISSION,          // 权限申请
    MAIN_TASK            // 主任务
}
