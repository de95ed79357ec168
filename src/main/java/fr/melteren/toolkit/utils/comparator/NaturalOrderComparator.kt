/*
 * Sorts by a text key in human order. compare splits both texts into alternating runs of digits
 * and non-digits and compares the runs pair by pair until one differs. If all shared runs are
 * equal, the text with fewer runs comes first, so "a1" sorts before "a1b".
 */
package fr.melteren.toolkit.utils.comparator

/**
 * Compares the texts given by [converter] in natural order: runs of digits compare by their number,
 * so "9" comes before "10", and the rest compares by character, ignoring case.
 */
class NaturalOrderComparator<T>(private val converter: Converter<T>) : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        val parts1 = split(converter.toString(o1))
        val parts2 = split(converter.toString(o2))
        for (i in 0 until minOf(parts1.size, parts2.size)) {
            val result = compareParts(parts1[i], parts2[i])
            if (result != 0) return result
        }
        return parts1.size - parts2.size
    }

    private fun split(text: String): List<String> = PARTS.findAll(text).map { it.value }.toList()

    private fun compareParts(part1: String, part2: String): Int {
        return if (part1[0].isDigit() && part2[0].isDigit()) {
            // Leading zeros are dropped, then the longer number is the bigger one.
            val number1 = part1.trimStart('0')
            val number2 = part2.trimStart('0')
            // Example: "007" and "12" trim to "7" and "12", and the shorter is the smaller, so 7
            // comes before 12. Numbers of equal length compare as strings, which puts digits in
            // numeric order.
            if (number1.length != number2.length) number1.length - number2.length
            else number1.compareTo(number2)
        } else {
            part1.compareTo(part2, ignoreCase = true)
        }
    }

    companion object {
        private val PARTS = Regex("\\d+|\\D+")
    }
}
