/*
 * Response wrapper that adds a list of CorpCardHistoryResult rows.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class GetCorpCardHistoryOut extends ResponseBase
{
  public ArrayList<CorpCardHistoryResult> result;
}
