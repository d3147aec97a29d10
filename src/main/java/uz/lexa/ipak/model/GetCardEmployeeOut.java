/*
 * Response wrapper that adds a list of CardEmployee results.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class GetCardEmployeeOut extends ResponseBase
{
  public ArrayList<CardEmployee> result;
}
