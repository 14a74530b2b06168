// Stand-in for kotlin.enums.EnumEntriesList (the list of an enum's entries).
package enums

class EnumEntryList<E : Enum<E>>(entries: List<E>) : List<E> by entries
