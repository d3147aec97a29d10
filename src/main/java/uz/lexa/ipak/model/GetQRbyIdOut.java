/*
 * Extends ResponseBase with one RespQRbyId object as its result.
 */
package uz.lexa.ipak.model;

public class GetQRbyIdOut extends ResponseBase {
	public RespQRbyId result;
}
