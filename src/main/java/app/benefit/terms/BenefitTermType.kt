package app.benefit.terms

/** What an info row of a benefit opens: its terms (FAQ) or its partner's web page. */
enum class BenefitTermType {
    TERMS,
    PARTNERS_PAGE
}
