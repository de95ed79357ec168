/*
 * Sealed root of the two cross-sell item kinds, allowing an exhaustive when over them.
 */
package com.eltatia.remote.remoteMawsRetrofit.model.xsell

sealed class RemoteXSell
