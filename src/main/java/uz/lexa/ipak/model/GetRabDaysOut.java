/*
 * Extends ResponseBase; its result is a list of plain strings.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class GetRabDaysOut extends ResponseBase {
	public ArrayList<String> result;
}
