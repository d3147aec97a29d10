/*
 * Response wrapper that adds a list of CardWork results.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class GetCardWorkOut extends ResponseBase
{
  public ArrayList<CardWork> result;
}
