/*
 * Supplies a new TtsTool on each invocation and holds no state itself.
 */
package com.selrinor.chatai.ui.chat

import smb.z.tts.TtsTool

/** TtsTool 工厂，无状态。 */
object TtsToolFactory : () -> TtsTool {
    override fun invoke(): TtsTool = TtsTool()
}
