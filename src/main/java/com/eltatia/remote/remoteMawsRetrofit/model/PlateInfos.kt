/*
 * Turns a JSON object of parallel arrays into a list of per-vehicle PlateInfo entries. The
 * deserializer reads the whole tree, and the `vehicle_ids` array sets how many entries there are.
 * Each other per-vehicle field is then read into a list of exactly that length, and the lists are
 * joined by index. Any id that is missing or not an integer becomes DEFAULT_KTYPE, and that entry
 * is dropped. Engine codes and clutch filters are read once and the same collections are given to
 * every entry.
 */
package com.eltatia.remote.remoteMawsRetrofit.model

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.IntNode
import com.fasterxml.jackson.databind.node.NullNode
import com.fasterxml.jackson.databind.node.TextNode
import com.eltatia.shared.model.vehicle.VehicleType
import java.io.IOException
import kotlin.math.min

/**
 * Jackson builds this type only through the nested Deserializer, so the internal constructor is
 * the only other way in.
 */
@JsonDeserialize(using = PlateInfos.Deserializer::class)
class PlateInfos internal constructor(val items: List<PlateInfo>) {

    /**
     * One vehicle's data; `formattedEngineCode` and `formattedTypeOfClutch` hold the same
     * collections in every item of one PlateInfos.
     */
    class PlateInfo(
        val vehicleId: VehicleType.Id,
        val vin: String?,
        val engineNumber: String?,
        val firstRegistrationDate: String?,
        val formattedEngineCode: List<String>,
        val formattedTypeOfClutch: Set<String>,
        val typeOfClutch: String?,
        val plate: String?
    )

    companion object {
        /**
         * Stands in for an id that is absent or cannot be read as an Int; entries carrying it are
         * filtered out before PlateInfos is built.
         */
        const val DEFAULT_KTYPE = -1
    }

    class Deserializer : StdDeserializer<PlateInfos> {

        constructor() : this(null)

        constructor(c: Class<*>?) : super(c)

        @Throws(IOException::class)
        override fun deserialize(p: JsonParser?, ctxt: DeserializationContext?): PlateInfos {
            val vehicleIds: MutableList<Int> = mutableListOf()
            val vins: MutableList<String?> = mutableListOf()
            val engineNumbers: MutableList<String?> = mutableListOf()
            val firstRegistrationDates: MutableList<String?> = mutableListOf()
            val formattedEngineCodes: MutableList<String> = mutableListOf()
            val formattedTypeOfClutches: MutableSet<String> = mutableSetOf()
            val typeOfClutches: MutableList<String?> = mutableListOf()
            val plates: MutableList<String?> = mutableListOf()

            // A null parser gives a null tree, so every list stays empty and the result has no
            // items; `!!` throws if the codec returns no tree.
            val jsonNode = p?.let { it.codec.readTree<JsonNode>(it)!! }

            jsonNode?.let {
                vehicleIds.addAll(getIntList(it, "vehicle_ids"))

                val size = vehicleIds.size

                // With no vehicle ids no other field is read, since nothing could be paired with
                // them.
                if (size > 0) {
                    // The counted reader pads with null or truncates to `size`; with vehicle_ids
                    // [1,2,3] and vin ["A"] or just "A", vins becomes [A, null, null].
                    vins.addAll(getStringList(it, "vin", size))
                    engineNumbers.addAll(getStringList(it, "engine_number", size))
                    firstRegistrationDates.addAll(getStringList(it, "first_registration_date", size))
                    // Read without a count, so every code is kept whatever the vehicle count, and
                    // null values become empty strings.
                    formattedEngineCodes.addAll(getStringList(it, "formatted_engine_code").map { e ->  e ?: ""  })
                    formattedTypeOfClutches.addAll(getGearboxFilters(it, "formatted_type_of_clutch"))
                    typeOfClutches.addAll(getStringList(it, "type_of_clutch", size))
                    plates.addAll(getStringList(it, "plate", size))
                }
            }

            // The index still comes from the unfiltered list, so dropping an entry keeps the
            // others aligned; vehicle_ids ["x", 7] gives [-1, 7], the first is dropped and the
            // second takes vins[1].
            val plateInfos = vehicleIds.mapIndexedNotNull { i: Int, vehicleTypeId: Int ->
                if (vehicleTypeId == DEFAULT_KTYPE) return@mapIndexedNotNull null

                PlateInfo(
                    VehicleType.Id(vehicleTypeId),
                    vins.getOrNull(i),
                    engineNumbers.getOrNull(i),
                    firstRegistrationDates.getOrNull(i),
                    formattedEngineCodes,
                    formattedTypeOfClutches,
                    typeOfClutches.getOrNull(i),
                    plates.getOrNull(i)
                )
            }

            return PlateInfos(plateInfos)
        }

