/*
 * Shows the given text in a dialog whose overrides refuse both outside-touch dismissal and
 * cancelling; the text is set once, when setUpView fills the bound view.
 */
package com.ellerix.chatart.ui.main.dialog

import android.view.View
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogShieldZoneBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment

class ShieldZoneDialog(val shieldContent: String) : BaseDialogFragment<DialogShieldZoneBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_shield_zone

    override fun setUpView(root: View) {
        mBinding.messageText.text = shieldContent
    }

    override fun touchOutsideDismiss(): Boolean = false

    override fun dialogCancelable(): Boolean = false
}
