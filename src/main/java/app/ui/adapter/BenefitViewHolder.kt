package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BenefitItemBaseBinding
import app.ui.binding.BenefitItemBinding

/** One benefit card of BenefitAdapter; the benefit_item layout binds as BenefitItemBinding. */
class BenefitViewHolder(binding: BenefitItemBaseBinding) : RecyclerView.ViewHolder(binding.root) {
    val binding: BenefitItemBinding = binding as BenefitItemBinding
}