        /**
         * An array yields one value per element, a scalar yields one value, and a missing or JSON
         * null key yields an empty list; unreadable values become DEFAULT_KTYPE so positions are
         * kept.
         */
        private fun getIntList(root: JsonNode, key: String?): List<Int> {
            val result = mutableListOf<Int>()
            val node = root[key]

            if (node !== null && node !is NullNode) {
                if (node is ArrayNode) {
                    for (i in 0 until node.size()) {
                        val subNode = node[i]
                        result.add(getInt(subNode) ?: DEFAULT_KTYPE)
                    }
                } else {
                    val intValue = getInt(node)
                    result.add(intValue ?: DEFAULT_KTYPE)
                }
            }

            return result
        }

        /**
         * The returned list always has `count` elements; a scalar fills slot 0 and extra array
         * elements are ignored.
         */
        private fun getIntList(root: JsonNode, key: String?, count: Int): List<Int?> {
            val result: Array<Int?> = Array(count) { null }

            if (count > 0) {
                val node = root[key]
                if (node !== null && node !is NullNode) {
                    if (node is ArrayNode) {
                        for (i in 0 until min(count, node.size())) {
                            val subNode = node[i]
                            result[i] = getInt(subNode)
                        }
                    } else {
                        result[0] = getInt(node)
                    }
                }
            }

            return result.toList()
        }

        /**
         * Like the int reader without a count, but an unreadable element stays null instead of
         * getting a marker.
         */
        private fun getStringList(root: JsonNode, key: String?): List<String?> {
            val result = mutableListOf<String?>()
            val node = root[key]

            if (node !== null && node !is NullNode) {
                if (node is ArrayNode) {
                    for (i in 0 until node.size()) {
                        val subNode = node[i]
                        result.add(getString(subNode))
                    }
                } else {
                    result.add(getString(node))
                }
            }

            return result.toList()
        }

        /**
         * The returned list always has `count` elements, null where the JSON gives less, so
         * indexes match vehicleIds.
         */
        private fun getStringList(root: JsonNode, key: String?, count: Int): List<String?> {
            val result: Array<String?> = Array(count) { null }

            if (count > 0) {
                val node = root[key]
                if (node !== null && node !is NullNode) {
                    if (node is ArrayNode) {
                        for (i in 0 until min(count, node.size())) {
                            val subNode = node[i]
                            result[i] = getString(subNode)
                        }
                    } else {
                        result[0] = getString(node)
                    }
                }
            }

            return result.toList()
        }

        /**
         * Only text and int nodes give a value: 42 becomes "42", while booleans, doubles, objects
         * and nested arrays become null.
         */
        private fun getString(node: JsonNode): String? {
            return when(node) {
                is TextNode -> node.asText()
                is IntNode -> node.asInt().toString()
                else -> null
            }
        }

        /**
         * Text is parsed with toIntOrNull, so "12" gives 12 and "12a" or "" gives null.
         */
        private fun getInt(node: JsonNode): Int? {
            return when(node) {
                is IntNode -> node.asInt()
                is TextNode -> node.asText().toIntOrNull()
                else -> null
            }
        }

        // Collects the non-empty string values found two object levels below the given key.
        private fun getGearboxFilters(root: JsonNode, key: String): Set<String> {
            val node = root[key]
            val result = mutableSetOf<String>()

            // Only object nodes have field names; any other node type yields an empty set.
            if (node != null && node !is NullNode) {
                val fieldNames = mutableListOf<String>()
                node.fieldNames().forEach { fieldNames.add(it) }
                // Maps each first-level field to the names of its own fields, for example
                // {"a":{"x":["MT",""],"y":"AT"}} maps a to [x, y].
                val path = hashMapOf<String, MutableList<String>>()

                fieldNames.forEach {
                    val subFieldNames = mutableListOf<String>()
                    path[it] = subFieldNames

                    node.path(it).fieldNames().forEach {subFieldNames.add(it) }
                }

                // Each second-level value is read as an array or a scalar; null and empty strings
                // are dropped, and the set removes duplicates, so the example above gives {MT,
                // AT}.
                path.forEach {
                    node.path(it.key).let { subNode ->
                        it.value.forEach { field ->
                            val values = getStringList(subNode, field)
                            values.forEach { string ->
                                if (!string.isNullOrEmpty())  result.add(string)
                            }
                        }
                    }
                }

                return result

            } else {
                return emptySet()
            }

        }

    }
}
