/*
 * Shows payment schedule rows in a RecyclerView, binding each through a view holder that is told
 * whether its row is first or last in the list.
 */
package uz.lexa.ipak.newProjects.credits.paymentGraph.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.lexa.ipak.databinding.CreditPaymentGraphItemViewBinding
import uz.lexa.ipak.newProjects.credits.paymentGraph.viewHolder.CreditPaymentGraphViewHolder

class CreditPaymentGraphAdapter: RecyclerView.Adapter<CreditPaymentGraphViewHolder>() {

    private var paymentList = emptyList<CreditPaymentGraphParams>()

    /**
     * Replaces the whole list and redraws every row, since no per-item change is worked out.
     */
    fun setPaymentList(list: List<CreditPaymentGraphParams>) {
        paymentList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CreditPaymentGraphViewHolder(
        CreditPaymentGraphItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount() = paymentList.size

    override fun onBindViewHolder(holder: CreditPaymentGraphViewHolder, position: Int) {
        paymentList.getOrNull(position)?.let {
            // Both flags come from indexOf, which returns the first equal entry because the data
            // class compares by value; in a list [a, b], a is bound with true, false and b with
            // false, true.
            holder.bind(it, paymentList.indexOf(it) == 0, paymentList.indexOf(it) == paymentList.lastIndex)
        }
    }
}
