/*
 * Hosts the admin list screen. onCreate makes the toolbar's left button close the screen, gives
 * the list a linear layout manager and the injected adapter, then attaches the presenter. The
 * presenter later supplies rows through showItems and asks for text to be copied through
 * copyToClipboard.
 */
package com.eltatia.eltatia.scene.admin

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltatia.eltatia.databinding.ActivityAdminBinding
import com.eltatia.eltatia.scene.AActivity
import com.eltatia.eltatia.scene.admin.adapter.AdminAdapter
import com.eltatia.eltatia.scene.admin.adapter.item.AAdminItem
import com.eltatia.eltatia.scene.base.controller.IController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AdminActivity :
    Hilt_AdminActivity<AdminPresenter, ActivityAdminBinding>(),
    AdminView {

    companion object {
        fun builder(controller: IController) =
            Builder(controller)

        /**
         * Launch helper for this screen: the base builder is told which Activity class to open.
         */
        class Builder(controller: IController) :
            AActivity.Builder(controller) {
            override val activityClass: Class<*> =
                AdminActivity::class.java
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityAdminBinding
        get() = ActivityAdminBinding::inflate

    @Inject
    lateinit var adapter: AdminAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            adminToolbar.onLeftButtonClicked = { finish() }
            adminList.layoutManager = LinearLayoutManager(this@AdminActivity)
            adminList.adapter = adapter
        }

        // The presenter is attached last, so the list already has its layout manager and adapter
        // when the presenter delivers rows.
        presenter.attachView(this)
    }

    override fun showItems(items: List<AAdminItem>) {
        adapter.setItems(items)
    }

    override fun copyToClipboard(text: String) {
        // The toast is shown before the clip is set, and it appears even when the text is empty.
        Toast.makeText(applicationContext, "Text copied to clipboard", Toast.LENGTH_LONG).show()
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is fixed, and only the text varies. The presenter passes an empty string
        // when a request returned a null result.
        clipboard.setPrimaryClip(ClipData.newPlainText("label", text))
    }
}
