package com.ellerix.chatart.utils.task

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.Pair

/**
 * Task data and wait signals are read and written under this manager's lock, as updates and
 * waiters may run on different threads; results are kept on the chain's own coroutine.
 */
class TaskManager {

    // 最终存储的数据值
    private val taskData = mutableMapOf<TaskType, Any?>()

    // 每个任务类型对应的一次性“等待信号”
    private val deferredMap = mutableMapOf<TaskType, CompletableDeferred<Any?>>()

    // 记录每个阶段的成功/失败
    private val taskResults = mutableMapOf<TaskType, TaskResult>()

    // 向外部广播结果变化的 Flow（默认缓存 10 个）
    val taskResultFlow = MutableSharedFlow<Pair<TaskType, TaskResult>>(extraBufferCapacity = 10)

    fun getResult(type: TaskType): TaskResult? {
        return taskResults[type]
    }


    fun getTaskData(type: TaskType): Any? = synchronized(this) { taskData[type] }

    // 顺序任务链调度器
    suspend fun runChain(block: suspend TaskChain.() -> Unit) {
        val chain = TaskChain(this)
        block(chain)
    }

    fun setResult(type: TaskType, result: TaskResult) {
        taskResults[type] = result
        // tryEmit drops the event when the buffer of 10 is full and collectors are slow, but
        // taskResults still holds it.
        taskResultFlow.tryEmit(type to result)
    }

    /**
     * 当任务对应的数据更新时调用，会去唤醒等待它的任务
     */
    fun updateTaskData(type: TaskType, data: Any?) {
        synchronized(this) {
            taskData[type] = data
            println("🔄 更新任务数据 [$type]: $data")

            // 唤醒等待该任务的协程
            deferredMap[type]?.let { deferred ->
                if (!deferred.isCompleted) {
                    // A deferred completes once, so only the first update after a wait starts
                    // wakes that waiter.
                    deferred.complete(data)
                }
            }
        }
    }

    /**
     * 挂起等待某任务有数据；若已有数据立即返回；
     * 如果没有数据，等待它第一个非 null 的更新后再返回。
     */
    suspend fun waitForData(type: TaskType): Any? {
        while (true) {
            val deferred = synchronized(this) {
                // Non-null stored data returns at once; a stored null counts as no data. The check
                // and the new signal share the lock, so an update cannot land between them.
                taskData[type]?.let { return it }

                // 已完成的信号不能再用于等待，需要重新创建
                deferredMap[type]?.takeIf { !it.isCompleted }
                    ?: CompletableDeferred<Any?>().also { deferredMap[type] = it }
            }

            println("⏸ 等待任务 [$type] 数据更新中...")
            val result = deferred.await() // ✅ 直接等第一次 complete

            // A null update wakes waiters but is not accepted, so the loop waits again on a fresh
            // signal.
            if (result != null) return result

            // result == null 说明数据被更新为 null，移除该信号后重新循环等待
            synchronized(this) { deferredMap.remove(type) }
        }
    }
}
