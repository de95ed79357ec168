/*
 * Parses a catalog JSON payload with Jackson and turns its tree arrays into nested CatalogItem
 * lists. toCatalogItems and toTopSalesItems each pick a root array, treeview_level1 or top_sales,
 * and pass it to parseNodeToCatalogItems. That method builds one item per element through
 * createCatalogItem and recurses into the element's children. Children come from an inline
 * "children" array or, when that key is missing, from a top-level field captured in unknownFields,
 * named after the item's type and id. Jackson must have filled unknownFields through the
 * any-setter before either conversion runs, because the fallback lookup reads it.
 */
package com.eltatia.remote.algolia.model

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.eltatia.shared.error.Error
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.catalog.CatalogItem
import com.eltatia.shared.model.product.ProductCategory
import com.eltatia.shared.model.product.ProductFamily
import com.eltatia.shared.model.product.ProductGeneric
import com.eltatia.shared.model.product.ProductSuperCategory

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaCatalog {
    @JsonProperty("top_sales")
    var topSales: ArrayNode? = null

    @JsonProperty("treeview_level1")
    var treeviewLevel1: ArrayNode? = null

    /**
     * Holds every JSON property that has no dedicated field, such as treeview_CATEGORY_12; the
     * fallback child lookup reads subtrees from here by name.
     */
    var unknownFields: MutableMap<String, Any?> = HashMap()

    /**
     * Writes the captured properties back out as top-level properties on serialization, so
     * unmapped subtrees survive a round trip.
     */
    @JsonAnyGetter
    fun otherFields(): Map<String, Any?> {
        return unknownFields
    }

    @JsonAnySetter
    fun setOtherField(name: String, value: Any?) {
        unknownFields[name] = value
    }

    /**
     * Reads id, nom and type as text and wraps the id in the typed id that matches the type.
     * Returns null for an unrecognised type or when the id parse gives null. Children start empty
     * and are filled by the caller.
     */
    private fun createCatalogItem(json: ObjectNode): CatalogItem? {
        val itemId = json.get(KEY_ID).asText()
        val itemLabel = json.get(KEY_LABEL).asText()
        val itemType = json.get(KEY_TYPE).asText()
        val children = mutableListOf<CatalogItem>()

        return when (itemType) {
            TYPE_GENERIC -> {
                val parsedItemId = ProductGeneric.Id(itemId)
                if (parsedItemId == null) null else CatalogItem(
                    id = CatalogItem.Id.Generic(parsedItemId),
                    label = itemLabel,
                    subCatalogItems = children
                )
            }
            TYPE_SUPER_CATEGORY -> {
                val parsedItemId = ProductSuperCategory.Id(itemId)
                if (parsedItemId == null) null else CatalogItem(
                    id = CatalogItem.Id.SuperCategory(parsedItemId),
                    label = itemLabel,
                    subCatalogItems = children
                )
            }
            TYPE_CATEGORY -> {
                val parsedItemId = ProductCategory.Id(itemId)
                if (parsedItemId == null) null else CatalogItem(
                    id = CatalogItem.Id.Category(parsedItemId),
                    label = itemLabel,
                    subCatalogItems = children
                )
            }
            TYPE_FAMILY -> {
                val parsedItemId = ProductFamily.Id(itemId)
                if (parsedItemId == null) null else CatalogItem(
                    id = CatalogItem.Id.Family(parsedItemId),
                    label = itemLabel,
                    subCatalogItems = children
                )
            }
            else -> null
        }

    }

    /**
     * Throws ParsingError when the payload had no treeview_level1; otherwise it converts the whole
     * tree under it.
     */
    @Throws(Error.ParsingError::class)
    fun toCatalogItems(): List<CatalogItem> {
        val mainNode = treeviewLevel1
        if(mainNode == null) throw Error.ParsingError("Couldn't parse CatalogParse : treeviewLevel1 doesn't exist")
        return parseNodeToCatalogItems(mainNode)
    }

    /**
     * Same as toCatalogItems but rooted at top_sales, with the same fallback child lookup through
     * unknownFields.
     */
    @Throws(Error.ParsingError::class)
    fun toTopSalesItems(): List<CatalogItem> {
        val mainNode = topSales
        if(mainNode == null) throw Error.ParsingError("Couldn't parse CatalogParse : topSales doesn't exist")
        return parseNodeToCatalogItems(mainNode)
    }

    /**
     * Depth-first recursion that keeps element order. An element whose createCatalogItem returns
     * null is dropped together with its whole subtree.
     */
    private fun parseNodeToCatalogItems(mainNode: ArrayNode): List<CatalogItem> {
        val partial = mutableListOf<CatalogItem>()

        mainNode.forEach { node ->
            var jsonChild = node.deepCopy<ObjectNode>()
            createCatalogItem(jsonChild)?.let { item ->

                // Deal with item children
                val childrenNode = jsonChild.get(KEY_CHILDREN)?.deepCopy<ArrayNode>()
                // An inline children array wins even when it is empty; the lookup by node name
                // runs only when the "children" key is absent.
                val itemWithChildren = childrenNode?.let {
                    item.copy(subCatalogItems = parseNodeToCatalogItems(it))
                } ?: run {
                    // Without inline children, look them up in the top-level field named after the item
                    val nodeName = getCatalogItemNodeName(item)
                    // Converts the stored value, which the any-setter kept as a plain object, back
                    // into an ArrayNode. A conversion failure is logged and treated as having no
                    // children.
                    val childList = unknownFields[nodeName]?.let {
                        try {
                            val mapper = ObjectMapper()
                            mapper.convertValue(it, ArrayNode::class.java)
                        } catch (exception: Throwable) {
                            Logger.error(exception)
                            null
                        }
                    }
                    // A missing or empty child list makes the item a leaf. Generic items get no
                    // log line in this case; the other three types log the node name that was
                    // looked up.
                    if (childList == null || childList.isEmpty) {
                        val errorPrefix = when (item.id) {
                            is CatalogItem.Id.Category -> "Category"
                            is CatalogItem.Id.Family -> "Family"
                            is CatalogItem.Id.Generic -> null
                            is CatalogItem.Id.SuperCategory -> "SuperCategory"
                        }
                        errorPrefix?.let {
                            Logger.error("AlgoliaCatalog", "$errorPrefix - No children found for node with name '$nodeName'")
                        }
                        item.copy(subCatalogItems = emptyList())
                    } else {
                        item.copy(subCatalogItems = parseNodeToCatalogItems(childList))
                    }
                }
                partial.add(itemWithChildren)
            }
        }
        return partial
    }

    /**
     * Builds the top-level field name from the id type and id string; for example, a Family id
     * "42" gives "treeview_FAMILY_42".
     */
    private fun getCatalogItemNodeName(catalogItem: CatalogItem): String {
        val key = when(val catalogItemId = catalogItem.id) {
            is CatalogItem.Id.Category -> "CATEGORY_${catalogItemId.productCategoryId.string}"
            is CatalogItem.Id.Family -> "FAMILY_${catalogItemId.productFamilyId.string}"
            is CatalogItem.Id.Generic -> "GENERIC_${catalogItemId.productGenericId.string}"
            is CatalogItem.Id.SuperCategory -> "SUPERCATEGORY_${catalogItemId.superCategoryId.string}"
        }
        return "treeview_$key"
    }

    /**
     * The type values are matched exactly in createCatalogItem, so a differently cased type string
     * drops the element.
     */
    companion object {
        private const val KEY_ID = "id"
        private const val KEY_LABEL = "nom"
        private const val KEY_TYPE = "type"
        private const val TYPE_SUPER_CATEGORY = "SUPERCATEGORY"
        private const val TYPE_GENERIC = "GENERIC"
        private const val TYPE_CATEGORY = "CATEGORY"
        private const val TYPE_FAMILY = "FAMILY"
        private const val KEY_CHILDREN = "children"
    }
}
