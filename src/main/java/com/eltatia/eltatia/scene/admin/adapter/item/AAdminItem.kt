/*
 * Shared parent type for every entry the admin list can show.
 */
package com.eltatia.eltatia.scene.admin.adapter.item

import fr.melteren.toolkit.adapter.AItem

abstract class AAdminItem : AItem()
