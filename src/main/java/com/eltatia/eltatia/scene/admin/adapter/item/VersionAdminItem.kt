/*
 * Read-only admin entry carrying a version string for display.
 */
package com.eltatia.eltatia.scene.admin.adapter.item

class VersionAdminItem(val version: String) : AAdminItem()
