/*
 * Input holding one long id, with no no-argument constructor, so id must be given.
 */
package uz.lexa.ipak.model;

public class GetSprIn {
	public long id;

	public GetSprIn(final long id) {
		this.id = id;
	}
}
