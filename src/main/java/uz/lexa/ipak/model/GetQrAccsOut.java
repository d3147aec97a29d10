/*
 * Extends ResponseBase with a list of QrAcc entries as result.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class GetQrAccsOut extends ResponseBase {
	public ArrayList<QrAcc> result;
}
