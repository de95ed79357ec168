/*
 * Row kinds whose ordinals (BOOL 0, FIREBASE 1, VERSION 2) serve as view types.
 */
package com.eltatia.eltatia.scene.admin.adapter.item

enum class AdminType {
    BOOL, FIREBASE, VERSION
}
