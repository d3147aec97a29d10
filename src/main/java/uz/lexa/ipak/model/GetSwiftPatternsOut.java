/*
 * Extends ResponseBase with a list of SwiftBuffer entries as result.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class GetSwiftPatternsOut extends ResponseBase {
	public ArrayList<SwiftBuffer> result;
}
