/*
 * Outcome of one chain task: Success, or Failure carrying a reason.
 */
package com.ellerix.chatart.utils.task

sealed class TaskResult {
    object Success : TaskResult()
    data class Failure(val reason: String) : TaskResult()
}
