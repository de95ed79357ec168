/*
 * Holds the raw Jackson trees for the catalog and the top-sales block and turns them into
 * CatalogItem trees. toCFG walks categories, their "familles" and each family's "generiques",
 * building the leaves first so every parent receives its finished child list. getTopSales reads a
 * name and an optional "children" array into TOP_GEN items. Both read the "id", "nom" and "url"
 * keys.
 */
package com.eltatia.remote.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.eltatia.shared.error.Error
import com.eltatia.shared.model.catalog.CatalogItem
import com.eltatia.shared.model.catalog.TopSales

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaCFG {

    // region Variables
    var app_banner: AlgoliaAppBanner? = null
    /**
     * Kept as a raw array so toCFG can walk it. Null here makes toCFG throw a ParsingError.
     */
    var app_catfamgen: ArrayNode? = null
    var app_topsales: ObjectNode? = null
    var app_extra: List<AlgoliaAppExtra> = emptyList()
    // endregion

    private val KEY_ID: String = "id"
    private val KEY_NAME: String = "nom"
    private val KEY_URL: String = "url"

    private val KEY_FAMILIES = "familles"
    private val KEY_GENERICS = "generiques"
    private val KEY_CHILDREN = "children"

    fun getTopSales(): TopSales? {
        app_topsales?.let {
            // "nom" must be present, since a missing field returns null from the node lookup.
            // "children" is optional, and without it the list stays empty.
            val topSalesName: String = it[KEY_NAME].asText()
            val topGenList: ArrayList<CatalogItem> = ArrayList()
            if (it.has(KEY_CHILDREN)) {
                val genArray = it[KEY_CHILDREN].deepCopy<ArrayNode>()

                for(i in 0 until genArray.size()) {
                    topGenList.add(createTopGen(genArray[i].deepCopy()))
                }
            }

            return TopSales(topSalesName, topGenList)
        }

        return null
    }

    /**
     * Each top-sales child becomes a TOP_GEN leaf with empty icon fields and no children. Here
     * "id", "nom" and "url" are all required, unlike in toCFG, where "url" may be absent.
     */
    private fun createTopGen(json: ObjectNode): CatalogItem {
        val id = json[KEY_ID].asText()
        val name = json[KEY_NAME].asText()
        val url = json[KEY_URL].asText()

        val childrenList = arrayListOf<CatalogItem>()

        return CatalogItem(id, name, url, "", "", CatalogItem.Type.TOP_GEN, childrenList)
    }

    /**
     * Throws only when app_catfamgen is null; an empty array returns an empty list. For example,
     * one category with two families, the first holding three generics, gives one CATEGORY whose
     * first FAMILY has three GENERIC leaves.
     */
    fun toCFG(): List<CatalogItem> {
        val result: ArrayList<CatalogItem> = ArrayList()
        app_catfamgen?.let {
            for(catIndex in 0 until it.size()) {
                val familyList = ArrayList<CatalogItem>()

                val catObj = it[catIndex].deepCopy<ObjectNode>()
                val catId = catObj[KEY_ID].asText()
                val catName = catObj[KEY_NAME].asText()
                // "url" is optional at every level and defaults to "", while "id" and "nom" are
                // required.
                val catUrl = if (catObj.has(KEY_URL)) catObj[KEY_URL].asText() else ""

                // Each category must carry a "familles" array, and each family must carry a
                // "generiques" array.
                val catFamArray = catObj[KEY_FAMILIES].deepCopy<ArrayNode>()

                for(famIndex in 0 until catFamArray.size()) {
                    val genericList = ArrayList<CatalogItem>()

                    val famObj = catFamArray[famIndex].deepCopy<ObjectNode>()
                    val famId = famObj[KEY_ID].asText()
                    val famName = famObj[KEY_NAME].asText()
                    val famUrl = if (famObj.has(KEY_URL)) famObj[KEY_URL].asText() else ""

                    val famGenArray = famObj[KEY_GENERICS].deepCopy<ArrayNode>()

                    for(genIndex in 0 until famGenArray.size()) {
                        val genObj = famGenArray[genIndex].deepCopy<ObjectNode>()
                        val genId = genObj[KEY_ID].asText()
                        val genName = genObj[KEY_NAME].asText()
                        val genUrl = if (genObj.has(KEY_URL)) genObj[KEY_URL].asText() else ""

                        genericList.add(CatalogItem(genId, genName, genUrl, "", "", CatalogItem.Type.GENERIC, emptyList()))
                    }

                    familyList.add(CatalogItem(famId, famName, famUrl, "", "", CatalogItem.Type.FAMILY, genericList))
                }

                // The category id is also passed in the slot where EXTRA items carry their icon
                // id.
                result.add(CatalogItem(catId, catName, catUrl, catId, "", CatalogItem.Type.CATEGORY, familyList))
            }
        } ?: throw Error.ParsingError("Couldn't parse CFGParse : app_catfamgen doesn't exist")
        return result
    }

}
