/*
 * Response wrapper that adds a list of CardItem results.
 */
package uz.lexa.ipak.model;

import java.util.ArrayList;

public class GetCardsOut extends ResponseBase
{
  public ArrayList<CardItem> result;
}
