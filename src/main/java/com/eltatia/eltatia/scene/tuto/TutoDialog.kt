/*
 * A tutorial overlay that cannot be cancelled, with its title, content, button text, click action
 * and target point set through a Builder before it is shown. onCreateView copies the texts into
 * the layout and wires the button to run the callback and then dismiss. onViewCreated waits until
 * layout has finished, then places an arrow and a card relative to the target point.
 */
package com.eltatia.eltatia.scene.tuto

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.DialogTutoBinding

class TutoDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TutoDialogStyle)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        val view = inflater.inflate(
            R.layout.dialog_tuto,
            container, false
        )

        val tutoTitle = view.findViewById<TextView>(R.id.tutoTitle)
        tutoTitle.text = title

        val tutoContent = view.findViewById<TextView>(R.id.tutoContent)
        tutoContent.text = content

        view.findViewById<Button>(R.id.tutoButton).apply {
            text = button
        }

        // The callback runs before dismiss, so it receives the dialog while the dialog is still
        // showing.
        view.findViewById<Button>(R.id.tutoButton).setOnClickListener {
            onButtonClick.invoke(this)
            dismiss()
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = DialogTutoBinding.bind(view)
        // Once laid out, point the arrow at the target and push the card to the nearer side
        view.post {

            ConstraintSet().also { constraintSet ->
                constraintSet.clone(binding.tutoContainer)
                // targetX is read as a pixel offset inside the container, so a target at 300 in a
                // container 1000 wide gives 0.3 for the arrow's guideline.
                val targetLocalRelativePercentX = targetX / binding.tutoContainer.width
                constraintSet.setGuidelinePercent(binding.tutoArrowCenter.id, targetLocalRelativePercentX)
                // targetY becomes the arrow's top margin in pixels, with any fraction dropped by
                // toInt.
                constraintSet.setMargin(binding.tutoArrow.id, ConstraintSet.TOP, targetY.toInt())

                // With the example value 0.3, the card gets bias 0 and sits against the left edge.
                // Any value above 0.5 pushes it to the right edge.
                if (targetLocalRelativePercentX > 0.5f) {
                    constraintSet.setHorizontalBias(binding.tutoCard.id, 1.0f)
                } else {
                    constraintSet.setHorizontalBias(binding.tutoCard.id, 0.0f)
                }
                constraintSet.applyTo(binding.tutoContainer)
            }
        }
    }

    /**
     * Until a Builder sets them, these fields hold empty texts, a click action that does nothing
     * and the point 0,0.
     */
    private var title = ""
    private var content = ""
    private var button = ""
    private var onButtonClick : (TutoDialog) -> Unit = {}
    private var targetX = 0f
    private var targetY = 0f

    companion object {
        fun builder() = Builder()

        class Builder {

            // Each Builder creates one dialog up front. Every setter writes into that dialog and
            // returns the builder, and create hands back the same instance.
            private val dialog = TutoDialog()

            fun setTitle(title : String) : Builder {
                dialog.title = title
                return this
            }

            fun setContent(content : String) : Builder {
                dialog.content = content
                return this
            }

            fun setButton(button : String) : Builder {
                dialog.button = button
                return this
            }

            fun setOnButtonClick(onButtonClick : (TutoDialog) -> Unit) : Builder {
                dialog.onButtonClick = onButtonClick
                return this
            }

            fun setTarget(x : Float, y : Float) : Builder {
                dialog.targetX = x
                dialog.targetY = y
                return this
            }

            fun create() = dialog
        }
    }

}
