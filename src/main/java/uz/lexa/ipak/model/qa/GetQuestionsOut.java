/*
 * Response returning the list of Question records in result.
 */
package uz.lexa.ipak.model.qa;

import java.util.ArrayList;

import uz.lexa.ipak.model.ResponseBase;

public class GetQuestionsOut extends ResponseBase {
    public ArrayList<Question> result;
}
