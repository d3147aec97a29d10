/*
 * Orders CardEmployee objects by employee_id read as an integer, so "9" sorts before "10"; a
 * non-numeric id throws NumberFormatException.
 */
package uz.lexa.ipak;

import java.util.Comparator;

import uz.lexa.ipak.model.CardEmployee;

public class EmployeesComparator implements Comparator<CardEmployee> {

    @Override
    public int compare(CardEmployee o1, CardEmployee o2) {

        if (Integer.valueOf(o1.employee_id) < Integer.valueOf(o2.employee_id)) {
            return -1;
        }
        if (Integer.valueOf(o1.employee_id) > Integer.valueOf(o2.employee_id)) {
            return 1;
        }
        return 0;

    }
}
