/*
 * TextView helpers for reading the text, listening to edits and turning substrings into clickable
 * links. makeLinks rebuilds the text as a SpannableString and adds one ClickableSpan for each part
 * it finds. It then sets link movement so taps reach the spans.
 */
package fr.melteren.toolkit.extension.view

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * The text of the view as a [String].
 */
fun TextView.string(): String = text.toString()

/**
 * Call [onChanged] after every change of the text, typed or set in code.
 */
fun TextView.watch(onChanged: () -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        // Only afterTextChanged calls back, once per edit, after the text holds its new value.
        override fun afterTextChanged(s: Editable?) {
            onChanged()
        }
    })
}

/**
 * Make each given part of the text a link that calls its listener. Spans already in the text are
 * kept, so the call can be repeated for other parts; a part not found in the text is skipped.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(text)
    links.forEach { (part, listener) ->
        val start = text.indexOf(part)
        if (start >= 0 && part.isNotEmpty()) {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    listener.onClick(view)
                }
            }, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    // Without LinkMovementMethod, taps on the spans never reach their onClick.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}
