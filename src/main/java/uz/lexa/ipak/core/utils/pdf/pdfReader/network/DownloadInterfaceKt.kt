/*
 * Creates the download API from a Retrofit instance built with the given headers.
 */
package uz.lexa.ipak.core.utils.pdf.pdfReader.network

fun getDownloadInterface(headers: HashMap<String,String>): DownloadInterface =
    getRetrofit(headers).create(DownloadInterface::class.java)
