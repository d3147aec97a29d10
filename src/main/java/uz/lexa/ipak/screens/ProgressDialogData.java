/*
 * Holds a progress dialog's message, current value and maximum, all starting empty or zero.
 */
package uz.lexa.ipak.screens;

public class ProgressDialogData {
    String Message;
    private final Integer Current;
    Integer Max;

    ProgressDialogData(){
        Message = "";
        Current = 0;
        Max = 0;
    }
}
