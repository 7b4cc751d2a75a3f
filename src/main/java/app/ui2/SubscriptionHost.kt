package app.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pq.hosting.databinding.ItemSubscriptionBinding
import com.pq.hosting.domain.SubscriptionItem

/**
 * The subscriptions in the subscription sheet: a tap picks one (onSelect), a long press copies its
 * uuid (RowActionLambda, its second kind).
 */
class SubscriptionHost(private val onSelect: (SubscriptionItem) -> Any?) :
    ListAdapter<SubscriptionItem, PlanViewHolder>(object : DiffUtil.ItemCallback<SubscriptionItem>() {
        /**
         * Rows count as the same subscription when their uuids match, so a changed item animates
         * in place.
         */
        override fun areItemsTheSame(oldItem: SubscriptionItem, newItem: SubscriptionItem) = oldItem.uuid == newItem.uuid

        /**
         * Full equality decides whether a row is redrawn.
         */
        override fun areContentsTheSame(oldItem: SubscriptionItem, newItem: SubscriptionItem) = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder =
        PlanViewHolder(this, ItemSubscriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.subscriptionRowName.text = item.remarks
        binding.subscriptionRowInfo.text = item.uuid
        // Listeners are set on every bind, so a recycled row acts on its current item.
        binding.root.setOnClickListener { onSelect(item) }
        val copy = RowActionLambda(this, item, binding, 1)
        // The long click is consumed only when the action returns true.
        binding.root.setOnLongClickListener { copy(binding.root) == true }
    }
}
