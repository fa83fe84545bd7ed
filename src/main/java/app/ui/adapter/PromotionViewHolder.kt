package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PromotionCardBinding

/** One promotion card of PromotionAdapter. */
class PromotionViewHolder(val binding: PromotionCardBinding) : RecyclerView.ViewHolder(binding.root)
