/*
 * Abstract AItem subtype that groups every downloadable entry under one type.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.item.downloadable

import fr.melteren.toolkit.adapter.AItem

abstract class ADownloadableItem : AItem()
