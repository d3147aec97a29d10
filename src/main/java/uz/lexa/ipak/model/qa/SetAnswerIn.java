/*
 * Request sending one Answer together with the sid.
 */
package uz.lexa.ipak.model.qa;

public class SetAnswerIn {
    public String sid;
    public Answer answer;
}
