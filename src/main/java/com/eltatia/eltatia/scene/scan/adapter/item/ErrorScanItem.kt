/*
 * Item without data that the adapter renders as the error row.
 */
package com.eltatia.eltatia.scene.scan.adapter.item

class ErrorScanItem : AScanItem()
