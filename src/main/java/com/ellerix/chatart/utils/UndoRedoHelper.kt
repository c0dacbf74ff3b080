/*
 * Provides undo and redo for one EditText by storing full-text snapshots on two stacks. A
 * TextWatcher pushes the text as it was before each edit onto undoStack and clears redoStack. undo
 * and redo move the current text to the opposite stack and put the popped snapshot into the field.
 * The isUndoOrRedo flag keeps those programmatic setText calls from being recorded as edits.
 * onStackChanged receives (canUndo, canRedo) once at construction and after every change.
 */
package com.ellerix.chatart.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.ellerix.core.ext.logd
import java.util.Stack

class UndoRedoHelper(private val editText: EditText, private val onStackChanged: ((Boolean, Boolean) -> Unit)? = null) {
    private val undoStack = Stack<String>()
    private val redoStack = Stack<String>()
    /**
     * True only while undo or redo runs setText. The watcher fires synchronously inside setText,
     * so the flag is still set when it checks.
     */
    private var isUndoOrRedo = false

    init {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Changes made by undo/redo themselves are not recorded
                if (!isUndoOrRedo) {
                    logd(" beforeTextChanged $s")
                    // One snapshot is taken per change event, so each undo step reverts a single
                    // change. The stack has no size limit.
                    undoStack.push(s.toString())
                    // A fresh edit makes any redo history invalid.
                    redoStack.clear()
                    notifyStackChanged()
                }
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        notifyStackChanged()
    }

    private fun notifyStackChanged() {
        onStackChanged?.invoke(!undoStack.isEmpty(), !redoStack.isEmpty())
    }

    fun undoStackIsNotEmpty(): Boolean {
        return !undoStack.isEmpty()
    }


    fun redoStackIsNotEmpty(): Boolean {
        return !redoStack.isEmpty()
    }

    fun undo() {
        if (undoStack.isNotEmpty()) {
            val previousText = undoStack.pop()
            isUndoOrRedo = true
            // The current text is saved before it is replaced, so redo can bring it back.
            redoStack.push(editText.text.toString())
            editText.setText(previousText)
            // Puts the caret at the end of the restored text.
            editText.setSelection(previousText.length)
            isUndoOrRedo = false
            notifyStackChanged()
        }
    }

    fun redo() {
        if (redoStack.isNotEmpty()) {
            val nextText = redoStack.pop()
            isUndoOrRedo = true
            undoStack.push(editText.text.toString())
            editText.setText(nextText)
            editText.setSelection(nextText.length)
            isUndoOrRedo = false
            notifyStackChanged()
        }
    }
}
