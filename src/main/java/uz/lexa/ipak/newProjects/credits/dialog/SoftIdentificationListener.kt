/*
 * Callback pair that reports whether a soft identification step succeeded or was cancelled.
 */
package uz.lexa.ipak.newProjects.credits.dialog

interface SoftIdentificationListener {
    fun onSuccessCall()
    fun onCancel()
}
