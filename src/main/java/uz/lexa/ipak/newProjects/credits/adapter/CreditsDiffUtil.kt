/*
 * Lets a RecyclerView list adapter diff credit rows: a matching id keeps a row in place, and
 * equals decides whether it is rebound.
 */
package uz.lexa.ipak.newProjects.credits.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same row when their ids match, and unchanged when they are equal.
 */
object CreditsDiffUtil : DiffUtil.ItemCallback<CreditsItem>() {
    override fun areItemsTheSame(oldItem: CreditsItem, newItem: CreditsItem) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CreditsItem, newItem: CreditsItem) = oldItem == newItem
}
