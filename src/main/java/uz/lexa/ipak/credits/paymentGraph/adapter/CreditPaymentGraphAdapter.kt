/*
 * Shows a credit's repayment schedule in a RecyclerView, one row per CreditPaymentGraphParams. The
 * list comes in from outside through setPaymentList, and binding hands each row to the view holder
 * with flags saying whether it is the first or the last entry.
 */
package uz.lexa.ipak.credits.paymentGraph.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.lexa.ipak.credits.paymentGraph.viewHolder.CreditPaymentGraphViewHolder
import uz.lexa.ipak.databinding.CreditPaymentGraphItemViewBinding

class CreditPaymentGraphAdapter() :
    RecyclerView.Adapter<CreditPaymentGraphViewHolder>() {

    private var paymentList: List<CreditPaymentGraphParams> = emptyList()

    fun setPaymentList(list: List<CreditPaymentGraphParams>) {
        this.paymentList = list
        // The new list replaces the old rows whole, so the rows already shown go too.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CreditPaymentGraphViewHolder {
        return CreditPaymentGraphViewHolder(
            CreditPaymentGraphItemViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int = paymentList.size

    override fun onBindViewHolder(holder: CreditPaymentGraphViewHolder, position: Int) {
        // getOrNull skips binding when the position is past the end of the list. The flags come
        // from indexOf, so in a three-row list the rows at 0 and 2 are marked first and last.
        paymentList.getOrNull(position)?.let { paymentInfo ->
            holder.bind(
                paymentInfo,
                paymentList.indexOf(paymentInfo) == 0,
                paymentList.indexOf(paymentInfo) == paymentList.lastIndex
            )
        }

    }

}
