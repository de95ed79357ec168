/*
 * Names the six BME row kinds, matching the six concrete item classes.
 */
package com.eltatia.eltatia.scene.vehicle.bme.adapter.item

enum class BMEType {
    BRAND,
    DATE,
    MONTH,
    ENGINE,
    HEADER,
    MODEL
}
