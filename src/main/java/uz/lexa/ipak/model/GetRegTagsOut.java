/*
 * Package-private ResponseBase subclass holding a private, final, initially empty RegTagItem list.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

class GetRegTagsOut extends ResponseBase {
	private final ArrayList<RegTagItem> result = new ArrayList<>();

	public GetRegTagsOut() {}
}
