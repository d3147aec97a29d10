/*
 * Extends ResponseBase with one RespQRbyAccount object as its result.
 */
package uz.lexa.ipak.model;

public class GetQRbyAccountOut extends ResponseBase {
	public RespQRbyAccount result;
}
