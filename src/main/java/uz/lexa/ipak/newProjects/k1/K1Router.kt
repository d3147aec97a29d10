/*
 * The hosting context implements this; K1Fragment casts to it for details.
 */
package uz.lexa.ipak.newProjects.k1

import uz.lexa.ipak.model.K1Item

interface K1Router {
    fun goToK1Details(item: K1Item)
}
