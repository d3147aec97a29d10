/*
 * Contract for components that can be given a text title.
 */
package uz.lexa.ipak.base

interface HasTitle {

    fun setTitle(title: String)

}
