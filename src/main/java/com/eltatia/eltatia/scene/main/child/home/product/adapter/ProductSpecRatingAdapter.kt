/*
 * Lists named ratings, each shown with a formatted value and a progress bar that animates up from
 * zero. The list is fixed at construction and read directly by item count and binding, and the
 * inner holder uses the adapter's context for inflation and string formatting.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemSpecRatingListBinding
import com.eltatia.shared.model.product.ProductSpecRating

class ProductSpecRatingAdapter(
    val context: Context,
    val specRatingList: List<ProductSpecRating>,
) : RecyclerView.Adapter<ProductSpecRatingAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return specRatingList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSpecRatingListBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(specRatingList[position])
    }

    inner class ViewHolder(
        private val binding: ItemSpecRatingListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ProductSpecRating) {
            binding.specRatingNameTextView.text = item.name
            // The raw value string is inserted into the specRatingValueTemplate resource.
            binding.specRatingValueTextView.text = context.getString(R.string.specRatingValueTemplate, item.value)

            // The bar's range is 0 to 80, so each rating step is 80 / 4 = 20 units; a value of 3
            // gives 60 and a value of 4 gives 80, a full bar.
            val max = 80
            binding.progressRating.max = max

            // With an empty value the bar's progress is left as it was; a non-empty value that is
            // not an integer makes toInt throw.
            if(item.value.isNotEmpty()){
                val valueAsInt = item.value.toInt()
                // The progress is set to its final value first, then the animator replays it from
                // 0 up to that same value.
                binding.progressRating.progress = valueAsInt * (max/4)
                setProgressAnimate(binding.progressRating, valueAsInt * (max/4))
            }
        }

    }

    /**
     * Animates the bar's progress property from 0 to the target over 500 ms, starting at once.
     */
    private fun setProgressAnimate(progressBar: ProgressBar, progressTo: Int) {
        val animation = ObjectAnimator.ofInt(progressBar, "progress", 0, progressTo)
        animation.duration = 500
        animation.start()
    }
}
