/*
 * Runs tasks in order against a shared TaskManager: each block gets the manager's stored data for
 * its type, its result is recorded there, and a failure without onFailCanRun stops the chain so
 * later task calls are skipped. Each call returns the same chain so tasks read as one sequence.
 */
package com.ellerix.chatart.utils.task

class TaskChain(private val manager: TaskManager) {
    private var chainStopped = false
    private var currentResult: TaskResult = TaskResult.Success

    suspend fun awaitTaskData(type: TaskType): Any? {
        return manager.waitForData(type)
    }

    /**
     * @param onFailCanRun 当前任务失败后，是否仍允许后续任务继续运行
     */
    suspend fun task(
        type: TaskType,
        onFailCanRun: Boolean = false,
        onFailure: (suspend (reason: String) -> Unit)? = null,
        onSuccess: (suspend () -> Unit)? = null,
        block: suspend (Any?) -> TaskResult
    ): TaskChain {
        // A skipped task records no result and runs no callback, so its type keeps whatever result
        // it had before.
        if (chainStopped) {
            println("⏭ 跳过任务 [$type]，整个链已停止")
            return this
        }

        println("▶ 开始任务：$type")
        // Any Exception thrown by the block becomes a Failure carrying its message, so it follows
        // the same stop-or-continue path.
        val result = try {
            block(manager.getTaskData(type))
        } catch (e: Exception) {
            val reason = "任务执行异常: ${e.message}"
            TaskResult.Failure(reason)
        }

        manager.setResult(type, result)

        when (result) {
            is TaskResult.Success -> {
                println("✅ [$type] 成功")
                onSuccess?.invoke()
            }
            is TaskResult.Failure -> {
                println("⚠️ [$type] 失败: ${result.reason}")
                onFailure?.invoke(result.reason)
                if(!onFailCanRun){
                    // 当前任务失败了，且 onFailCanRun 为 false，那么整条任务链将停止
                    chainStopped = true
                }
            }
        }

        return this
    }
}
