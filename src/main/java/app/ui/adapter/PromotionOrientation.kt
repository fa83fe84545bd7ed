package app.ui.adapter

/** The promotion list lays out its cards like the other lists: the Java callers pass [Orientation]. */
typealias PromotionOrientation = Orientation
