/*
 * Gives DiffUtil the identity and change tests for the benefit and promotion lists, so an update
 * moves or rebinds existing rows instead of rebuilding them. An item keeps its row while its id
 * stays, and the row is redrawn only when the item's equals reports a difference.
 */
package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import de.renralia.ui.loyalty.model.BenefitItem
import de.renralia.ui.loyalty.model.PromotionItem

/** How the benefit and promotion lists tell their rows apart: the same id is the same row. */
object DiffCallbacks {

    @JvmField
    val BenefitDiffCallback: DiffUtil.ItemCallback<BenefitItem> = object : DiffUtil.ItemCallback<BenefitItem>() {
        override fun areItemsTheSame(oldItem: BenefitItem, newItem: BenefitItem): Boolean = oldItem.id == newItem.id

        // DiffUtil asks this only for pairs whose ids already match, so a changed id counts as a
        // removed row plus a new one.
        override fun areContentsTheSame(oldItem: BenefitItem, newItem: BenefitItem): Boolean = oldItem == newItem
    }

    @JvmField
    val PromotionDiffCallback: DiffUtil.ItemCallback<PromotionItem> = object : DiffUtil.ItemCallback<PromotionItem>() {
        override fun areItemsTheSame(oldItem: PromotionItem, newItem: PromotionItem): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: PromotionItem, newItem: PromotionItem): Boolean = oldItem == newItem
    }
}
