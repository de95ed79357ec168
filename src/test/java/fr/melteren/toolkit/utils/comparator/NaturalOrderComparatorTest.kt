/*
 * Sorts lists with NaturalOrderComparator, which reads each element's text through a Converter, to
 * check that digit runs compare by value, even among letters.
 */
package fr.melteren.toolkit.utils.comparator

import org.junit.Assert.assertEquals
import org.junit.Test

class NaturalOrderComparatorTest {

    private val comparator = NaturalOrderComparator(Converter<String>())

    @Test
    fun numbersCompareByValue() {
        assertEquals(
            listOf("1", "2", "9", "10", "100"),
            listOf("10", "9", "100", "1", "2").sortedWith(comparator)
        )
    }

    @Test
    fun textAndNumbersMix() {
        // Digits sort before letters here, so every size starting with 195 or 205 comes before R2
        // and r10; 195/55 comes before 195/65 because 55 < 65.
        assertEquals(
            listOf("195/55 R15", "195/65 R15", "205/55 R16", "R2", "r10"),
            listOf("r10", "205/55 R16", "195/65 R15", "R2", "195/55 R15").sortedWith(comparator)
        )
    }

    @Test
    fun textComesFromTheConverter() {
        val byText = NaturalOrderComparator(Converter.with<Pair<String, Int>> { it.first })
        assertEquals(
            listOf("month 2" to 2, "month 11" to 11),
            listOf("month 11" to 11, "month 2" to 2).sortedWith(byText)
        )
    }
}
