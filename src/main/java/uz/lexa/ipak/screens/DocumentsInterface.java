/*
 * Callbacks that the filter screen and row check boxes call on the documents screen.
 */
package uz.lexa.ipak.screens;

import uz.lexa.ipak.model.Filter;

public interface DocumentsInterface {
    public void updateDocumentsList(Filter filter);
    public void updateMenu();
}
