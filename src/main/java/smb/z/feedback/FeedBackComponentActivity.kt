/*
 * Shows the base module's fragment_feedback layout as an activity, with no setup beyond setting
 * the content view.
 */
package smb.z.feedback

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class FeedBackComponentActivity:AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(smb.z.base.R.layout.fragment_feedback)
    }
}
