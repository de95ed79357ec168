/*
 * Reads a plate lookup response into a list of PlateInfo through a custom Jackson deserializer.
 * The vehicle_ids key drives the rest: its length sets how many values are read from the vin,
 * engine_number, first_registration_date and formatted_registration_date keys, and entries are
 * paired by position. Each key may hold an array or one value, which lands at index 0. Ids that
 * cannot be read as Int become DEFAULT_KTYPE and, like a literal -1, are dropped only after
 * pairing, so the other fields stay aligned.
 */
package com.eltatia.remote.model

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.IntNode
import com.fasterxml.jackson.databind.node.TextNode

@JsonDeserialize(using = PlateInfos.Deserializer::class)
class PlateInfos(val items: List<PlateInfo>) {
	companion object {
		const val DEFAULT_KTYPE = -1
	}

	class PlateInfo(
			val vehicleId: Int,
			val vin: String?,
			val engineNumber: String?,
			val firstRegistrationDate: String?,
			val formattedRegistrationDate: Int?)

	class Deserializer(c: Class<*>?) : StdDeserializer<PlateInfos>(c) {
		constructor() : this(null)

		override fun deserialize(p: JsonParser?, ctxt: DeserializationContext?): PlateInfos {
			val vehicleIds = ArrayList<Int>()
			val vins = ArrayList<String?>()
			val engineNumbers = ArrayList<String?>()
			val firstRegistrationDates = ArrayList<String?>()
			val formattedRegistrationDates = ArrayList<Int?>()
			p?.let {
				val node = it.codec.readTree<JsonNode>(p)
				vehicleIds.addAll(node.getIntList("vehicle_ids"))
				val size = vehicleIds.size
				if (size > 0) {
					vins.addAll(node.getStringList("vin", size))
					engineNumbers.addAll(node.getStringList("engine_number", size))
					firstRegistrationDates.addAll(node.getStringList("first_registration_date", size))
					formattedRegistrationDates.addAll(node.getIntList("formatted_registration_date", size))
				}
			}
			// Filtering after indexing keeps alignment: vehicle_ids [12, "x", 34] with vin ["A",
			// "B"] gives ids [12, -1, 34] and vins [A, B, null], so the items are (12, A) and (34,
			// null).
			return PlateInfos(vehicleIds.mapIndexedNotNull { idx, vehicleId ->
				if (vehicleId != DEFAULT_KTYPE) {
					PlateInfo(
							vehicleId,
							vins.getOrNull(idx),
							engineNumbers.getOrNull(idx),
							firstRegistrationDates.getOrNull(idx),
							formattedRegistrationDates.getOrNull(idx)
					)
				} else null
			})
		}

		/**
		 * Returns exactly count slots, null where the key is absent, the array is shorter, or the
		 * element is neither text nor int; extra array elements are ignored.
		 */
		private fun JsonNode.getStringList(key: String, count: Int): List<String?> {
			return Array<String?>(count) { null }.run {
				if (count > 0) {
					get(key)?.let { node ->
						if (node is ArrayNode) {
							for (i in 0 until minOf(count, node.size())) {
								this[i] = node.get(i).getString()
							}
						} else {
							this[0] = node.getString()
						}
					}
				}
				toList()
			}
		}

		private fun JsonNode.getIntList(key: String, count: Int) =
				Array<Int?>(count) { null }.run {
					if (count > 0) {
						get(key)?.let { node ->
							if (node is ArrayNode) {
								for (i in 0 until minOf(count, node.size())) {
									this[i] = node.get(i).getInt()
								}
							} else {
								this[0] = node.getInt()
							}
						}
					}
					toList()
				}

		/**
		 * Unlike the counted overload, the length follows the JSON and unreadable values become
		 * DEFAULT_KTYPE instead of null.
		 */
		private fun JsonNode.getIntList(key: String): List<Int> {
			return mutableListOf<Int>().apply {
				get(key)?.let { node ->
					if (node is ArrayNode) {
						for (i in 0 until node.size()) {
							add(node.get(i).getInt() ?: DEFAULT_KTYPE)
						}
					} else {
						add(node.getInt() ?: DEFAULT_KTYPE)
					}
				}
			}
		}

		private fun JsonNode.getString(): String? {
			return when (this) {
				is TextNode -> this.asText()
				is IntNode -> this.asInt().toString()
				else -> null
			}
		}

		private fun JsonNode.getInt(): Int? {
			return when (this) {
				is IntNode -> this.asInt()
				is TextNode -> this.asText().toIntOrNull()
				else -> null
			}
		}
	}
}
