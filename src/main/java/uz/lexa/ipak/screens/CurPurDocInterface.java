/*
 * Callbacks a host fragment implements; CurPurDocAdapter calls updateMenu after checkbox changes.
 */
package uz.lexa.ipak.screens;

interface CurPurDocInterface {
    void updateDocumentsList(String session, String sid, String startDate, String endDate, String sVid);
    void updateMenu();
}
