package com.eltatia.eltatia.scene.main.child.home.product.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.databinding.ItemSpinImageBinding
import com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.slider.SpinImageViewHolder
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SpinImageItem

import fr.melteren.toolkit.adapter.AItemAdapter

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Adapter for the frames of a spin image, built from a list of URLs.
 */
class SpinImageAdapter(
    private val context: Context,
    private val imageManager: IImageManager
) : AItemAdapter<SpinImageItem, SpinImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinImageViewHolder {
        val binding = ItemSpinImageBinding.inflate(LayoutInflater.from(context), parent, false)
        return SpinImageViewHolder(binding, imageManager)
    }

    override fun onBindViewHolder(holder: SpinImageViewHolder, position: Int) {
        holder.bind(getItems()[position])
    }

    // Suspends until every image item has reported that its loading finished
    suspend fun setItems(imageList: List<String>) = suspendCoroutine<Unit> { cont ->
        var finishedItemCount = 0
        // Each item's callback counts finished loads; the coroutine resumes once the count equals
        // the URL count. With an empty list no callback fires, so the call resumes at once, and a
        // callback firing twice for one item could resume early or resume a second time, which
        // throws.
        setItems(
            imageList.map { url ->
                    SpinImageItem(url, {
                        finishedItemCount++
                    if (finishedItemCount == imageList.size) cont.resume(Unit)
                    })
                },

            false
        )
        if (imageList.isEmpty()) cont.resume(Unit)
    }


}
