/*
 * A closed set of two catalog origins, HOME and SEARCH, whose ordinals follow declaration order.
 */
package com.eltatia.eltatia.model

enum class HomeCatalogOrigin {
  HOME,
  SEARCH
}
