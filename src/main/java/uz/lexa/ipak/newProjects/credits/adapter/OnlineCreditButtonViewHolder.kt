/*
 * Binds the button row. It shows the item's text and sends a tap anywhere on the row to the
 * caller's callback, which is set again on every bind.
 */
package uz.lexa.ipak.newProjects.credits.adapter

import androidx.recyclerview.widget.RecyclerView
import uz.lexa.ipak.credits.ui.databinding.OnlineCreditButtonBinding

class OnlineCreditButtonViewHolder(
    private val binding: OnlineCreditButtonBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        param: CreditsItem.OnlineCreditButton,
        onClick: () -> Unit
    ) {
        binding.apply {
            btnText.text = param.text
            root.setOnClickListener {
                onClick()
            }
        }
    }

}
