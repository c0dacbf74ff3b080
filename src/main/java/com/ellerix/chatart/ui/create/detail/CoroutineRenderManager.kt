/*
 * Throttles a stream of items to a fixed pace. Producers add items to a bounded queue that drops
 * its oldest entries when full. A coroutine loop on Dispatchers.Default polls one item every
 * renderInterval milliseconds and hands it to the callback on the main thread. One lock guards the
 * queue, the job, the interval, the callback and the isProcessing flag, which keeps at most one
 * looped callback in flight. The callback should be set before startRendering, since an item
 * polled while it is null is discarded. Call destroy to cancel the scope.
 */
package com.ellerix.chatart.ui.create.detail

import com.ellerix.core.ext.logd
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 基于协程的渲染管理器
 *
 * @param T 渲染数据类型
 * - 支持渲染间隔时间调整
 * - 支持获取最新数据
 * - 限制队列长度
 */
class CoroutineRenderManager<T> {
    // 缓冲区大小
    private var maxQueueSize: Int = 10

    // 渲染间隔时间（毫秒）
    private var renderInterval = 120L

    // 同步锁
    private val lock = Any()

    // 协程作用域
    private val scope = CoroutineScope(Dispatchers.Default)

    // 渲染任务
    private var renderJob: Job? = null

    // 数据队列
    private val renderQueue = ConcurrentLinkedQueue<T>()

    // 是否正在处理
    private var isProcessing: Boolean = false

    // 渲染回调
    private var renderCallback: ((T) -> Unit)? = null

    /**
     * 设置渲染间隔时间（毫秒）
     * 可实时调整渲染间隔，适应不同场景需求
     */
    fun setRenderInterval(interval: Long) {
        synchronized(lock) {
            // The interval is clamped to at least 1 ms. Restarting while holding the lock works
            // because synchronized is reentrant, and the new loop reads the updated interval.
            renderInterval = max(1L, interval)

            // 如果已经在运行，重启渲染以应用新的间隔
            if (isRendering()) {
                restartRendering()
            }
        }
    }

    /**
     * 设置渲染回调
     * @param callback 数据处理回调
     */
    fun setRenderCallback(callback: (T) -> Unit) {
        synchronized(lock) {
            renderCallback = callback
        }
    }

    /**
     * 设置队列最大长度
     * @param size 最大长度
     */
    fun setMaxQueueSize(size: Int) {
        synchronized(lock) {
            maxQueueSize = max(1, size)
            // 立即修剪队列以适应新的大小限制
            trimQueue()
        }
    }

    /**
     * 添加数据到渲染队列
     * 自动处理队列大小限制
     * @param data 渲染数据
     */
    fun addData(data: T) {

        com.ellerix.core.ext.logd("addData ${data}")

        synchronized(lock) {
            renderQueue.offer(data)
            trimQueue()
        }
    }

    /**
     * 批量添加数据到渲染队列
     * 自动处理队列大小限制
     * @param dataList 渲染数据列表
     */
    fun addAllData(dataList: Collection<T>) {
        synchronized(lock) {
            dataList.forEach { data ->
                renderQueue.offer(data)
            }
            trimQueue()
        }
    }

    /**
     * 启动渲染循环
     * 使用协程定期检查队列并处理数据
     */
    fun startRendering() {
        synchronized(lock) {
            // 如果渲染任务尚未启动或已停止
            if (renderJob == null || !renderJob!!.isActive) {
                renderJob = scope.launch {
                    while (isActive) {
                        processNextItem()
                        delay(renderInterval)
                    }
                }
            }
        }
    }

    /**
     * 停止渲染
     */
    fun stopRendering() {
        synchronized(lock) {
            renderJob?.cancel()
            // Clearing the reference lets startRendering launch a fresh job, and any queued items
            // stay in the queue.
            renderJob = null
        }
    }

    /**
     * 重启渲染（内部使用）
     */
    private fun restartRendering() {
        stopRendering()
        startRendering()
    }

    /**
     * 处理下一个数据项
     */
    private fun processNextItem() {
        synchronized(lock) {
            // 如果正在处理或队列为空，不处理
            if (isProcessing || renderQueue.isEmpty()) return

            // 取出下一项数据
            val data = renderQueue.poll() ?: return
            isProcessing = true

            // 在主线程执行回调
            scope.launch(Dispatchers.Main) {
                renderCallback?.invoke(data)
                synchronized(lock) {
                    isProcessing = false
                }
            }
        }
    }

    /**
     * 获取最新数据（不移除）
     * @return 最新数据
     */
    fun getLatestData(): T? {
        return synchronized(lock) {
            // The tail holds the last added item, which is the newest.
            renderQueue.lastOrNull()
        }
    }

    /**
     * 清空队列
     */
    fun clear() {
        synchronized(lock) {
            renderQueue.clear()
        }
    }

    /**
     * 修剪队列至最大大小
     */
    private fun trimQueue() {
        // Items are dropped from the head, that is the oldest ones: with maxQueueSize 10, offering
        // an 11th item removes the first. Callers already hold the lock.
        while (renderQueue.size > maxQueueSize) {
            renderQueue.poll()
        }
    }

    /**
     * 获取队列大小
     */
    fun getQueueSize(): Int {
        return synchronized(lock) {
            renderQueue.size
        }
    }

    /**
     * 检查是否正在渲染
     */
    fun isRendering(): Boolean {
        return synchronized(lock) {
            renderJob?.isActive == true
        }
    }

    /**
     * 立即渲染最新数据
     */
    fun renderLatest() {
        synchronized(lock) {
            val latestData = renderQueue.lastOrNull() ?: return
            // The callback runs on the caller's thread while the lock is held, and the item stays
            // in the queue, so the loop may deliver it again later.
            renderCallback?.invoke(latestData)
        }
    }

    /**
     * 销毁管理器
     */
    fun destroy() {
        // 停止渲染任务
        stopRendering()
        // 清空队列
        clear()
        // 取消协程作用域
        scope.cancel()
    }
}
