/*
 * A ListAdapter whose TermDiff decides which rows change. Each row inflates benefit_term_item and
 * binds its BenefitTerm at once. A click hands the adapter and the row's term to
 * DispatchClickListener kind 1.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.benefit.terms.BenefitTerm
import app.benefit.terms.BenefitTermType
import app.dialogs.DispatchClickListener
import app.ui.binding.BenefitItemBinding
import de.renralia.R

/**
 * The info rows of a benefit (FAQ, partner's page); a tap hands the row's type to [onItemClick]
 * (through DispatchClickListener kind 1).
 */
class BenefitTermAdapter(
    @JvmField val onItemClick: (BenefitTermType) -> Unit
) : ListAdapter<BenefitTerm, BenefitTermAdapter.TermViewHolder>(TermDiff) {

    /**
     * The holder keeps the binding, so a rebind does not look up the views again.
     */
    class TermViewHolder(val binding: BenefitItemBinding.TermBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches the row itself; the parent only
         * supplies layout params.
         */
        val view = LayoutInflater.from(parent.context).inflate(R.layout.benefit_term_item, parent, false)
        return TermViewHolder(BenefitItemBinding.TermBinding(view))
    }

    override fun onBindViewHolder(holder: TermViewHolder, position: Int) {
        val term = getItem(position)
        val binding = holder.binding
        binding.benefit = term
        // Flag bit 1 marks the benefit as changed, so executePendingBindings redraws it; the
        // update runs under the binding's lock.
        synchronized(binding) {
            binding.mDirtyFlags = binding.mDirtyFlags or 1L
        }
        // Runs the binding now, so a reused row shows the new term before it is laid out.
        binding.executePendingBindings()
        // The listener is set again on each bind because a reused holder may now show another
        // term.
        holder.itemView.setOnClickListener(DispatchClickListener(this, 1, term))
    }

    private object TermDiff : DiffUtil.ItemCallback<BenefitTerm>() {
        /**
         * A row keeps its identity while its detail stays the same.
         */
        override fun areItemsTheSame(oldItem: BenefitTerm, newItem: BenefitTerm): Boolean =
            oldItem.detail == newItem.detail

        override fun areContentsTheSame(oldItem: BenefitTerm, newItem: BenefitTerm): Boolean =
            oldItem == newItem
    }
}
