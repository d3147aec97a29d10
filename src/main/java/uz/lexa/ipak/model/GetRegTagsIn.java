/*
 * Package-private input holding a single lang string field.
 */
package uz.lexa.ipak.model;

class GetRegTagsIn {
	public String lang;
}
