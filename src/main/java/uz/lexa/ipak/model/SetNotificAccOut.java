package uz.lexa.ipak.model;

/**
 * Reuses GetNotificAccOut under its own type name without adding any members.
 */
public class SetNotificAccOut extends GetNotificAccOut {
}
