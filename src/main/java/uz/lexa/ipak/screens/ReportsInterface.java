/*
 * Callbacks through which reports are refreshed or rebuilt for new filters.
 */
package uz.lexa.ipak.screens;

public interface ReportsInterface {
    void updateMenu();
    void updateReportsList(String dateBegin, String dateEnd, String account, String acountPartner, int type);
}
