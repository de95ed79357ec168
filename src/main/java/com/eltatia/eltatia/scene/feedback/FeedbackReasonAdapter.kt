/*
 * Supplies rows for a fixed list of UserFeedback.Reason values, each row showing the reason's
 * localized name. Count, items and ids come from the reasons list rather than from ArrayAdapter's
 * own storage. Rows are reused through a ViewHolder kept in each view's tag.
 */
package com.eltatia.eltatia.scene.feedback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.eltatia.eltatia.R
import com.eltatia.shared.model.UserFeedback
import java.util.ArrayList

class FeedbackReasonAdapter(
    context: Context,
    private val layout: Int,
    private val reasons: ArrayList<UserFeedback.Reason>
) : ArrayAdapter<UserFeedback.Reason>(context, layout) {

    private class ViewHolder {
        lateinit var reasonTextView: TextView
    }

    override fun getCount(): Int = reasons.size

    override fun getItem(position: Int): UserFeedback.Reason = reasons[position]

    /**
     * The id equals the position, so the third reason gets id 2.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        // A row is inflated, and its holder stored in the tag, only when no recycled view is
        // given. A recycled view already carries the holder set when it was first inflated.
        val view = if (convertView == null) {
            val layoutInflater = LayoutInflater.from(parent.context)
            layoutInflater.inflate(layout, parent, false)
                .apply {
                    holder = ViewHolder()
                    holder.reasonTextView = findViewById(R.id.feedbackReason)
                    tag = holder
                }
        } else {
            holder = convertView.tag as ViewHolder
            convertView
        }

        val reason = getItem(position)

        // getText returns a CharSequence, so any styling in the resource is kept.
        holder.reasonTextView.text = context.getText(reason.nameResource)

        return view
    }
}
