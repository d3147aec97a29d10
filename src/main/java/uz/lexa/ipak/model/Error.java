/*
 * Error record pairing a message with an integer code.
 */
package uz.lexa.ipak.model;

public class Error
{
  public String message;

  public int code;
}
