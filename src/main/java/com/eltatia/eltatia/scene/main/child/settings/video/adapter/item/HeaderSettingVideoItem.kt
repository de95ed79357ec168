/*
 * A row item that carries only the header text, as a DynamicString.
 */
package com.eltatia.eltatia.scene.main.child.settings.video.adapter.item

import fr.melteren.toolkit.utils.string.DynamicString

class HeaderSettingVideoItem(val header: DynamicString) : ASettingVideoItem()
