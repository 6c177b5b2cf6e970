// The date format choices of the settings beyond ShortDateFormat: HIDDEN shows no date.
package unnamed

object TimeFormats {
    @JvmField val HIDDEN: DateInfo = object : DateInfo() {}
}
