/*
 * Request for the question list, carrying only the sid.
 */
package uz.lexa.ipak.model.qa;

public class GetQuestionsIn {
    public String sid;
}
