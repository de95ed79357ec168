/*
 * Wraps a URL string that OkHttp's HttpUrl has parsed and normalized. A Url is created only
 * through Builder.build or String.toUrlOrNull. Builder edits a HttpUrl.Builder, and each mutator
 * returns the Builder itself so calls can be chained.
 */
package fr.melteren.toolkit

import java.io.Serializable
import java.net.URL

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class Url private constructor(private val url: String) : Serializable {
    /**
     * The stored text is parsed again on every read.
     */
    val host get() = url.toHttpUrl().host

    fun newBuilder() = Builder(url)

    override fun toString() = url

    class Builder() {
        private var httpBuilder = HttpUrl.Builder()

        /**
         * Starts from the parts of an existing URL; toHttpUrl throws if the text does not parse.
         */
        constructor(url: String) : this() {
            httpBuilder = url.toHttpUrl().newBuilder()
        }

        fun addPathSegment(pathSegment: String, forceTrailingSlash: Boolean = false) = apply {
            httpBuilder.addPathSegment(pathSegment)
            // An empty segment after the real one makes the path end with "/", so "api" becomes
            // "/api/".
            if(forceTrailingSlash) httpBuilder.addPathSegment("")
        }

        /**
         * The argument is split on "/", so "a/b" adds two segments.
         */
        fun addPathSegments(pathSegment: String, forceTrailingSlash: Boolean = false) = apply {
            httpBuilder.addPathSegments(pathSegment)
            if(forceTrailingSlash) httpBuilder.addPathSegment("")
        }

        fun addQueryParameter(name: String, value: String?) = apply {
            httpBuilder.addQueryParameter(name, value)
        }

        fun addQueryParameters(map: Map<String, String>) = apply {
            map.entries.forEach { entry ->
                httpBuilder.addQueryParameter(entry.key, entry.value)
            }
        }

        fun build(): Url {
            return Url(httpBuilder.build().toString())
        }

        fun fragment(fragment: String) = apply {
            httpBuilder.fragment(fragment)
        }

        fun host(host: String) = apply {
            httpBuilder.host(host)
        }

        fun port(port: Int) = apply {
            httpBuilder.port(port)
        }

        fun removeAllQueryParameters() = apply {
            // The names come from a snapshot built before any removal, so the loop does not walk a
            // set it is changing.
            this.httpBuilder.build().queryParameterNames.forEach {
                this.httpBuilder.removeAllQueryParameters(it)
            }
        }

        fun removeAllPathSegments() = apply {
            // Removal runs from the last index down so lower indices stay valid; with path "/a/b",
            // index 1 is removed, then index 0.
            for (i in this.httpBuilder.build().pathSize - 1 downTo 0) {
                this.httpBuilder.removePathSegment(i)
            }
            this.httpBuilder.build()
        }

        fun scheme(scheme: String) = apply {
            httpBuilder.scheme(scheme)
        }

        fun toUrl(): URL = httpBuilder.build().toUrl()
    }

    companion object {
        /**
         * Returns null instead of throwing when the text is not a valid http or https URL.
         */
        fun String.toUrlOrNull(): Url? {
            return this.toHttpUrlOrNull()?.let {
                Url(it.toString())
            }
        }
    }
}
