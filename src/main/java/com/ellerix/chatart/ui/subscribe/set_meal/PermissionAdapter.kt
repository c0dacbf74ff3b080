/*
 * Binds each SetMealBean.PermissionInfo into one row of a plan comparison table shown through
 * BindRvAdapter. Row 0 is the header, labelling the right column with the free string and the left
 * column with the premium string. Every other row shows the title, an optional remote icon loaded
 * through Glide, and for each column either a usage count as text or a yes/no icon. Rows alternate
 * between two background colours by position.
 */
package com.ellerix.chatart.ui.subscribe.set_meal

import com.ellerix.core.ext.logd
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemSetMealPermisionBinding
import com.ellerix.chatart.entity.old.SetMealBean
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.resColor
import com.ellerix.core.ext.resString

class PermissionAdapter : BindRvAdapter<SetMealBean.PermissionInfo, ItemSetMealPermisionBinding>() {
    override fun getLayout(viewType: Int): Int {
        return R.layout.item_set_meal_permision
    }

    /**
     * Each text/icon pair gets its visibility first and its content second, and both steps use the
     * same rule, so exactly one view of each pair is visible.
     */
    override fun bindingViewHolder(binding: ItemSetMealPermisionBinding, position: Int) {
        val extraTextView: TextView = binding.extraTextView
        val leftIconView: ImageView = binding.leftIconView
        val leftTextView: TextView = binding.leftTextView
        val rightIconView: ImageView = binding.rightIconView
        val rightTextView: TextView = binding.rightTextView

        val item = getItemData(position)
        // Even positions get the grey shade and odd positions get white, so positions 0, 2 and 4
        // are shaded and the rows come out striped.
        binding.color = if (position % 2 == 0) {
            resColor(R.color.colorF5F6F7)
        } else {
            resColor(R.color.color_white)
        }
        extraTextView.text = item.title
        // The first row shows the plan names instead of usage counts
        if (position == 0) {
            rightTextView.text = resString(R.string.free)
            rightTextView.showView()
            rightIconView.hideView()

            leftTextView.text = resString(R.string.premium)
            leftTextView.showView()
            leftIconView.hideView()
        } else {
            // A count is shown as text; 0, null and -1 are shown as icons
            rightTextView.showOrGone(item.baseUseTimes != null && item.baseUseTimes != 0
                        && item.baseUseTimes != -1)
            rightIconView.showOrGone(item.baseUseTimes == null || item.baseUseTimes == 0 || item.baseUseTimes == -1)
            leftTextView.showOrGone(item.advanceUseTimes != null && item.advanceUseTimes != 0
                        && item.advanceUseTimes != -1)
            leftIconView.showOrGone(item.advanceUseTimes == null || item.advanceUseTimes == 0 || item.advanceUseTimes == -1)
            if (item.icon.isNotEmpty()) {
                // submit() loads without a view target, so the drawable reaches the row only
                // through this listener; returning false in both callbacks leaves Glide's default
                // handling in place.
                Glide.with(context).load(item.icon).listener(object :
                    RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        logd("onResourceReady " + (resource == null))
                        val drawable: Drawable? = resource
                        if (drawable != null) {
                            val app = ChatArtApp.appCxt
                            val metrics: DisplayMetrics = app.resources.displayMetrics
                            // setCompoundDrawablesRelative draws with the drawable's own bounds,
                            // so the bounds are fixed to a 16 dp square; at density 3.0 that is 48
                            // by 48 pixels.
                            drawable.setBounds(0, 0,
                                (metrics.density * 16).toInt(), (16 * app.resources.displayMetrics.density).toInt())
                        }
                        // Posting to the view queues the update on its UI thread instead of
                        // applying it from inside the callback.
                        binding.extraTextView.post {
                            binding.extraTextView.setCompoundDrawablesRelative(null,
                                null, drawable, null)
                        }
                        return false
                    }
                }).submit()
            } else {
                // Clears any icon left over when a recycled view last held a row that had one.
                extraTextView.setCompoundDrawablesRelative(null, null, null, null)
            }

            // The base count fills the right column: 0 or null map to the no icon, -1 maps to the
            // yes icon, and a count such as 5 becomes the text "5 times".
            if (item.baseUseTimes == 0 || item.baseUseTimes == null) {
                rightIconView.setImageResource(R.drawable.icon_no)
            } else if (item.baseUseTimes == -1) {
                rightIconView.setImageResource(R.drawable.icon_yes)
            } else {
                rightTextView.text = item.baseUseTimes.toString() + " times"
            }
            // The advance count fills the left column under the same mapping.
            if (item.advanceUseTimes == 0 || item.advanceUseTimes == null) {
                leftIconView.setImageResource(R.drawable.icon_no)
            } else if (item.advanceUseTimes == -1) {
                leftIconView.setImageResource(R.drawable.icon_yes)
            } else {
                leftTextView.text = item.advanceUseTimes.toString() + " times"
            }
        }
    }
}
