/*
 * Shows a mixed list of admin entries, with one row layout for each kind of item. The item list
 * lives in the inherited items collection. getItemViewType turns each item's concrete class into
 * an AdminType ordinal. onCreateViewHolder turns that ordinal back into the matching holder,
 * inflated from its view binding. onBindViewHolder then passes the item at that position to the
 * holder's bind. The two when blocks must stay in step, so a new item kind needs a case in both.
 */
package com.eltatia.eltatia.scene.admin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.eltatia.databinding.ItemAdminBoolBinding
import com.eltatia.eltatia.databinding.ItemAdminFirebaseIdBinding
import com.eltatia.eltatia.databinding.ItemAdminVersionBinding
import com.eltatia.eltatia.scene.admin.adapter.holder.AAdminHolder
import com.eltatia.eltatia.scene.admin.adapter.holder.BoolAdminHolder
import com.eltatia.eltatia.scene.admin.adapter.holder.FirebaseIdHolder
import com.eltatia.eltatia.scene.admin.adapter.holder.VersionAdminHolder
import com.eltatia.eltatia.scene.admin.adapter.item.AAdminItem
import com.eltatia.eltatia.scene.admin.adapter.item.AdminType
import com.eltatia.eltatia.scene.admin.adapter.item.BoolAdminItem
import com.eltatia.eltatia.scene.admin.adapter.item.FirebaseIdItem
import com.eltatia.eltatia.scene.admin.adapter.item.VersionAdminItem
import fr.melteren.toolkit.adapter.AItemAdapter
import javax.inject.Inject

/**
 * The context is used only to obtain a LayoutInflater for each new row.
 */
class AdminAdapter @Inject constructor(private val context: Context) :
    AItemAdapter<AAdminItem, AAdminHolder<AAdminItem>>() {

    /**
     * Each holder is cast to AAdminHolder<AAdminItem>, which the generics cannot check. This only
     * holds because getItemViewType pairs, for example, a BoolAdminItem with view type 0
     * (BOOL.ordinal) and so with a BoolAdminHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AAdminHolder<AAdminItem> {
        return when {
            viewType == AdminType.VERSION.ordinal ->
                VersionAdminHolder(
                    ItemAdminVersionBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                ) as AAdminHolder<AAdminItem>
            viewType == AdminType.BOOL.ordinal ->
                BoolAdminHolder(
                    ItemAdminBoolBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                ) as AAdminHolder<AAdminItem>
            viewType == AdminType.FIREBASE.ordinal ->
                FirebaseIdHolder(
                    ItemAdminFirebaseIdBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                ) as AAdminHolder<AAdminItem>
            else -> throw IllegalArgumentException("View type not handled")
        }
    }

    override fun onBindViewHolder(holder: AAdminHolder<AAdminItem>, position: Int) {
        // The holder was created for this position's view type, so the item it receives is of the
        // subclass it expects.
        holder.bind(items[position])
    }

    /**
     * Any AAdminItem subclass without a case here throws, so it cannot be shown until it is
     * mapped.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is VersionAdminItem -> AdminType.VERSION.ordinal
        is BoolAdminItem -> AdminType.BOOL.ordinal
        is FirebaseIdItem -> AdminType.FIREBASE.ordinal
        else -> throw IllegalArgumentException("Item not handled")
    }
}
