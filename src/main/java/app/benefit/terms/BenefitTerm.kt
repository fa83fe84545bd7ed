package app.benefit.terms

/**
 * One info row under a benefit (its FAQ, its partner's page): the row's text and what a tap on it
 * opens. Every row shows its arrow and no leading icon or own text colour.
 */
class BenefitTerm(value: String, type: BenefitTermType) {
    @JvmField
    val text: String = value

    @JvmField
    val detail: BenefitTermType = type

    @JvmField
    val iconRes: Int = 0

    @JvmField
    val textColorRes: Int = 0

    @JvmField
    val iconVisible: Boolean = true

    override fun equals(other: Any?): Boolean =
        other is BenefitTerm && other.text == text && other.detail == detail

    override fun hashCode(): Int = text.hashCode() * 31 + detail.hashCode()

    override fun toString(): String = "BenefitTerm(text=$text, detail=$detail)"
}
