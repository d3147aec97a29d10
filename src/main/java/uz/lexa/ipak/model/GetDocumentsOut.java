/*
 * Extends ResponseBase with a list of Document entries as result.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class GetDocumentsOut extends ResponseBase {
    public ArrayList<Document> result;
}
