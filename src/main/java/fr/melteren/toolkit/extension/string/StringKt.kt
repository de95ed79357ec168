package fr.melteren.toolkit.extension.string

import android.content.Context
import android.content.res.Configuration
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import androidx.annotation.StyleRes
import fr.melteren.toolkit.extension.spannable.applyStyleBetweenDelimiters
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

/**
 * Strips the combining marks that NFD splits off, so "é" becomes "e".
 */
private val removeAccentRegex: Regex by lazy {
    "\\p{InCombiningDiacriticalMarks}+".toRegex()
}

/** Replace accents and composed character to basic one. */
fun String.removeAccents(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace(removeAccentRegex, "")

/**
 * Retrieve non enclosing and enclosing part of a delimiter.
 *
 * For example :
 * Input
 * openDelimiter = "[["
 * closeDelimiter = "]]"
 * receiver = "Google [[wiki]] Page"
 * Output =
 * Part(string = "Google ", isIsolatedPart = false)
 * Part(string = "wiki", isIsolatedPart = true)
 * Part(string = " Page", isIsolatedPart = false)
 * @param openDelimiter The string represents open delimiter.
 * @param closeDelimiter The string represents close delimiter.
 * @return All part of the strings with information about if it was enclosed by delimiter or not.
 */
fun String.isolate(openDelimiter: String, closeDelimiter: String): List<Part> {
    var receiver = this
    val output = mutableListOf<Part>()
    var isIsolatedPart = false
    while (receiver.isNotEmpty()) {
        val string = if (isIsolatedPart) closeDelimiter else openDelimiter
        // Splitting on the current delimiter and rejoining the rest with it consumes exactly one
        // occurrence per turn, alternating between open and close.
        val parts = receiver.split(string).toMutableList()
        // Empty segments, such as text starting with the open delimiter, are skipped but still
        // toggle the enclosed state.
        if (parts.firstOrNull()?.isNotEmpty() == true) {
            output.add(Part(string = parts.first(), isIsolatedPart = isIsolatedPart))
        }
        parts.removeFirst()

        receiver = parts.joinToString(string)
        isIsolatedPart = !isIsolatedPart
    }
    return output
}

/**
 * Retrieve only the enclosing part of a delimiter.
 *
 * For example :
 * Input
 * openDelimiter = "[["
 * closeDelimiter = "]]"
 * receiver = "Google [[wiki]] Page"
 * Output = "wiki"
 * @param openDelimiter The string represents open delimiter.
 * @param closeDelimiter The string represents close delimiter.
 * @return All the parts of the strings with enclosing delimiters. All parts are concatenated.
 */
fun String.isolatePart(openDelimiter: String, closeDelimiter: String) =
    this.isolate(openDelimiter, closeDelimiter).filter { it.isIsolatedPart }.joinToString("") { it.string }

/** Capitalize first letter of the string. */
fun String.capitalize() =  lowercase(Locale.getDefault()).replaceFirstChar { firstChar ->
    if (firstChar.isLowerCase()) {
        firstChar.titlecase(Locale.getDefault())
    } else {
        firstChar.toString()
    }
}

/** Replace characters beside boundaries value. */
fun String.masked(
    prefixLength: UInt = 0u,
    suffixLength: UInt = 0u,
    mask: String = "*"
): String {
    // Lookbehind and lookahead keep the first prefixLength and last suffixLength characters; e.g.
    // "123456" with 1 and 2 gives "1***56". A string no longer than both lengths together stays
    // unchanged.
    val regex = "(?<=.{%s}).(?=.{%s})".format(prefixLength, suffixLength)
    return this.replace(Regex(regex), mask)
}

fun String.applySuperscriptBetweenDelimiters(
    startDelimiter: String = "[[",
    endDelimiter: String = "]]"
): SpannableStringBuilder {
    val startMatches = indicesOf(startDelimiter)
    val endMatches = indicesOf(endDelimiter)
    // Pairs the n-th start delimiter with the n-th end delimiter; zip drops unmatched extras, and
    // nested pairs are not matched by depth.
    val matches = startMatches.zip(endMatches)
    return SpannableStringBuilder(this).apply {
        // Works from the last pair backwards so deleting delimiter text never shifts the indices
        // of pairs not yet handled.
        matches.reversed().forEach {
            // The span covers both delimiters; it shrinks along with the text as they are deleted,
            // leaving only the enclosed text styled.
            setSpan(SuperscriptSpan(), it.first, it.second+endDelimiter.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(RelativeSizeSpan(0.75f), it.first, it.second+endDelimiter.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The end delimiter is deleted before the start one, because removing the start first
            // would move the end index left.
            delete(it.second, it.second+endDelimiter.length)
            delete(it.first, it.first+startDelimiter.length)
        }
    }
}

fun String.applyStyleBetweenDelimiters(
    context: Context,
    @StyleRes styleRes: Int,
    isAllUnderlined: Boolean = false,
    startDelimiter: String = "{{",
    endDelimiter: String = "}}"
) = SpannableStringBuilder(this).apply {
    applyStyleBetweenDelimiters(
        context,
        styleRes,
        isAllUnderlined,
        startDelimiter,
        endDelimiter
    )
}

/**
 * Quoting makes delimiters such as "[[" match literally instead of as regex syntax; matches do not
 * overlap.
 */
fun String.indicesOf(input: String): List<Int> =
    Regex(Pattern.quote(input)).findAll(this).map { it.range.first }.toList()

/**
 * Get localized string from a specific locale not the current locale.
 * @param requestedLocale locale wanted
 * @param resourceId id of the resource in R class
 * @return string localized in requested locale
 */
fun Context.getLocaleStringResource(requestedLocale: Locale, resourceId: Int): String {
    // Copying the configuration leaves the app's own resources on their current locale.
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(requestedLocale)
    return createConfigurationContext(configuration).getText(resourceId).toString()
}

/**
 * Extract the cookie value from receiver, a cookie composed of keypairs separated by a semicolon.
 * @param cookieName the name of the cookie, before the equal sign.
 * @return the value after the equal sign, or null if not found.
 */
fun String.findCookieValue(cookieName: String): String? {
    val cookiesKeyPairs = mutableMapOf<String, String>()
    // Trailing empty entries are dropped, so a closing ";" adds no empty cookie.
    val cookies = split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    for (cookie in cookies) {
        val keyPairs = cookie.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        when {
            // Only the text between the first and second "=" is kept, so "a=b=c" yields "b".
            keyPairs.size >= 2 -> cookiesKeyPairs[keyPairs[0].trim()] = keyPairs[1].trim()
            // A bare name maps to an empty value, letting it be told apart from an absent cookie,
            // which returns null.
            keyPairs.size == 1 -> cookiesKeyPairs[keyPairs[0].trim()] = ""
        }
    }
    return cookiesKeyPairs[cookieName]
}
