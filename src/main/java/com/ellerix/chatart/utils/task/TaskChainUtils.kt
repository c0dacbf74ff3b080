/*
 * Checks in this object read values from a TaskChain by TaskType and turn them into TaskResult
 * Success or Failure. startTaskChain registers four tasks, region, version, permission and main,
 * with the shared manager through runChain. Each check's block receives the runChain receiver as
 * its TaskChain. updateTaskData pushes the values those checks read into the same manager from
 * delayed coroutines.
 */
package com.ellerix.chatart.utils.task

import com.ellerix.core.ext.logd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object TaskChainUtils {


    /**
     * Both startTaskChain and updateTaskData use this one instance, so the data pushed by
     * updateTaskData goes to the same manager whose chain the checks read.
     */
    val manager = TaskManager()


    suspend fun checkRegionSupport(chain: TaskChain): TaskResult {
        return withContext(Dispatchers.IO) {
            // The safe cast turns a missing value, or one of another type, into null, which
            // selects the "no region data" failure instead of throwing.
            val regionData = chain.awaitTaskData(TaskType.REGION_SUPPORT) as? Boolean
            when (regionData) {
                true -> TaskResult.Success
                false -> TaskResult.Failure("地区不支持")
                null -> TaskResult.Failure("无区域数据")
            }
        }
    }


    suspend fun checkVersionUpdate(chain: TaskChain): TaskResult {
        return withContext(Dispatchers.IO) {
            val versionInfo = chain.awaitTaskData(TaskType.VERSION_CHECK) as? VersionInfo
            if (versionInfo == null) {
                TaskResult.Failure("无版本信息")
            } else {
                println("📦 收到版本数据: $versionInfo")
                // Only a strictly greater latest version fails, so equal versions pass, as with
                // the VersionInfo(5, 5) pushed in updateTaskData.
                if (versionInfo.latestVersion > versionInfo.currentVersion) {
                    TaskResult.Failure("检测到新版本")
                } else {
                    TaskResult.Success
                }
            }
        }
    }


    suspend fun mainTask(): TaskResult {
        return withContext(Dispatchers.IO) {
            delay(100)
            println("🚀 执行主任务")
            TaskResult.Success
        }
    }




    suspend fun requestPermissions(chain: TaskChain): TaskResult {
        return withContext(Dispatchers.IO) {
            val permissionData = chain.awaitTaskData(TaskType.PERMISSION) as? Boolean
            // Null and false both give the unauthorised failure, and updateTaskData pushes false
            // here.
            if (permissionData ?: false) TaskResult.Success else TaskResult.Failure("未授权")
        }
    }





    suspend fun startTaskChain() {
        manager.runChain {
            task(
                type = TaskType.REGION_SUPPORT,
                onFailure = { println("❗区域失败处理: $it") },
                onSuccess = { println("🏞 区域检查成功") },
                block = { checkRegionSupport(this@runChain) }
            )

            task(
                type = TaskType.VERSION_CHECK,
                onFailure = { println("⚙️ 版本失败处理: $it") },
                onSuccess = { println("✅ 版本检查成功") },
                block = { checkVersionUpdate(this@runChain) }
            )

            task(
                type = TaskType.PERMISSION,
                onFailure = { println("🚫 权限失败: $it") },
                onSuccess = { println("🟢 权限通过") },
                onFailCanRun = true, // 允许失败
                block = { requestPermissions(this@runChain) }
            )

            // This task reads no chain data and passes no success or failure handlers.
            task(
                type = TaskType.MAIN_TASK,
                block = { mainTask() }
            )
        }
    }




    /**
     * The function only launches three child coroutines in the caller's scope and returns at once.
     * Their 500, 1000 and 1500 ms delays deliver version, then region, then permission data.
     */
    fun CoroutineScope.updateTaskData() {
        logd("updateTaskData ")
        launch {
            delay(1000)
            manager.updateTaskData(TaskType.REGION_SUPPORT, true)
        }

        launch {
            delay(500)
            manager.updateTaskData(TaskType.VERSION_CHECK, VersionInfo(5, 5))
        }

        launch {
            delay(1500)
            manager.updateTaskData(TaskType.PERMISSION, false)
        }
    }
}
