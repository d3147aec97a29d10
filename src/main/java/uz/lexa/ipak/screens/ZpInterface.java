/*
 * Callbacks that the filter and list adapter invoke on the fragment tagged ZpFragment.
 */
package uz.lexa.ipak.screens;

interface ZpInterface {
    void updateDocumentsList(String dateFrom, String dateTo);

    void updateMenu();
}
