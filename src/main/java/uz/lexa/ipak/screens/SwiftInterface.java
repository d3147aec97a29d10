/*
 * Callbacks to reload a SWIFT document list by filter values and refresh its menu.
 */
package uz.lexa.ipak.screens;

public interface SwiftInterface {
    void updateDocumentsList(String string, String acc, String beginDate, String endDate, String order);
    void updateMenu();

}
